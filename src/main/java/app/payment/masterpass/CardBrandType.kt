package app.payment.masterpass

/**
 * Card brands told apart by the first six digits of the masked card number (the BIN), as
 * MasterpassCardItem matches them to pick the card's icon.
 */
enum class CardBrandType(val pattern: String) {
    VISA("^4[0-9]{5}$"),
    MASTERCARD("^(5[1-5][0-9]{4}|2(2[2-9][0-9]|[3-6][0-9]{2}|7[01][0-9]|720)[0-9]{2})$"),
    TROY("^(9792[0-9]{2}|65[0-9]{4})$"),
    AMEX("^3[47][0-9]{4}$")
}
