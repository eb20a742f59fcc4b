/*
 * Closed float range from 0 to endInclusive, with equality and hashing that treat every empty
 * range alike.
 */
package app.ranges;

public final class FloatRange implements ClosedFloatRange {
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    public final boolean contains(Float value) {
        float floatValue = value;
        // Both bounds are inclusive: with endInclusive 2.5, values 0 and 2.5 are in. A NaN end
        // makes every comparison false, so nothing is contained.
        return floatValue >= 0.0f && floatValue <= endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        // Ranges whose end is below 0 or NaN are empty and equal to each other whatever their
        // ends; otherwise the two ends must match.
        return other instanceof FloatRange && ((!(0.0f <= endInclusive) && !(0.0f <= ((FloatRange) other).endInclusive)) || endInclusive == ((FloatRange) other).endInclusive);
    }

    @Override
    public final int hashCode() {
        float f = endInclusive;
        return 0.0f <= f ? (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(f) : -1;
    }

    @Override
    public final String toString() {
        return 0.0f + ".." + endInclusive;
    }
}
