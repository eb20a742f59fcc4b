package app.lists;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList: a list that never changes, made with a builder. */
public abstract class FrozenList extends AbstractList<Object> {
    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
