/*
 * Account flags, decoded from a status string or deserialized.
 */
package tr.com.selrerix.app.core.payment.masterpass

import kotlinx.serialization.Serializable

@Serializable
data class MasterPassAccountStatus(
    val accountExists: Boolean,
    val hasCardsInAccount: Boolean,
    val isAccountLinked: Boolean
) {
    /**
     * Indices 1 to 3 map to the flags, each true only on '1': "0101" gives true, false, true.
     */
    constructor(status: String) :
            this(status[1] == '1', status[2] == '1', status[3] == '1')
}
