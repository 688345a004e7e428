package pelriren.masterpass.response;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): an error found on the device (invalid field, no network...).
 */
public class InternalError {
    private String errorCode;
    private String errorDesc;

    public String getErrorCode() { return errorCode; }

    public void setErrorCode(String value) { errorCode = value; }

    public String getErrorDesc() { return errorDesc; }

    public void setErrorDesc(String value) { errorDesc = value; }
}
