package cardbrand;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): the brands the NFC read callback tells apart, as the brands of a read card (types.CardBrand). */
public final class CardBrand {
    public static final types.CardBrand VISA = types.CardBrand.VISA;
    public static final types.CardBrand MASTER_CARD = types.CardBrand.MASTER_CARD;
    public static final types.CardBrand AMERICAN_EXPRESS = types.CardBrand.AMERICAN_EXPRESS;

    private CardBrand() {
    }
}
