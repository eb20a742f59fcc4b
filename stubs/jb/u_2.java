package jb;

import java.lang.reflect.Field;

/** Stand-in for Gson's UnsafeAllocator: a.a(type) makes an instance without running any constructor. */
public final class u_2 {
    public static final u_2 a = new u_2();

    public Object a(Class<?> type) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        // No check rejects interfaces or abstract classes, unlike Gson's.
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}
