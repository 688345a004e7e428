package app.payment.ui

import androidx.recyclerview.widget.DiffUtil
import tr.com.selrerix.app.core.domain.model.PaymentMethodType

/**
 * Rows show the same method when the type matches and look the same when every field matches. So a
 * change in processing state or subtitle redraws the row without replacing it.
 */
data class AddPaymentMethodViewData(
    val paymentMethod: PaymentMethodType,
    val icon: Int,
    val title: String,
    val titleColorAttr: Int? = null,
    val subtitle: String? = null,
    val subtitleColorAttr: Int? = null,
    val isProcessing: Boolean = false
) {
    /** The method this row adds (the name the screen's click action reads). */
    val type: PaymentMethodType get() = paymentMethod

    /**
     * The row as the payment methods screen builds it: the button text is the title, the info text
     * the subtitle and the method's colour the title's colour.
     */
    constructor(
        paymentMethodType: PaymentMethodType,
        iconRes: Int,
        buttonTextId: String,
        infoTextId: String?,
        colorRes: Int?,
        isLoading: Boolean
    ) : this(paymentMethodType, iconRes, buttonTextId, colorRes, infoTextId, null, isLoading)

    // The negated processing flag and the presence of a subtitle take part in equality and hashing as well
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddPaymentMethodViewData) return false
        if (paymentMethod != other.paymentMethod) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (titleColorAttr != other.titleColorAttr) return false
        if (subtitle != other.subtitle) return false
        if (subtitleColorAttr != other.subtitleColorAttr) return false
        if (isProcessing != other.isProcessing) return false
        if (!isProcessing != !other.isProcessing) return false
        return (subtitle != null) == (other.subtitle != null)
    }

    /**
     * Hashes the same fields equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = 31 * result + icon
        result = 31 * result + title.hashCode()
        result = 31 * result + (titleColorAttr ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (subtitleColorAttr ?: 0)
        result = 31 * result + isProcessing.hashCode()
        result = 31 * result + (!isProcessing).hashCode()
        result = 31 * result + (subtitle != null).hashCode()
        return result
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AddPaymentMethodViewData>() {
            override fun areContentsTheSame(oldItem: AddPaymentMethodViewData, newItem: AddPaymentMethodViewData): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: AddPaymentMethodViewData, newItem: AddPaymentMethodViewData): Boolean {
                // Compares by identity, so the same type must be the same instance.
                return oldItem.paymentMethod === newItem.paymentMethod
            }
        }
    }
}
