/*
 * Names the Masterpass operations; a VerifyUser result carries one to say which operation needs
 * user verification.
 */
package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable

@Serializable
enum class MasterpassMethod {
    CHECK_MASTERPASS,
    LINK_CARD_TO_CLIENT,
    REGISTER_CARD,
    GET_CARDS,
    PURCHASE,
    VALIDATE_TRANSACTION,
    VALIDATE_TRANSACTION_3D,
    DELETE_CARD
}
