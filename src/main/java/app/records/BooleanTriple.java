/*
 * Holds three Boolean values as an immutable, serializable value object with field-by-field
 * equality, a 31-based hash and a labelled string form. No component may be null: equals and
 * hashCode call methods on the fields directly, so a null field makes them throw
 * NullPointerException.
 */
package app.records;

import java.io.Serializable;

import base.AdHolder;

public final class BooleanTriple extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        // The class is final, so instanceof accepts only this exact type. A null argument fails
        // the test and returns false.
        if (object instanceof BooleanTriple) {
            final var it = (BooleanTriple) object;
            return this.first.equals(it.first)
                    && this.second.equals(it.second)
                    && this.third.equals(it.third);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // Trace with all three fields TRUE (each hashes to 1231): h starts at 1231, then
            // 31*1231+1231 = 39392, then 31*39392+1231 = 1222383.
            var h = this.first.hashCode();
            h = 31 * h + this.second.hashCode();
            h = 31 * h + this.third.hashCode();
            return h;
        }
    }

    @Override
    public String toString() {
        final var values = new Object[]{
                this.first,
                this.second,
                this.third
        };
        final var fields = "b;c;d".length() == 0 ? new String[0] : "b;c;d".split(";");
        final var sb = new StringBuilder();
        sb.append(BooleanTriple.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public BooleanTriple(final Boolean first, final Boolean second, final Boolean third) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Boolean first;
    public final Boolean second;
    public final Boolean third;
}
