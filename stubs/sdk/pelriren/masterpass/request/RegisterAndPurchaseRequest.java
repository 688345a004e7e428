package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of registering a card and paying with it. */
public final class RegisterAndPurchaseRequest {
    public final String userId;
    public final String clientId;
    public final String cardNumber;
    public final String expiryDate;
    public final String installmentCount;
    public final String transactionType;
    public final String returnUrl;
    public final String extraParam;
    public final String macroMerchantId;
    public final Integer bankCode;
    public final String cardType;
    public final String description;
    public final String cardholderName;
    public final String cvv;
    public final String additionalParameters;

    public RegisterAndPurchaseRequest(String userId, String clientId, String cardNumber, String expiryDate, String installmentCount, String transactionType, String returnUrl, String extraParam, String macroMerchantId, Integer bankCode, String cardType, String description, String cardholderName, String cvv, String additionalParameters) {
        this.userId = userId;
        this.clientId = clientId;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.installmentCount = installmentCount;
        this.transactionType = transactionType;
        this.returnUrl = returnUrl;
        this.extraParam = extraParam;
        this.macroMerchantId = macroMerchantId;
        this.bankCode = bankCode;
        this.cardType = cardType;
        this.description = description;
        this.cardholderName = cardholderName;
        this.cvv = cvv;
        this.additionalParameters = additionalParameters;
    }
}
