/*
 * Holds the order the repeat-order detail dialog shows.
 */
package app.repeatorder.detail

import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * themeResId sits in the body, so equals, copy and hashCode ignore it.
 */
data class RepeatOrderDetailViewData(
    val order: Order? = null
) {
    // dialog theme res id
    val themeResId: Int = R.style.Theme_Bisu

    override fun toString(): String = "BisuRepeatOrderDetailDialogViewData(order=$order)"
}
