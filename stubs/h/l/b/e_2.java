package h.l.b;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null-check helpers (shrunk name h.l.b.e_2); hands on to Intrinsics. */
public final class e_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void d() {
        Intrinsics.throwNpe();
    }

    /** Throws for the parameter that is null. */
    public static void e(String parameterName) {
        Intrinsics.checkParameterIsNotNull(null, parameterName);
    }

    public static void f(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
