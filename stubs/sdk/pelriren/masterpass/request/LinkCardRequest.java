package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of linking the user's Masterpass account to the merchant. */
public final class LinkCardRequest {
    public final String cardName;
    public final String clientId;
    public final String userId;

    public LinkCardRequest(String cardName, String clientId, String userId) {
        this.cardName = cardName;
        this.clientId = clientId;
        this.userId = userId;
    }
}
