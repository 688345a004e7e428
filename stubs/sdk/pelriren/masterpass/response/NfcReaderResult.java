package pelriren.masterpass.response;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.util.CardType;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a card read over NFC.
 */
public class NfcReaderResult {
    private MasterPassEditText cardNumber;
    private CardType cardType;
    private int expireMonth;
    private int expireYear;
    private String issuerIdentificationNumber;

    public MasterPassEditText getCardNumber() { return cardNumber; }

    public void setCardNumber(MasterPassEditText value) { cardNumber = value; }

    public CardType getCardType() { return cardType; }

    public void setCardType(CardType value) { cardType = value; }

    public int getExpireMonth() { return expireMonth; }

    public void setExpireMonth(int value) { expireMonth = value; }

    public int getExpireYear() { return expireYear; }

    public void setExpireYear(int value) { expireYear = value; }

    public String getIssuerIdentificationNumber() { return issuerIdentificationNumber; }

    public void setIssuerIdentificationNumber(String value) { issuerIdentificationNumber = value; }
}
