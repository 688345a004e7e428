package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of a one-time code the user entered for the pending transaction. */
public final class ValidateTransactionRequest {
    public final String token;
    public final String validationCode;

    public ValidateTransactionRequest(String token, String validationCode) {
        this.token = token;
        this.validationCode = validationCode;
    }
}
