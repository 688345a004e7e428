package pelriren.masterpass.attributes;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): what a MasterPassEditText holds. */
public enum InputType {
    CARDNUMBER, CVV, OTP
}
