package u0;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for androidx ContentInfoCompat.Builder: b = setLinkUri, c = setSource. */
public interface c_2 {
    void b(Uri linkUri);

    void c(int source);

    void setExtras(Bundle extras);

    f_2 build();
}
