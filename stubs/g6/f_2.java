package g6;

import java.lang.reflect.Array;

/** Stand-in for Glide's ArrayPool that keeps nothing: d allocates a new array, h drops it. */
public final class f_2 {
    public Object d(int size, Class<?> arrayClass) {
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public void h(Object array) {
    }
}
