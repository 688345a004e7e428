/*
 * Holds the reference number, token and card id from a successful validation.
 */
package app.masterpass

data class ValidatedTransaction(
    val refNo: String,
    val token: String,
    val cardUniqueId: String
)
