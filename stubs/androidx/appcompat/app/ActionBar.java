package androidx.appcompat.app;

/** Stand-in for androidx ActionBar over the platform action bar: C = setDisplayHomeAsUpEnabled, D() = show the home button. */
public final class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void C(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void D() {
        bar.setDisplayShowHomeEnabled(true);
    }
}
