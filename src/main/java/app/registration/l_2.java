package app.registration;

/** Kotlin's null checks under the shrunk name the registration listeners call: f a parameter, e an expression. */
final class l_2 {
    private l_2() {
    }

    static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
