package pelriren.masterpass.results;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a card added to the account.
 */
public class AddCardToMasterPassResult {
    private String refNo;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }
}
