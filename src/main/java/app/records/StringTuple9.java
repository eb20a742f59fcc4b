/*
 * Holds nine nullable strings as an immutable, serializable value object. equals compares them
 * pairwise with Objects.equals, hashCode builds a hash from the same nine fields and toString
 * prints them with labels. Each method visits first through ninth in constructor order. Only these
 * declared fields take part, so changing the field list means updating the constructor and all
 * three methods together.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class StringTuple9 extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof StringTuple9) {
            final var it = (StringTuple9) object;
            // Each field check is null-safe: two nulls match, but a null against a value does not.
            // The chain stops at the first mismatch.
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second)
                    && Objects.equals(this.third, it.third)
                    && Objects.equals(this.fourth, it.fourth)
                    && Objects.equals(this.fifth, it.fifth)
                    && Objects.equals(this.sixth, it.sixth)
                    && Objects.equals(this.seventh, it.seventh)
                    && Objects.equals(this.eighth, it.eighth)
                    && Objects.equals(this.ninth, it.ninth);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // first*31 seeds h, second through eighth pass through MessageBuilder.combineHash with
            // factor 31, and ninth's hash is added last. Objects.hashCode maps null fields to 0,
            // so an all-null tuple still hashes, and equal tuples give equal hashes.
            var h = Objects.hashCode(this.first) * 31;
            h = MessageBuilder.combineHash(h, 31, this.second);
            h = MessageBuilder.combineHash(h, 31, this.third);
            h = MessageBuilder.combineHash(h, 31, this.fourth);
            h = MessageBuilder.combineHash(h, 31, this.fifth);
            h = MessageBuilder.combineHash(h, 31, this.sixth);
            h = MessageBuilder.combineHash(h, 31, this.seventh);
            h = MessageBuilder.combineHash(h, 31, this.eighth);
            return Objects.hashCode(this.ninth) + h;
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
                this.seventh,
                this.eighth,
                this.ninth
        };
        // Nine labels from the split literal line up by index with the nine values. If the counts
        // differed, the loop would either overrun values or leave trailing fields out.
        final var fields = "b;c;d;e;f;g;h;i;j".length() == 0 ? new String[0] : "b;c;d;e;f;g;h;i;j".split(";");
        final var sb = new StringBuilder();
        sb.append(StringTuple9.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public StringTuple9(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh, final String eighth, final String ninth) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;
}
