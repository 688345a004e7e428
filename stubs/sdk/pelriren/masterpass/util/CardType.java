package pelriren.masterpass.util;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): card brands. */
public enum CardType {
    MASTERCARD, VISA, AMEX
}
