/*
 * Serializable card with id, name, masked number and a nested debit flag.
 */
package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable

@Serializable
data class MasterpassCard(
    val id: String,
    val name: String,
    val maskedPan: String,
    val status: Status
) {
    @Serializable
    data class Status(
        val isDebit: Boolean
    ) {
        /**
         * Debit only when index 6 is '1'; strings under seven characters throw.
         */
        constructor(status: String) : this(status[6] == '1')
    }
}
