/*
 * Holds seven nullable strings as an immutable, serializable value with null-safe field-by-field
 * equality, a hash consistent with it and a labelled string form. All three methods visit first
 * through seventh in constructor order. Only these declared fields decide equality and hash.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class StringTuple7 extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof StringTuple7) {
            final var it = (StringTuple7) object;
            // Stops at the first field that differs. A null argument or an object of another type
            // fails the instanceof check and returns false.
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second)
                    && Objects.equals(this.third, it.third)
                    && Objects.equals(this.fourth, it.fourth)
                    && Objects.equals(this.fifth, it.fifth)
                    && Objects.equals(this.sixth, it.sixth)
                    && Objects.equals(this.seventh, it.seventh);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // first's hash times 31 seeds h, and second through sixth are each folded in through
            // MessageBuilder.combineHash with factor 31. seventh's hash is added at the end
            // without multiplying, and a null field counts as 0.
            var h = Objects.hashCode(this.first) * 31;
            h = MessageBuilder.combineHash(h, 31, this.second);
            h = MessageBuilder.combineHash(h, 31, this.third);
            h = MessageBuilder.combineHash(h, 31, this.fourth);
            h = MessageBuilder.combineHash(h, 31, this.fifth);
            h = MessageBuilder.combineHash(h, 31, this.sixth);
            return Objects.hashCode(this.seventh) + h;
        }
    }

    @Override
    public String toString() {
        final var values = new Object[]{
                this.first,
                this.second,
                this.third,
                this.fourth,
                this.fifth,
                this.sixth,
                this.seventh
        };
        // The split literal supplies seven labels, matched to values by index. The output reads
        // StringTuple7[b=..., ..., h=...], with ", " written only between entries.
        final var fields = "b;c;d;e;f;g;h".length() == 0 ? new String[0] : "b;c;d;e;f;g;h".split(";");
        final var sb = new StringBuilder();
        sb.append(StringTuple7.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public StringTuple7(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
}
