/*
 * Abstract InputStream adding no members; subclasses still must implement read().
 */
package stream;

import java.io.InputStream;

public abstract class BaseInputStream extends InputStream {
}
