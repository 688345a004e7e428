package pelriren.masterpass.results;

import pelriren.masterpass.data.Card;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a registered card (result true), or the entered card handed back unregistered (result false).
 */
public class RegisterCardResult {
    private boolean result;
    private String refNo;
    private String token;
    private Card card;

    public boolean isResult() { return result; }

    public void setResult(boolean value) { result = value; }

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public String getToken() { return token; }

    public void setToken(String value) { token = value; }

    public Card getCard() { return card; }

    public void setCard(Card value) { card = value; }
}
