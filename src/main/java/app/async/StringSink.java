/*
 * Acts as both the value callback and the error callback for a dw1. A value is cast to String and
 * an error jm3 is passed as it is, each to the matching ew1.a overload.
 */
package app.async;

import yads.dw1;
import yads.ew1;
import yads.jm3;
import yads.up2;
import yads.vp2;

public final class StringSink implements vp2, up2 {
    public final dw1 target;

    public StringSink(dw1 target) {
        this.target = target;
    }

    @Override
    public void a(Object payload) {
        ew1.a(target, (String) payload);
    }

    @Override
    public void a(jm3 error) {
        ew1.a(target, error);
    }
}
