/*
 * Click listener that passes the clicked View and a t1_2 owner to a static t1_2 method. Kind 0
 * calls t1_2.a, and any other kind calls t1_2.b.
 */
package app.async;

import android.view.View;

import yads.t1_2;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;

    public ViewClickListener(t1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final t1_2 owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                t1_2.b(this.owner, view);
                return;
            case 0:
                t1_2.a(this.owner, view);
                return;
        }
    }
}
