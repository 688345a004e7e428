// Stands in for the connection settings of the Xenn.io SDK (not served): the timeout, in seconds,
// of the SDK's HTTP calls (the images of a push).
package t5;

public final class ConfigFactory {

    public final int timeoutSeconds;

    public ConfigFactory(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }
}
