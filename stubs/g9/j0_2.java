package g9;

import java.util.ArrayList;

/** Stand-in for Guava's ImmutableList, as a plain list. */
public class j0_2 extends ArrayList<Object> {
}
