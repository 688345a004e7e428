package up;

/** Hilt's Preconditions under the name the Hilt fragment bases call. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
