/*
 * Holds two nullable strings as an immutable, serializable value with null-safe pairwise equality,
 * a 31-based hash and a labelled string form.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

public final class ValuePair extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof ValuePair) {
            final var it = (ValuePair) object;
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // The result is first's hash times 31 plus second's. For example, ("a", null) gives
            // 97*31+0 = 3007, and a null first contributes 0.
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
        // Two labels from the split literal match the two values by index, so ValuePair(null, "y")
        // prints ValuePair[b=null, c=y]. The separator is written only between entries.
        final var fields = "b;c".length() == 0 ? new String[0] : "b;c".split(";");
        final var sb = new StringBuilder();
        sb.append(ValuePair.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public ValuePair(final String first, final String second) {
        super(0);
        this.first = first;
        this.second = second;
    }

    public final String first;
    public final String second;
}
