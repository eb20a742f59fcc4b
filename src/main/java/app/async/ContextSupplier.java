/*
 * Supplies a value built from a stored Context each time get is called. kind picks which of four
 * sn0 methods runs, and any kind outside 0 to 2 falls through to sn0.d.
 */
package app.async;

import android.content.Context;

import yads.sn0;
import yads.z43;

public final class ContextSupplier implements z43 {

    public final int kind;

    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // yads.z43
    public final Object get() {
        switch (this.kind) {
            case 0:
                return sn0.a(this.context);
            case 1:
                return sn0.b(this.context);
            case 2:
                return sn0.c(this.context);
            default:
                return sn0.d(this.context);
        }
    }
}
