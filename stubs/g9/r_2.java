package g9;

/** Stand-in for Guava's Iterables: j returns the last element. */
public final class r_2 {
    public static Object j(j0_2 list) {
        return list.get(list.size() - 1);
    }
}
