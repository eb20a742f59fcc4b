package g;

import android.content.Intent;

/** Stand-in for androidx ActivityResult: b = result code, c = data. */
public final class a_2 {
    public final int b;
    public final Intent c;

    public a_2(int resultCode, Intent data) {
        this.b = resultCode;
        this.c = data;
    }
}
