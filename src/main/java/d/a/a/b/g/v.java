package d.a.a.b.g;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Helpers of the screens: the presenter of an MVP screen is made from the type argument that its
 * class gives its MVP base class.
 */
public final class v {

    private v() {
    }

    /** A new instance of the first class type argument found up the hierarchy, or null. */
    public static Object a(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (!(parent instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) parent).getActualTypeArguments()) {
                if (argument instanceof Class) {
                    try {
                        return ((Class<?>) argument).getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
    // daily: whether a list is null or empty
    public static boolean a(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // daily: whether a list holds anything
    public static boolean b(java.util.Collection<?> collection) {
        return !a(collection);
    }
}
