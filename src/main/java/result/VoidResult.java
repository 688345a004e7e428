package result;

/** Kotlin's Unit under the shrunk name that the decompiled click listeners read (a try block's value). */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
