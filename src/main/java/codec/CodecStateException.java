package codec;

/**
 * Indicates codec state error.
 */
public final class CodecStateException extends CodecException {
    /**
     * As a CodecException, it is also caught as an IOException.
     */
    private static final long serialVersionUID = 3L;

    /**
     * Creates {@code CodecStateException} instance.
     *
     * @param message exception error message
     */

    public CodecStateException(String message) {
        super(message);
    }
}
