/*
 * A Serializable RandomBase that hands nextBits, nextInt and nextLong to
 * RandomBase.defaultInstance, so it keeps no generator state of its own.
 */
package util.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomBase.defaultInstance.nextBits(i);
    }

    @Override
    public final long nextLongRange(long fromInclusive, long untilExclusive) {
        throw null;
    }
    
    @Override
    public final int nextInt() {
        return RandomBase.defaultInstance.nextInt();
    }
    
    @Override
    public final long nextLong() {
        return RandomBase.defaultInstance.nextLong();
    }

    public SerializableRandom() {
        super(0);
    }
}
