package app.dispatch;

import androidx.fragment.app.d0_2;

import java.util.LinkedHashMap;

import jb.o_2;

/**
 * Stateless callback: {@link #invoke(Object)} does nothing and {@link #c()} creates a new
 * object selected by {@link #kind}.
 */
public final class NoOpConsumer implements c2.i_2, o_2 {

    public final int kind;

    public NoOpConsumer(int kind) {
        this.kind = kind;
    }

    /** Throws with the message followed by the text of the given object. */
    public static void throwWithMessage(Object o, String s) {
        // The message comes first and the object's text follows; a null object throws
        // NullPointerException before d0_2 is built.
        throw new d0_2(
                new StringBuilder(s).append(o.toString()).toString(),
                4);
    }

    /** Appends both values to the builder and throws its text as an IllegalArgumentException. */
    public static void appendAndThrow(StringBuilder builder, Object o, Object o2) {
        builder.append(o);
        builder.append(o2);
        // Always throws. The builder still holds both appended values afterwards.
        throw new IllegalArgumentException(builder.toString());
    }

    @Override
    public Object c() {
        switch (kind) {
            case 28:
                return new jb.n_2(true);
            default:
                return new LinkedHashMap<Object, Object>();
        }
    }

    @Override
    public void invoke(Object ignored) {
        // No-op for every kind.
    }
}
