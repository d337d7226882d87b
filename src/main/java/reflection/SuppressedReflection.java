/*
 * Looks up the public addSuppressed and getSuppressed methods of Throwable once, in the static
 * initializer, and exposes them as constants. A method that is not found leaves its constant null.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method addSuppressed = null;
        Method getSuppressed = null;

        // статическая инициализация списка целей
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        Method method;

        // поиск цели метода API
        for (Method value : methods) {
            method = value;
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] argsClass = method.getParameterTypes();

                Intrinsics.checkNotNullExpressionValue(argsClass, "getParameterTypes(...)");
                // Only an overload with exactly one Throwable parameter is accepted, and the first
                // such match stops the search.
                if (Intrinsics.areEqual(argsClass.length == 1 ? argsClass[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressed;

        // поиск цели метода API
        for (Method method2 : methods) {
            method = method2;
            // getSuppressed is matched by name alone, taking the first public method with that
            // name.
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
