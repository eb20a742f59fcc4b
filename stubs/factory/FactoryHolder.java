package factory;

import gm.l_2;

import java.nio.charset.StandardCharsets;

/** Stand-in for an R8-merged okio helper: encode() makes a ByteString of a text's UTF-8 bytes; TaggedAdapter holds one made with a kind. */
public final class FactoryHolder {
    public final int kind;

    public FactoryHolder(int kind) {
        this.kind = kind;
    }

    public static l_2 encode(String text) {
        return new l_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
