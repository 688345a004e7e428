package tags;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): the EMV data objects the reader looks for. */
public enum EmvTag {
    APPLICATION_IDENTIFIER(0x4F),
    APPLICATION_LABEL(0x50),
    TRACK_2_EQUIVALENT_DATA(0x57),
    APPLICATION_PAN(0x5A),
    APPLICATION_EXPIRATION_DATE(0x5F24),
    SFI(0x88),
    PDOL(0x9F38),
    AFL(0x94),
    RESPONSE_MESSAGE_TEMPLATE_FORMAT_1(0x80);

    public final int tag;

    EmvTag(int tag) {
        this.tag = tag;
    }
}
