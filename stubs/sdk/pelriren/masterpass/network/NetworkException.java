package pelriren.masterpass.network;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the service could not be reached. */
public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message == null ? "" : message);
    }
}
