package app.lists;

/** Stand-in for Guava's RegularImmutableList: an unchangeable list over an array. */
public final class ArrayFrozenList extends FrozenList {
    private final Object[] items;

    ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
