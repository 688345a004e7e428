package pelriren.masterpass.util;

/**
 * Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): the codes
 * and texts of the errors the SDK finds on the device ({@code name} is the code, {@code value} its text).
 */
public enum ErrorCode {
    E000("E000", "An unexpected error occurred."),
    E001("E001", "No connection to the Masterpass service."),
    E002("E002", "The card number is empty."),
    E003("E003", "The card number is not valid."),
    E004("E004", "The security code is empty."),
    E005("E005", "The security code is not valid."),
    E006("E006", "The user is not given."),
    E011("E011", "The card can not be used without saving it."),
    E012("E012", "The expiry date is not valid."),
    E014("E014", "There is no transaction to complete."),
    E015("E015", "This device has no NFC."),
    E016("E016", "NFC is turned off."),
    E017("E017", "This card can not be read.");

    public final String name;
    public final String value;

    ErrorCode(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
