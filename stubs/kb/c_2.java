package kb;

import java.lang.reflect.Constructor;
import java.util.StringJoiner;

/** Stand-in for Gson's ReflectionHelper: b() describes a constructor as Class(ParamType, ...). */
public final class c_2 {
    public static String b(Constructor<?> constructor) {
        StringJoiner params = new StringJoiner(", ", "(", ")");
        for (Class<?> type : constructor.getParameterTypes()) {
            params.add(type.getSimpleName());
        }
        return constructor.getDeclaringClass().getName() + params;
    }
}
