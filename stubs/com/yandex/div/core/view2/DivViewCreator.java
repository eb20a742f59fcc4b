package com.yandex.div.core.view2;

import android.content.Context;
import android.view.View;

/** Stand-in for DivKit's view creator: each factory method makes a plain empty view. */
public final class DivViewCreator {
    private final Context context;

    public DivViewCreator(Context context) {
        this.context = context;
    }

    /**
     * Each factory gives a bare View, where DivKit's gives a typed div widget from its view pool.
     */
    public static View a(DivViewCreator creator) { return new View(creator.context); }
    public static View b(DivViewCreator creator) { return new View(creator.context); }
    public static View c(DivViewCreator creator) { return new View(creator.context); }
    public static View d(DivViewCreator creator) { return new View(creator.context); }
    public static View e(DivViewCreator creator) { return new View(creator.context); }
    public static View f(DivViewCreator creator) { return new View(creator.context); }
    public static View g(DivViewCreator creator) { return new View(creator.context); }
    public static View h(DivViewCreator creator) { return new View(creator.context); }
    public static View i(DivViewCreator creator) { return new View(creator.context); }
    public static View j(DivViewCreator creator) { return new View(creator.context); }
    public static View k(DivViewCreator creator) { return new View(creator.context); }
    public static View l(DivViewCreator creator) { return new View(creator.context); }
    public static View m(DivViewCreator creator) { return new View(creator.context); }
    public static View n(DivViewCreator creator) { return new View(creator.context); }
    public static View o(DivViewCreator creator) { return new View(creator.context); }
    public static View p(DivViewCreator creator) { return new View(creator.context); }
    public static View q(DivViewCreator creator) { return new View(creator.context); }
    public static View r(DivViewCreator creator) { return new View(creator.context); }
}
