package l1;

/**
 * Holds the forgot-password screen (in c) for the dispatcher that clears its email field.
 */
public final class b_2 {
    public final Object c;

    public b_2(Object screen) {
        this.c = screen;
    }
}
