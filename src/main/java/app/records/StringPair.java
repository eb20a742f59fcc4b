/*
 * Holds two nullable strings as an immutable, serializable value with null-safe equality, a
 * 31-based hash and a labelled string form.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

public final class StringPair extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof StringPair) {
            final var it = (StringPair) object;
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // Uses the 31*h+x scheme. For example, ("a", "b") gives 97*31+98 = 3105, and (null,
            // null) gives 0.
            var h = Objects.hashCode(this.first);
            h = 31 * h + Objects.hashCode(this.second);
            return h;
        }
    }

    @Override
    public String toString() {
        final var values = new Object[]{
                this.first,
                this.second
        };
        // Splitting the literal gives one label per value, so StringPair("x", null) prints as
        // StringPair[b=x, c=null]. The loop relies on the label and values arrays having equal
        // length.
        final var fields = "b;c".length() == 0 ? new String[0] : "b;c".split(";");
        final var sb = new StringBuilder();
        sb.append(StringPair.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length-1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public StringPair(final String first, final String second) {
        super(0);
        this.first = first;
        this.second = second;
    }

    public final String first;
    public final String second;
}
