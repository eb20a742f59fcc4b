package okhttp3.internal.http2;

import factory.FactoryHolder;

import gm.l_2;

/** Stand-in for okhttp's HTTP/2 Header: name a and value b; h is the ":authority" name. */
public final class b_2 {
    public static final l_2 h = FactoryHolder.encode(":authority");

    public final l_2 a;
    public final l_2 b;

    public b_2(String name, String value) {
        this.a = FactoryHolder.encode(name);
        this.b = FactoryHolder.encode(value);
    }
}
