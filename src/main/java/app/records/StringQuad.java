/*
 * Holds four nullable strings as an immutable, serializable value. equals compares them pairwise
 * with Objects.equals, hashCode builds a matching hash and toString lists them with labels, all in
 * constructor order.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class StringQuad extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof StringQuad) {
            final var it = (StringQuad) object;
            // Only the four declared fields decide equality. Because the class is final,
            // instanceof accepts no other type, and a null argument gives false.
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second)
                    && Objects.equals(this.third, it.third)
                    && Objects.equals(this.fourth, it.fourth);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // first times 31 seeds the hash, and second and third are mixed in by
            // MessageBuilder.combineHash with factor 31. fourth's hash is added without a
            // multiply, and null fields hash as 0.
            var h = Objects.hashCode(this.first) * 31;
            h = MessageBuilder.combineHash(h, 31, this.second);
            h = MessageBuilder.combineHash(h, 31, this.third);
            return Objects.hashCode(this.fourth) + h;
        }
    }

    @Override
    public String toString() {
        final var values = new Object[]{
                this.first,
                this.second,
                this.third,
                this.fourth
        };
        // The four labels from the split literal match the four values by index. Adding a field
        // means extending both lists together.
        final var fields = "b;c;d;e".length() == 0 ? new String[0] : "b;c;d;e".split(";");
        final var sb = new StringBuilder();
        sb.append(StringQuad.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public StringQuad(final String first, final String second, final String third, final String fourth) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
}
