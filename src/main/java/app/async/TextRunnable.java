/*
 * Defers a call of b(text, offset, length) on owner. Kind 0 treats owner as a cl_2 and any other
 * kind treats it as a dj3. An owner of the wrong type fails with ClassCastException when run
 * executes, not at construction.
 */
package app.async;

import yads.cl_2;
import yads.dj3;

public final class TextRunnable implements Runnable {

    public final int kind;

    public TextRunnable(Object owner, String text, long offset, long length, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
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
                target.b(this.text, this.offset, this.length);
                return;
            }
            default: {
                dj3 target = (dj3) this.owner;
                target.b(this.text, this.offset, this.length);
                return;
            }
        }
    }
}
