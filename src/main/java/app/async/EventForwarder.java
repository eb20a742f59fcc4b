/*
 * Exposes one ao0 delegate through three callback interfaces. of1.a, b and nf1.invoke each forward
 * directly to the matching delegate method, and the Object arguments are cast to ne2 on the way.
 */
package app.async;

import yads.ao0;
import yads.do0;
import yads.eo0;
import yads.ew0;
import yads.ne2;
import yads.nf1;
import yads.of1;

public final class EventForwarder implements of1, eo0, nf1 {

    public final ao0 delegate;

    public EventForwarder(ao0 delegate) {
        this.delegate = delegate;
    }

    @Override // yads.of1
    public final void a(Object obj, ew0 info) {
        this.delegate.a((ne2) obj, info);
    }

    public final void b(do0 request) {
        this.delegate.b(request);
    }

    @Override // yads.nf1
    public final void invoke(Object obj) {
        this.delegate.c((ne2) obj);
    }
}
