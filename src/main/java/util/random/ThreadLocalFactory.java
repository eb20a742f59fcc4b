/*
 * A thread-local whose first value on each thread depends on kind: 0 gives a new java.util.Random,
 * and any other kind gives a StringBuilder with a fixed prefix.
 */
package util.random;

import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            default:
                return new StringBuilder("Picasso-");
        }
    }
}
