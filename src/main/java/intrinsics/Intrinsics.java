package intrinsics;

/**
 * Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under the
 * shrunk name that the decompiled Java calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's null check of a platform call's value (Intrinsics.checkNotNullExpressionValue). */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's == on two references (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
