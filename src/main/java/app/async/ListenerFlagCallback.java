/*
 * Holds a ye_2 owner, an int and a boolean for an nf1 callback. kind picks which kb0 overload gets
 * them along with the argument cast to af_2.
 */
package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class ListenerFlagCallback implements nf1 {

    public final int kind;

    /**
     * This three-argument constructor always sets kind to 0, which calls kb0.a with count placed
     * before flag.
     */
    public ListenerFlagCallback(ye_2 owner, int count, boolean flag) {
        this.kind = 0;
        this.owner = owner;
        this.count = count;
        this.flag = flag;
    }

    public ListenerFlagCallback(ye_2 owner, boolean flag, int count, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.count = count;
    }

    public final ye_2 owner;

    public final int count;

    public final boolean flag;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // Kind 1 and the default both pass flag before count, but they go to kb0.b and kb0.a
        // respectively. For kb0.a, the order of the argument types decides which overload runs.
        switch (this.kind) {
            case 0:
                kb0.a(this.owner, this.count, this.flag, (af_2) obj);
                return;
            case 1:
                kb0.b(this.owner, this.flag, this.count, (af_2) obj);
                return;
            default:
                kb0.a(this.owner, this.flag, this.count, (af_2) obj);
                return;
        }
    }
}
