package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable

/**
 * How the Masterpass service asks the user to verify a transaction, by the response code it answers
 * with. Encoded by constant name; callers also match on the declaration order (VERIFY_USER_2, the 3-D
 * Secure step, is the fifth).
 */
@Serializable
enum class MasterpassVerifyType(val code: Int) {
    /** One-time code sent by Masterpass. */
    VERIFY_USER(5001),
    /** One-time code sent by the bank. */
    VERIFY_USER_BANK(5007),
    /** Masterpass PIN. */
    VERIFY_USER_PIN(5008),
    /** One-time code for a card that is to be linked again. */
    VERIFY_USER_1(5015),
    /** 3-D Secure page of the bank. */
    VERIFY_USER_2(5010);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): MasterpassVerifyType? = entries.firstOrNull { it.code == code }
    }
}
