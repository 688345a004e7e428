package androidx.fragment.app

/** Shrunk name of Kotlin's failed Result (createFailure), as the decompiled click listeners wrap a caught throwable. */
object s0_2 {
    @JvmStatic
    fun k(exception: Throwable): Any = Result.failure<Unit>(exception)
}
