package pelriren.masterpass.data;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a card's plain details.
 */
public class Card {
    private String cardNumber;
    private int expiryMonth;
    private int expiryYear;
    private String cvv;
    private String cardholderName;

    public String getCardNumber() { return cardNumber; }

    public void setCardNumber(String value) { cardNumber = value; }

    public int getExpiryMonth() { return expiryMonth; }

    public void setExpiryMonth(int value) { expiryMonth = value; }

    public int getExpiryYear() { return expiryYear; }

    public void setExpiryYear(int value) { expiryYear = value; }

    public String getCvv() { return cvv; }

    public void setCvv(String value) { cvv = value; }

    public String getCardholderName() { return cardholderName; }

    public void setCardholderName(String value) { cardholderName = value; }
}
