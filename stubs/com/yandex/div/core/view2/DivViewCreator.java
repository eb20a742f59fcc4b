package com.yandex.div.core.view2;

import android.content.Context;
import android.view.View;

/** Stand-in for DivKit's view creator: each factory method makes a plain empty view. */
public final class DivViewCreator {
    private final Context context;

    public DivViewCreator(Context context) {
        this.context = context;
    }

    public static View a(DivViewCreator c) { return new View(c.context); }
    public static View b(DivViewCreator c) { return new View(c.context); }
    public static View c(DivViewCreator c) { return new View(c.context); }
    public static View d(DivViewCreator c) { return new View(c.context); }
    public static View e(DivViewCreator c) { return new View(c.context); }
    public static View f(DivViewCreator c) { return new View(c.context); }
    public static View g(DivViewCreator c) { return new View(c.context); }
    public static View h(DivViewCreator c) { return new View(c.context); }
    public static View i(DivViewCreator c) { return new View(c.context); }
    public static View j(DivViewCreator c) { return new View(c.context); }
    public static View k(DivViewCreator c) { return new View(c.context); }
    public static View l(DivViewCreator c) { return new View(c.context); }
    public static View m(DivViewCreator c) { return new View(c.context); }
    public static View n(DivViewCreator c) { return new View(c.context); }
    public static View o(DivViewCreator c) { return new View(c.context); }
    public static View p(DivViewCreator c) { return new View(c.context); }
    public static View q(DivViewCreator c) { return new View(c.context); }
    public static View r(DivViewCreator c) { return new View(c.context); }
}
