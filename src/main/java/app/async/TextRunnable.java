package app.async;

import yads.cl_2;
import yads.dj3;

/**
 * owner must be a cl_2 for kind 0 and a dj3 for any other kind, or the cast throws. Both receive
 * text, offset and length through their b method.
 */
public final class TextRunnable implements Runnable {

    public final int kind;

    public TextRunnable(Object obj, String str, long offset, long length, int i) {
        this.kind = i;
        this.owner = obj;
        this.text = str;
        this.offset = offset;
        this.length = length;
    }

    public final Object owner;

    public final String text;

    public final long offset;

    public final long length;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                cl_2 target = (cl_2) this.owner;
                String text = this.text;
                long offset = this.offset;
                long length = this.length;
                target.b(text, offset, length);
                return;
            }
            default: {
                dj3 target = (dj3) this.owner;
                String text = this.text;
                long offset = this.offset;
                long length = this.length;
                target.b(text, offset, length);
                return;
            }
        }
    }
}
