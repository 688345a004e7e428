package pelriren.masterpass.request;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the request of a card registration. */
public final class RegisterCardRequest {
    public final String userId;
    public final String clientId;
    public final String cardNumber;
    public final String expiryDate;
    public final String customerIdentity;
    public final String cardName;
    public final String cardholderName;
    public final String cvv;

    public RegisterCardRequest(String userId, String clientId, String cardNumber, String expiryDate, String customerIdentity, String cardName, String cardholderName, String cvv) {
        this.userId = userId;
        this.clientId = clientId;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.customerIdentity = customerIdentity;
        this.cardName = cardName;
        this.cardholderName = cardholderName;
        this.cvv = cvv;
    }
}
