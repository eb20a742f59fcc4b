package p;

import android.view.Menu;

/** Stand-in for androidx MenuBuilder (a Menu; here only passed to its callbacks). */
public abstract class l_2 implements Menu {
}
