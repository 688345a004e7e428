package emv;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): the payment applications (their AIDs) tried in turn when the card lists none. */
public enum CardBrand {
    VISA(types.CardBrand.VISA, "A0000000031010", "A0000000032010"),
    MASTER_CARD(types.CardBrand.MASTER_CARD, "A0000000041010", "A0000000043060"),
    AMERICAN_EXPRESS(types.CardBrand.AMERICAN_EXPRESS, "A00000002501");

    public final types.CardBrand owner;
    public final byte[][] aids;

    CardBrand(types.CardBrand owner, String... aids) {
        this.owner = owner;
        this.aids = new byte[aids.length][];
        for (int i = 0; i < aids.length; i++) this.aids[i] = tlv.TlvParser.hex(aids[i]);
    }

    /** The brand whose AIDs include [aid] (the first bytes, the registered application provider, decide), or UNKNOWN. */
    public static types.CardBrand of(byte[] aid) {
        for (CardBrand brand : values())
            for (byte[] known : brand.aids)
                if (aid != null && aid.length >= 5 && java.util.Arrays.equals(java.util.Arrays.copyOf(aid, 5), java.util.Arrays.copyOf(known, 5)))
                    return brand.owner;
        return types.CardBrand.UNKNOWN;
    }
}
