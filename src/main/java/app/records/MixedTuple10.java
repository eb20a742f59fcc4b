/*
 * Holds seven strings, two Booleans and a final string as an immutable, serializable value with
 * field-by-field equality, a matching hash and a labelled string form. Any field may be null
 * except enabled: equals and hashCode call its methods directly, so a null enabled makes them
 * throw NullPointerException. All three methods walk the ten fields in constructor order.
 */
package app.records;

import java.io.Serializable;
import java.util.Objects;

import base.AdHolder;

import util.MessageBuilder;

public final class MixedTuple10 extends AdHolder implements Serializable {
    @Override
    public boolean equals(final Object object) {
        if (object instanceof MixedTuple10) {
            final var it = (MixedTuple10) object;
            // The chain stops at the first field that differs. enabled is compared with its own
            // equals: a null enabled on this side throws, while a null on the argument side just
            // gives false.
            return Objects.equals(this.first, it.first)
                    && Objects.equals(this.second, it.second)
                    && Objects.equals(this.third, it.third)
                    && Objects.equals(this.fourth, it.fourth)
                    && Objects.equals(this.fifth, it.fifth)
                    && Objects.equals(this.sixth, it.sixth)
                    && Objects.equals(this.seventh, it.seventh)
                    && this.enabled.equals(it.enabled)
                    && Objects.equals(this.visible, it.visible)
                    && Objects.equals(this.label, it.label);
        }
        return false;
    }

    @Override
    public int hashCode() {
        {
            // h starts as first*31, and second through seventh go through
            // MessageBuilder.combineHash with factor 31. enabled and visible are then each added
            // and the sum multiplied by 31, and label is added last. For example, if h is 0 before
            // the enabled step and enabled is TRUE, h becomes (1231+0)*31 = 38161.
            var h = Objects.hashCode(this.first) * 31;
            h = MessageBuilder.combineHash(h, 31, this.second);
            h = MessageBuilder.combineHash(h, 31, this.third);
            h = MessageBuilder.combineHash(h, 31, this.fourth);
            h = MessageBuilder.combineHash(h, 31, this.fifth);
            h = MessageBuilder.combineHash(h, 31, this.sixth);
            h = MessageBuilder.combineHash(h, 31, this.seventh);
            h = (this.enabled.hashCode() + h) * 31;
            h = (Objects.hashCode(this.visible) + h) * 31;
            return Objects.hashCode(this.label) + h;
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
                this.enabled,
                this.visible,
                this.label
        };
        // The split gives ten labels, one per entry of values. The loop indexes both arrays by i,
        // so they must keep the same length and order.
        final var fields = "b;c;d;e;f;g;h;i;j;k".length() == 0 ? new String[0] : "b;c;d;e;f;g;h;i;j;k".split(";");
        final var sb = new StringBuilder();
        sb.append(MixedTuple10.class.getSimpleName()).append("[");
        for (int i = 0; i < fields.length; i = i + 1) {
            sb.append(fields[i]).append("=").append(values[i]);
            if (i != fields.length - 1) sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }

    public MixedTuple10(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth, final String seventh, final Boolean enabled, final Boolean visible, final String label) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
    }

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final Boolean enabled;
    public final Boolean visible;
    public final String label;
}
