/*
 * Adapts MediaCodec frame-rendered callbacks to the stored owner, passing the codec wrapper, codec
 * and both timestamps. Kind 0 casts the owner to f53 and any other kind casts it to qj_2. The
 * constructor's kind must match the owner's runtime type, or a ClassCastException is thrown on the
 * first rendered frame.
 */
package app.async;

import android.media.MediaCodec;

import yads.dk1;
import yads.ek1;
import yads.f53;
import yads.qj_2;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final ek1 first;
    public final dk1 second;

    public FrameRenderedListener(ek1 owner, dk1 codecWrapper, int kind) {
        this.kind = kind;
        this.first = owner;
        this.second = codecWrapper;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (kind) {
            case 0:
                ((f53) first).a(second, codec, presentationTimeUs, nanoTime);
                return;
            default:
                ((qj_2) first).a(second, codec, presentationTimeUs, nanoTime);
        }
    }
}
