package codec;

/**
 * Thrown when a match refers back further than the bytes already decoded.
 */
public final class InvalidDistanceException extends CodecException {
    private static final long serialVersionUID = 3L;

    public InvalidDistanceException() {
        super("Invalid match distance");
    }
}
