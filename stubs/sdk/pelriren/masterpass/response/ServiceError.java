package pelriren.masterpass.response;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): an error answered by the Masterpass service.
 */
public class ServiceError {
    private String refNo;
    private String responseCode;
    private String responseDesc;
    private String internalRespCode;
    private String internalRespDesc;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getResponseCode() { return responseCode; }

    public void setResponseCode(String value) { responseCode = value; }

    public String getResponseDesc() { return responseDesc; }

    public void setResponseDesc(String value) { responseDesc = value; }

    public String getInternalRespCode() { return internalRespCode; }

    public void setInternalRespCode(String value) { internalRespCode = value; }

    public String getInternalRespDesc() { return internalRespDesc; }

    public void setInternalRespDesc(String value) { internalRespDesc = value; }
}
