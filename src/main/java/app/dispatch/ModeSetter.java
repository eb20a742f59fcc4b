package app.dispatch;

import app.dispatch.a_2;
import app.dispatch.l_2;

import z1.j0_2;

/**
 * Stores the captured mode on the listener state.
 */
public final class ModeSetter implements c2.i_2 {

    public final int mode;

    /**
     * Only mode is kept; the owner and both j0_2 arguments are dropped.
     */
    public ModeSetter(a_2 owner, int mode, j0_2 arg1, j0_2 arg2) {
        this.mode = mode;
    }

    @Override
    public final void invoke(Object o) {
        l_2 state = (l_2) o;
        state.getClass();
        int mode = this.mode;
        // Mode 1 also raises the flag; the flag is never cleared here.
        if (mode == 1) {
            state.u = true;
        }
        state.k_2 = mode;
    }
}
