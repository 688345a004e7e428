package com.ixrefen.widget.adaptor

import android.view.View
import app.order.state.RepeatOrderItemViewData
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/** Click listener `k_2(data, id, owner)`: 4 is a past order's "repeat" button in the repeat-order tab's second list. */
class k_2(private val data: Any, private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            4 -> (owner as BisuRepeatOrderFragment).viewModel.onRepeatOrder((data as RepeatOrderItemViewData).order)
        }
    }
}
