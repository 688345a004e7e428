package pelriren.masterpass.results;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a card deleted.
 */
public class DeleteCardResult {
    private String refNo;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }
}
