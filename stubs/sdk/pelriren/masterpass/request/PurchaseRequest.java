package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of a purchase with a registered card. */
public final class PurchaseRequest {
    public final String cardName;
    public final String clientId;
    public final String userId;
    public final String amount;
    public final String currencyCode;
    public final String orderNo;
    public final String macroMerchantId;
    public final String cvv;
    public final String additionalParameters;
    public final Integer installmentCount;
    public final String bankCode;
    public final String description;

    public PurchaseRequest(String cardName, String clientId, String userId, String amount, String currencyCode, String orderNo, String macroMerchantId, String cvv, String additionalParameters, Integer installmentCount, String bankCode, String description) {
        this.cardName = cardName;
        this.clientId = clientId;
        this.userId = userId;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.orderNo = orderNo;
        this.macroMerchantId = macroMerchantId;
        this.cvv = cvv;
        this.additionalParameters = additionalParameters;
        this.installmentCount = installmentCount;
        this.bankCode = bankCode;
        this.description = description;
    }
}
