package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of the end of the 3-D Secure step of the pending transaction. */
public final class ValidateTransaction3DRequest {
    public final String token;

    public ValidateTransaction3DRequest(String token) {
        this.token = token;
    }
}
