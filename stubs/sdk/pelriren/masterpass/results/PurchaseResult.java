package pelriren.masterpass.results;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a purchase made; the token goes to the merchant's server.
 */
public class PurchaseResult {
    private String refNo;
    private String token;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getToken() { return token; }

    public void setToken(String value) { token = value; }
}
