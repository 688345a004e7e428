package codec;

import java.io.IOException;

/**
 * Indicates error while processing codec stream.
 */
public class CodecException extends IOException {
    /**
     * As an IOException, read failures and closed-stream errors share one throws clause.
     */
    private static final long serialVersionUID = 3L;

    /**
     * Creates {@code CodecException} instance.
     *
     * @param message exception error message
     */
    public CodecException(String message) {
        super(message);
    }
}
