package pelriren.masterpass.response;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the service asks the user to verify (one-time code or 3-D Secure) before it goes on.
 */
public class ServiceResult {
    private String refNo;
    private String responseCode;
    private String responseDesc;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getResponseCode() { return responseCode; }

    public void setResponseCode(String value) { responseCode = value; }

    public String getResponseDesc() { return responseDesc; }

    public void setResponseDesc(String value) { responseDesc = value; }
}
