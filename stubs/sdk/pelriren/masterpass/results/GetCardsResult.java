package pelriren.masterpass.results;

import java.util.List;

import pelriren.masterpass.data.MasterPassCard;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the cards of the user's account.
 */
public class GetCardsResult {
    private String refNo;
    private List<MasterPassCard> cards;

    public String getRefNo() { return refNo; }

    public void setRefNo(String value) { refNo = value; }

    public List<MasterPassCard> getCards() { return cards; }

    public void setCards(List<MasterPassCard> value) { cards = value; }
}
