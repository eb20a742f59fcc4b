/*
 * Abstract base that makes every subclass define equals, hashCode and toString; its constructor
 * stores nothing.
 */
package base;

/**
 * Base of the app's value records and ad holders: each subclass states its own equality, hash and
 * text form.
 */
public abstract class AdHolder {
    public AdHolder(int unused) {
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
