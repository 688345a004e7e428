package emv;

/** Stand-in for the Masterpass Turkey SDK's EMV card reading (pelriren.masterpass's NFC reader internals, not served by a public registry): the status words (the last two bytes of a card's answer) the reader checks. */
public enum StatusWord {
    /** Done. */
    SW_9000(0x90, 0x00),
    /** Wrong length: the second byte is the length the card expects (only the first byte is compared). */
    SW_6C(0x6C, -1);

    public final int sw1;
    public final int sw2;

    StatusWord(int sw1, int sw2) {
        this.sw1 = sw1;
        this.sw2 = sw2;
    }
}
