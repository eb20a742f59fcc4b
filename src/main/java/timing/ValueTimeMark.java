/*
 * Wraps one MonoClock reading so marks can be compared, hashed and turned into elapsed durations.
 * The two extreme long readings are handled without plain subtraction.
 */
package timing;

import numeric.SaturatingMath;

public final class ValueTimeMark implements ProgressHolder, Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    // Elapsed time from the given reading to now.
    public static long elapsedFrom(long reading) {
        long now = MonoClock.elapsedNanos();
        // This test holds only for two values: (MAX_VALUE - 1) | 1 equals MAX_VALUE, and MIN_VALUE
        // - 1 wraps to MAX_VALUE. Such readings go through toDuration and then negate, instead of
        // being subtracted from now.
        if ((1L | reading - 1L) == Long.MAX_VALUE) {
            return DurationMath.negate(SaturatingMath.toDuration(reading));
        }
        return SaturatingMath.saturatingDiff(now, reading);
    }

    @Override
    public final int compareTo(Object obj) {
        ValueTimeMark other = (ValueTimeMark) obj;
        long otherReading = other.reading;
        long difference;
        // A reading of Long.MAX_VALUE or Long.MIN_VALUE counts as infinite
        if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
            // Two equal extreme readings compare as 0 at once, without computing any difference
            // between them.
            if (this.reading == otherReading) {
                difference = 0L;
            } else {
                difference = DurationMath.negate(SaturatingMath.toDuration(otherReading));
            }
        } else {
            difference = (1L | this.reading - 1L) == Long.MAX_VALUE
                    ? SaturatingMath.toDuration(this.reading)
                    : SaturatingMath.saturatingDiff(this.reading, otherReading);
        }
        // Only the sign of the difference matters; comparing it against zero gives the result.
        return DurationMath.compare(difference, 0L);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ValueTimeMark) {
            return this.reading == ((ValueTimeMark) obj).reading;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.reading;
        // This folds the two halves the same way as Long.hashCode, so equal readings give equal
        // hashes, as equals requires.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
