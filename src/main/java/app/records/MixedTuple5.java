/*
 * Holds a string, a Boolean flag and three more strings as an immutable, serializable value with
 * field-by-field equality, a matching hash and a labelled string form. flag must not be null,
 * since equals and hashCode call its methods directly. The strings may be null.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class MixedTuple5 extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof MixedTuple5) {
            final var it = (MixedTuple5) object;
            // A null argument fails instanceof and returns false before any field is read.
            return Objects.equals(this.first, it.first)
                    && this.flag.equals(it.flag)
                    && Objects.equals(this.third, it.third)
                    && Objects.equals(this.fourth, it.fourth)
                    && Objects.equals(this.fifth, it.fifth);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            var h = Objects.hashCode(this.first) * 31;
            // flag's hash is added to first*31 and the sum multiplied by 31 again. For example,
            // first null and flag FALSE give (1237+0)*31 = 38347 before third is folded in with
            // MessageBuilder.combineHash.
            h = (this.flag.hashCode() + h) * 31;
            h = MessageBuilder.combineHash(h, 31, this.third);
            h = MessageBuilder.combineHash(h, 31, this.fourth);
            return Objects.hashCode(this.fifth) + h;
        }
    }

    @Override
    public String toString() {
        final var values = new Object[]{
                this.first,
                this.flag,
                this.third,
                this.fourth,
                this.fifth
        };
        // Labels from the split literal are taken by index, so the output reads MixedTuple5[b=...,
        // c=..., ...].
        final var fields = "b;c;d;e;f".length() == 0 ? new String[0] : "b;c;d;e;f".split(";");
        final var sb = new StringBuilder();
        sb.append(MixedTuple5.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public MixedTuple5(final String first, final Boolean flag, final String third, final String fourth, final String fifth) {
        super(0);
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final String first;
    public final Boolean flag;
    public final String third;
    public final String fourth;
    public final String fifth;
}
