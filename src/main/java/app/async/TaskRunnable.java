/*
 * Defers a call that reports an index, an offset and a length. kind picks the receiver, and
 * subject is cast to the type that each case needs. Kind 0 calls a on a cl_2, kind 1 passes an fm
 * to gm_2.a, and any other kind builds an event through a collector.
 */
package app.async;

import b7.c2_2;

import g9.r_2;

import yads.cl_2;
import yads.fm;
import yads.gm_2;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public TaskRunnable(Object subject, int index, long offset, long length, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.index = index;
        this.offset = offset;
        this.length = length;
    }

    public final Object subject;

    public final int index;

    public final long offset;

    public final long length;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                cl_2 target = (cl_2) this.subject;
                target.a(this.index, this.offset, this.length);
                return;
            }
            case 1: {
                fm target = (fm) this.subject;
                gm_2.a(target, this.index, this.offset, this.length);
                return;
            }
            default: {
                // For any other kind, subject must be a w2.b_2, and its b field supplies the
                // collector.
                j2.g_2 collector = ((w2.b_2) this.subject).b;
                c2_2 periodQueue = collector.e;
                // When the FrozenList in the queue is empty, collector.r gets null. Otherwise it
                // gets the element returned by r_2.j, cast to s2.a0_2.
                app.dispatch.a_2 eventTime = collector.r(((app.lists.FrozenList) periodQueue.b).isEmpty() ? null : (s2.a0_2) r_2.j((app.lists.FrozenList) periodQueue.b));
                // The same eventTime is passed both to v and to the new j2.f_2, together with the
                // stored index, offset and length.
                collector.v(eventTime, 1006, new j2.f_2(eventTime, this.index, this.offset, this.length));
                return;
            }
        }
    }
}
