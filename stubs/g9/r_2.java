package g9;

import app.lists.FrozenList;

/** Stand-in for Guava's Iterables: j returns the last element. */
public final class r_2 {
    public static Object j(FrozenList list) {
        return list.get(list.size() - 1);
    }
}
