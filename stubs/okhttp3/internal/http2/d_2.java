package okhttp3.internal.http2;

import factory.FactoryHolder;

import gm.l_2;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for okhttp's Hpack: a is the pseudo-header prefix ":", b the static table of RFC 7541 Appendix A, c each name's first index in b. */
public final class d_2 {
    public static final l_2 a = FactoryHolder.encode(":");
    public static final b_2[] b;
    public static final Map<l_2, Integer> c = new HashMap<>();

    static {
        String[] table = {":authority", ":method=GET", ":method=POST", ":path=/", ":path=/index.html", ":scheme=http",
                ":scheme=https", ":status=200", ":status=204", ":status=206", ":status=304", ":status=400", ":status=404",
                ":status=500", "accept-charset", "accept-encoding=gzip, deflate", "accept-language", "accept-ranges", "accept",
                "access-control-allow-origin", "age", "allow", "authorization", "cache-control", "content-disposition",
                "content-encoding", "content-language", "content-length", "content-location", "content-range", "content-type",
                "cookie", "date", "etag", "expect", "expires", "from", "host", "if-match", "if-modified-since", "if-none-match",
                "if-range", "if-unmodified-since", "last-modified", "link", "location", "max-forwards", "proxy-authenticate",
                "proxy-authorization", "range", "referer", "refresh", "retry-after", "server", "set-cookie",
                "strict-transport-security", "transfer-encoding", "user-agent", "vary", "via", "www-authenticate"};
        b = new b_2[table.length];
        for (int i = 0; i < table.length; i++) {
            int eq = table[i].indexOf('=');
            b[i] = eq < 0 ? new b_2(table[i], "") : new b_2(table[i].substring(0, eq), table[i].substring(eq + 1));
            c.putIfAbsent(b[i].a, i);
        }
    }
}
