package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of adding a card to the account. */
public final class AddCardRequest {
    public final String userId;
    public final String clientId;
    public final String value;
    public final String token;

    public AddCardRequest(String userId, String clientId, String value, String token) {
        this.userId = userId;
        this.clientId = clientId;
        this.value = value;
        this.token = token;
    }
}
