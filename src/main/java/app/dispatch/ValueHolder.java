package app.dispatch;

import app.dispatch.a_2;
import app.dispatch.l_2;

import yads.cp2;
import yads.qo2;
import yads.yo2;

/**
 * Holds a single captured value: returns it from {@link #x(d4.h_2)} and tests it in
 * {@link #a(qo2)}.
 */
public final class ValueHolder implements c2.i_2, cp2, w9.e_2 {

    public final Object value;

    /**
     * Only value is stored; the other two arguments are dropped.
     */
    public ValueHolder(a_2 a_, Object value, long b_) {
        this.value = value;
    }

    @Override
    public boolean a(qo2 throwable) {
        return yo2.a(value, throwable);
    }

    @Override
    public void invoke(Object state) {
        ((l_2) state).getClass();
    }

    @Override
    public Object x(d4.h_2 dialogHolder) {
        // Ignores the argument and returns the same captured value every time.
        return value;
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
