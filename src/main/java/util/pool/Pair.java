/*
 * Holds a text and a drawable as Object fields, either of which may be null. Equality compares
 * both with Objects.equals, and hashCode XORs their hashes using 0 for null, so equal pairs always
 * hash alike.
 */
package util.pool;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Container for two objects.
 *
 */
public final class Pair {

  @Nullable public final Object first;

  @Nullable public final Object second;

  public Pair(@Nullable CharSequence first, @Nullable Drawable second) {

    this.first = first;

    this.second = second;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair other = (Pair) o;
    return Objects.equals(other.first, first) && Objects.equals(other.second, second);
  }

  @Override
  public int hashCode() {
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  @NonNull
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
