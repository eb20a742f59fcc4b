/*
 * Holds three nullable strings as an immutable, serializable value with null-safe field-by-field
 * equality, a matching hash and a labelled string form. All three methods walk first, second and
 * third in that order.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class StringTriple extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof StringTriple) {
            final var it = (StringTriple) object;
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second)
                    && Objects.equals(this.third, it.third);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // first is scaled by 31, second is folded in through MessageBuilder.combineHash with
            // factor 31, and third's hash is added last. Objects.hashCode turns a null field into
            // 0, which keeps the hash in line with the null-tolerant equals.
            var h = Objects.hashCode(this.first) * 31;
            h = MessageBuilder.combineHash(h, 31, this.second);
            return Objects.hashCode(this.third) + h;
        }
    }

    @Override
    public String toString() {
        final var values = new Object[]{
                this.first,
                this.second,
                this.third
        };
        // Labels and values pair by index, so both arrays must hold three entries.
        final var fields = "b;c;d".length() == 0 ? new String[0] : "b;c;d".split(";");
        final var sb = new StringBuilder();
        sb.append(StringTriple.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public StringTriple(final String first, final String second, final String third) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String first;
    public final String second;
    public final String third;
}
