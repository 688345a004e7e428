package pelriren.masterpass.results;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a one-time code accepted: the verified transaction's token and, for a card registration, the card's unique id.
 */
public class ValidateTransactionResult {
    private String refNo;
    private String token;
    private String cardUniqueId;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getToken() { return token; }

    public void setToken(String value) { token = value; }

    public String getCardUniqueId() { return cardUniqueId; }

    public void setCardUniqueId(String value) { cardUniqueId = value; }
}
