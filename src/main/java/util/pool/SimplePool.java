/*
 * Stores up to a fixed number of reusable objects in an array used as a stack, with no locking.
 * mPoolSize counts the filled slots from index 0, and every slot at or above it is null.
 */
package util.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.async.ErrorReporter;
import app.ui.handlers.ScreenHandler;

/**
 * Simple (non-synchronized) implementation of {@link ObjectPool}
 *
 */
public class SimplePool implements ObjectPool {

  public final Object[] mPool;
  public int mPoolSize;

  public SimplePool(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      ScreenHandler.throwIllegalArgument("The max pool size must be > 0");
    }
    mPool = new Object[maxPoolSize];
  }

  @Override
  public boolean release(@NonNull Object element) {
    // Check if the item is present in the pool
    for (int i = 0; i < mPoolSize; i++) {
      // Duplicates are found by identity, not equals, after scanning every pooled slot.
      if (mPool[i] == element) {
        ErrorReporter.warn("Already in the pool!");
        return false;
      }
    }
    // When full the element is not stored; e.g. a capacity-2 pool holding A and B returns false
    // for C.
    if (mPoolSize < mPool.length) {
      mPool[mPoolSize] = element;
      mPoolSize++;
      return true;
    }
    return false;
  }

  @Nullable
  @Override
  public Object acquire() {
    if (mPoolSize > 0) {
      final int lastPooledIndex = mPoolSize - 1;
      Object instance = mPool[lastPooledIndex];
      // Clearing the slot drops the pool's reference; with A then B released, acquire returns B
      // first.
      mPool[lastPooledIndex] = null;
      mPoolSize--;
      return instance;
    }
    return null;
  }
}
