package pelriren.masterpass.management;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the service's
 * request to verify the user (its token names the pending transaction; Url3D is the 3-D Secure page).
 */
public class ServiceResponse {
    private String refNo;
    private String token;
    private String responseCode;
    private String responseDesc;
    private String url3D;
    private String url3DSuccess;
    private String url3DError;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getToken() { return token; }

    public void setToken(String value) { token = value; }

    public String getResponseCode() { return responseCode; }

    public void setResponseCode(String value) { responseCode = value; }

    public String getResponseDesc() { return responseDesc; }

    public void setResponseDesc(String value) { responseDesc = value; }

    public String getUrl3D() { return url3D; }

    public void setUrl3D(String value) { url3D = value; }

    public String getUrl3DSuccess() { return url3DSuccess; }

    public void setUrl3DSuccess(String value) { url3DSuccess = value; }

    public String getUrl3DError() { return url3DError; }

    public void setUrl3DError(String value) { url3DError = value; }
}
