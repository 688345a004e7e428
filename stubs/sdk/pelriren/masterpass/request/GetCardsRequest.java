package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of listing the cards of the account. */
public final class GetCardsRequest {
    public final String userId;
    public final String token;

    public GetCardsRequest(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
