package pelriren.masterpass.results;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a 3-D Secure step completed.
 */
public class ValidateTransaction3DResult {
    private String refNo;
    private String token;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getToken() { return token; }

    public void setToken(String value) { token = value; }
}
