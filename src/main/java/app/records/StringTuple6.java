/*
 * Holds six nullable strings as an immutable, serializable value object. equals, hashCode and
 * toString each visit the six fields in constructor order. A field added to one of them must be
 * added to all three, so that equal tuples still hash alike and print in full.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class StringTuple6 extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof StringTuple6) {
            final var it = (StringTuple6) object;
            // Objects.equals makes each comparison null-safe. Two null fields count as equal,
            // while a null on only one side counts as unequal.
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second)
                    && Objects.equals(this.third, it.third)
                    && Objects.equals(this.fourth, it.fourth)
                    && Objects.equals(this.fifth, it.fifth)
                    && Objects.equals(this.sixth, it.sixth);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // Starts from first*31, folds second through fifth in with MessageBuilder.combineHash
            // at factor 31, and adds sixth's hash with no final multiply.
            var h = Objects.hashCode(this.first) * 31;
            h = MessageBuilder.combineHash(h, 31, this.second);
            h = MessageBuilder.combineHash(h, 31, this.third);
            h = MessageBuilder.combineHash(h, 31, this.fourth);
            h = MessageBuilder.combineHash(h, 31, this.fifth);
            return Objects.hashCode(this.sixth) + h;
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
                this.sixth
        };
        // Six labels split from the literal pair by index with the six values. A label list longer
        // than values would overrun the array.
        final var fields = "b;c;d;e;f;g".length() == 0 ? new String[0] : "b;c;d;e;f;g".split(";");
        final var sb = new StringBuilder();
        sb.append(StringTuple6.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length-1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public StringTuple6(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
}
