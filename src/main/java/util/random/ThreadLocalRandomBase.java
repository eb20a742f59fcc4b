/*
 * Builds the RandomBase primitives on the Random returned by getRandom, which is fetched again on
 * every call.
 */
package util.random;

import java.util.Random;

public abstract class ThreadLocalRandomBase extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits, so 3 gives 0 to 7. For 0 the shift by 32 would wrap to 0,
        // but the mask (-0 >> 31) is 0, so the result is 0.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public ThreadLocalRandomBase() {
        super(0);
    }
}
