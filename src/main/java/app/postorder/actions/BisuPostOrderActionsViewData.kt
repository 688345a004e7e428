package app.postorder.actions

import tr.com.selrerix.app.bisu.domain.model.ComplaintReason
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.domain.model.Tip

/**
 * Screen state. Null order, reasons, tip or message means not yet loaded or chosen; star stays 0
 * until rated.
 */
data class BisuPostOrderActionsViewData(
    val order: Order? = null,
    val complaintReasons: List<ComplaintReason>? = null,
    val localizeText: (String) -> String,
    val selectedTip: Tip? = null,
    @JvmField
    val selectedComplaintReason: ComplaintReason? = null,
    val message: String? = null,
    val messageError: String? = null,
    val star: Int = 0
) {
    /** The getter the data bindings' Java reads (selectedComplaintReason is a Java field for the shared click listeners). */
    fun getSelectedComplaintReason(): ComplaintReason? = selectedComplaintReason

    companion object {
        /**
         * copy() in the form the decompiled Java calls it: bit n of [defaults] keeps the n-th value of the
         * class as it is (bit 2, the texts' function, always kept) instead of taking the one passed.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: BisuPostOrderActionsViewData,
            order: Order?,
            complaintReasons: List<ComplaintReason>?,
            selectedTip: Tip?,
            selectedComplaintReason: ComplaintReason?,
            message: String?,
            messageError: String?,
            star: Int,
            defaults: Int,
        ) = self.copy(
            order = if (defaults and 1 != 0) self.order else order,
            complaintReasons = if (defaults and 2 != 0) self.complaintReasons else complaintReasons,
            selectedTip = if (defaults and 8 != 0) self.selectedTip else selectedTip,
            selectedComplaintReason = if (defaults and 16 != 0) self.selectedComplaintReason else selectedComplaintReason,
            message = if (defaults and 32 != 0) self.message else message,
            messageError = if (defaults and 64 != 0) self.messageError else messageError,
            star = if (defaults and 128 != 0) self.star else star,
        )
    }
}
