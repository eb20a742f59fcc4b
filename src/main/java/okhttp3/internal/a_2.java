/*
 * Function1 whose kind picks the result. Every kind requires a non-null LinkedTags argument; kind
 * 0 then returns null, and other kinds return the fixed string "null=null".
 */
package okhttp3.internal;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int kind;
    public a_2(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LinkedTags it = (LinkedTags) obj;
                // Calling getClass() on the cast argument throws NullPointerException when obj is
                // null, and a non-LinkedTags argument has already failed the cast.
                it.getClass();
                return null;
            default:
                LinkedTags it2 = (LinkedTags) obj;
                it2.getClass();
                return "null=null";
        }
    }

}
