package lang;

/**
 * Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under the
 * shrunk name that the decompiled click listeners call.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's null check of a platform call's value (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's read of a lateinit property before it was set (Intrinsics.throwUninitializedPropertyAccessException). */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
