package pelriren.masterpass.results;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the Masterpass account status of the user (a string of flags).
 */
public class CheckMasterPassResult {
    private String refNo;
    private String accountStatus;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getAccountStatus() { return accountStatus; }

    public void setAccountStatus(String value) { accountStatus = value; }
}
