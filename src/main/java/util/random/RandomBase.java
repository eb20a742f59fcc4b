/*
 * Abstract random source: subclasses supply bits, ints and longs, and nextLongRange is built on
 * them. defaultInstance is chosen once, at class load: below API level UPSIDE_DOWN_CAKE it draws
 * from a per-thread java.util.Random, otherwise from PlatformRandom. serialInstance delegates to
 * it.
 */
package util.random;

public abstract class RandomBase {
    public static final SerializableRandom serialInstance = new SerializableRandom();

    public static final ThreadLocalRandomBase defaultInstance;

    public RandomBase() {}

    public RandomBase(int marker) {}

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextLong();

    /**
     * Returns a value in [min, max); an empty or inverted range throws IllegalArgumentException.
     */
    public long nextLongRange(long min, long max) {
        if (max <= min) {
            String message = "Random range is empty: [" + min + ", " + max + ").";
            throw new IllegalArgumentException(message);
        }
        long offset = max - min;
        if (offset > 0) {
            long result;
            // A power-of-two width takes exactly the bits it needs: offset 8 has 28 leading zeros,
            // so nextBits(3) gives 0 to 7.
            if ((-offset & offset) == offset) {
                int offsetLo = (int) offset;
                int offsetHi = (int) (offset >>> 32);
                if (offsetLo != 0) {
                    int iMin = 31 - Integer.numberOfLeadingZeros(offsetLo);
                    result = nextBits(iMin) & 4294967295L;
                } else if (offsetHi != 1) {
                    int iMin2 = 31 - Integer.numberOfLeadingZeros(offsetHi);
                    long nextBitsHi = (long) nextBits(iMin2) << 32;
                    long nextLow = 4294967295L & nextInt();
                    result = nextBitsHi + nextLow;
                } else {
                    result = nextInt() & 4294967295L;
                }
            } else {
                long bits;
                do {
                    bits = nextLong() >>> 1;
                    result = bits % offset;
                } while (offset - 1L + (bits - result) < 0L);
            }
            return min + result;
        }
        // A non-positive offset means max - min overflowed, as with min Long.MIN_VALUE and max 1,
        // so whole longs are drawn until one lands in range.
        long candidate;
        do {
            candidate = nextLong();
        } while (min > candidate || candidate >= max);
        return candidate;
    }

    static {
        Integer num = android.os.Build.VERSION.SDK_INT;
        defaultInstance = (((num != null) && (num.intValue() < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) ? new DefaultThreadRandom() : new platformrandom.PlatformRandom());
    }
}
