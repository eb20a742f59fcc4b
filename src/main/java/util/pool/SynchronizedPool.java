/*
 * Guards SimplePool's release and acquire with the single lock object mLock, so the duplicate scan
 * and push, or the pop, finish before another thread calling these methods proceeds.
 */
package util.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Simple implementation of {@link ObjectPool} that is thread-safe.
 *
 */
public final class SynchronizedPool extends SimplePool {

  public final Object mLock = new Object();

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public boolean release(@NonNull Object element) {
    synchronized (mLock) {
      return super.release(element);
    }
  }

  @Nullable
  @Override
  public Object acquire() {
    synchronized (mLock) {
      return super.acquire();
    }
  }
}
