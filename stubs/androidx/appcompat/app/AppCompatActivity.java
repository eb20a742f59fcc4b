package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

/** Stand-in for androidx AppCompatActivity: the support action bar is the platform one set from a Toolbar. */
public class AppCompatActivity extends ComponentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // A new wrapper on each call, where androidx keeps one instance.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
