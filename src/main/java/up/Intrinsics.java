package up;

/**
 * Kotlin's null check of a platform call's value (kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue)
 * under the shrunk name that the decompiled Java calls.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
