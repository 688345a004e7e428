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
}
