package types;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): the brand a read card carries (card.NamedRecord.owner). */
public enum CardBrand {
    VISA, MASTER_CARD, AMERICAN_EXPRESS, UNKNOWN
}
