package pelriren.masterpass.data;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): a card of the user's account (name given by the user, masked number, status flags).
 */
public class MasterPassCard {
    private String uniqueId;
    private String name;
    private String maskedPan;
    private String cardStatus;

    public String getUniqueId() { return uniqueId; }

    public void setUniqueId(String value) { uniqueId = value; }

    public String getName() { return name; }

    public void setName(String value) { name = value; }

    public String getMaskedPan() { return maskedPan; }

    public void setMaskedPan(String value) { maskedPan = value; }

    public String getCardStatus() { return cardStatus; }

    public void setCardStatus(String value) { cardStatus = value; }
}
