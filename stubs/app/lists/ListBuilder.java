package app.lists;

import java.util.ArrayList;

/** Stand-in for Guava's ImmutableList.Builder: collects items, then builds an unchangeable list. */
public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    /**
     * Null is accepted here, unlike Guava, whose builder throws NullPointerException.
     */
    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayFrozenList build() {
        return new ArrayFrozenList(items.toArray());
    }
}
