package u0;

import android.view.WindowInsets;

/**
 * Stand-in for androidx WindowInsetsCompat over platform WindowInsets: a = its Impl;
 * a()/b()/c()/d() = system bar inset left/top/right/bottom.
 */
public final class v1_2 {
    public final Impl a;

    public v1_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public int a() {
        return a.f(WindowInsets.Type.systemBars()).a;
    }

    public int b() {
        return a.f(WindowInsets.Type.systemBars()).b;
    }

    public int c() {
        return a.f(WindowInsets.Type.systemBars()).c;
    }

    public int d() {
        return a.f(WindowInsets.Type.systemBars()).d;
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v1_2 && a.insets.equals(((v1_2) o).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }

    /** WindowInsetsCompat.Impl: f(types) = getInsets, getStableInsets = ignoring visibility, n() = isConsumed. */
    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public m0.c_2 f(int types) {
            android.graphics.Insets i = insets.getInsets(types);
            return new m0.c_2(i.left, i.top, i.right, i.bottom);
        }

        public m0.c_2 getStableInsets(int types) {
            // Drops the IME bit rather than throwing; androidx and the platform throw
            // IllegalArgumentException when IME is in the mask.
            android.graphics.Insets i = insets.getInsetsIgnoringVisibility(types & ~WindowInsets.Type.ime());
            return new m0.c_2(i.left, i.top, i.right, i.bottom);
        }

        public boolean n() {
            return insets.isConsumed();
        }
    }
}
