/*
 * Describes one payment-method row as read-only display data and tells a RecyclerView list differ
 * how to compare rows. DiffUtil first matches old and new rows by id, then calls equals to decide
 * whether a matched row changed. equals, hashCode and toString are written out by hand and marked
 * final, so subclasses share the same comparison.
 */
package app.payment.ui

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import com.lantefen.bexandroidsdk.R

open class PaymentMethodViewData(
    val id: String,
    @DrawableRes val icon: Int? = null,
    val title: String,
    val subtitle: String? = null,
    @AttrRes val subtitleColorAttr: Int = android.R.attr.textColorHint,
    val detail: String? = null,
    val isSelected: Boolean = false,
    val isChangeable: Boolean = false,
    val isRemovable: Boolean = false,
    val isProcessing: Boolean = false,
    val isSelectModeOn: Boolean = false
) {
    /**
     * These are not constructor parameters, so every instance gets the same attribute and their
     * checks in equals never tell rows apart.
     */
    val titleColorAttr: Int = R.attr.colorOnSurface
    val detailColorAttr: Int = R.attr.colorOnSurface

    class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodViewData>() {
        override fun areItemsTheSame(oldItem: PaymentMethodViewData, newItem: PaymentMethodViewData): Boolean {
            // Rows with the same id count as the same item even when every other field differs, so
            // DiffUtil reports a change, not a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PaymentMethodViewData, newItem: PaymentMethodViewData): Boolean {
            // Relies on the overridden equals, so a change to any field, such as isProcessing or
            // isSelectModeOn, makes the row rebind.
            return oldItem == newItem
        }
    }

    companion object {
        val DIFF_CALLBACK = PaymentMethodDiffCallback()
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this check, and because equals is final its extra fields are
        // never compared.
        if (other !is PaymentMethodViewData) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (titleColorAttr != other.titleColorAttr) return false
        if (subtitle != other.subtitle) return false
        if (subtitleColorAttr != other.subtitleColorAttr) return false
        if (detail != other.detail) return false
        if (detailColorAttr != other.detailColorAttr) return false
        if (isSelected != other.isSelected) return false
        if (isChangeable != other.isChangeable) return false
        if (isRemovable != other.isRemovable) return false
        if (isProcessing != other.isProcessing) return false
        if (isSelectModeOn != other.isSelectModeOn) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (icon ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + titleColorAttr
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + subtitleColorAttr
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + detailColorAttr
        // Booleans add 1231 for true and 1237 for false, as java.lang.Boolean.hashCode does.
        // Flipping only isSelectModeOn, the last step, changes the hash by exactly 6.
        result = 31 * result + if (isSelected) 1231 else 1237
        result = 31 * result + if (isChangeable) 1231 else 1237
        result = 31 * result + if (isRemovable) 1231 else 1237
        result = 31 * result + if (isProcessing) 1231 else 1237
        result = 31 * result + if (isSelectModeOn) 1231 else 1237
        return result
    }

    final override fun toString(): String {
        return "PaymentMethodViewData(id='$id', icon=$icon, title='$title', " +
                "titleColorAttr=$titleColorAttr, subtitle=$subtitle, " +
                "subtitleColorAttr=$subtitleColorAttr, detail=$detail, " +
                "detailColorAttr=$detailColorAttr, isSelected=$isSelected, " +
                "isChangeable=$isChangeable, isRemovable=$isRemovable, " +
                "isProcessing=$isProcessing, isSelectModeOn=$isSelectModeOn)"
    }
}
