package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of a recurring payment order. */
public final class RecurringPaymentRequest {
    public final String userId;
    public final String clientId;
    public final String amount;
    public final String value;
    public final String token;
    public final String cardHolder;
    public final pelriren.masterpass.util.ActionType actionType;
    public final String extraParam;

    public RecurringPaymentRequest(String userId, String clientId, String amount, String value, String token, String cardHolder, pelriren.masterpass.util.ActionType actionType, String extraParam) {
        this.userId = userId;
        this.clientId = clientId;
        this.amount = amount;
        this.value = value;
        this.token = token;
        this.cardHolder = cardHolder;
        this.actionType = actionType;
        this.extraParam = extraParam;
    }
}
