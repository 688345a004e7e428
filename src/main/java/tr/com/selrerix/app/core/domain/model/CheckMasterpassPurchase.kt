/*
 * Serializable result holding one flag that records whether a purchase was paid, compared by
 * value.
 */
package tr.com.selrerix.app.core.domain.model

@kotlinx.serialization.Serializable
class CheckMasterpassPurchase(
        val isPaid: Boolean
) {

    override fun toString(): String {
        return "CheckMasterpassPurchase(isPaid=$isPaid)"
    }

    override fun hashCode(): Int {
        // Only two hash values exist, 1 when paid and 0 when unpaid, which stays consistent with
        // equals since equals compares isPaid alone.
        return if (isPaid) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is CheckMasterpassPurchase -> false
            other.isPaid != this.isPaid -> false
            else -> true
        }
    }
}
