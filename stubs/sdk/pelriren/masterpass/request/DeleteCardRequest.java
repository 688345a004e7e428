package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of deleting a registered card. */
public final class DeleteCardRequest {
    public final String cardName;
    public final String clientId;
    public final String userId;
    public final String orderNo;

    public DeleteCardRequest(String cardName, String clientId, String userId, String orderNo) {
        this.cardName = cardName;
        this.clientId = clientId;
        this.userId = userId;
        this.orderNo = orderNo;
    }
}
