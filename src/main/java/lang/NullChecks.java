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
}
