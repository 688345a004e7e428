package com.ixrefen.widget.view

import android.view.View
import app.order.state.RepeatOrderItemViewData
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/** Click listener `e_2(data, id, owner)`: 5 is a past order's "repeat" button on the repeat-order tab. */
class e_2(private val data: Any, private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            5 -> (owner as BisuRepeatOrderFragment).viewModel.onRepeatOrder((data as RepeatOrderItemViewData).order)
        }
    }
}
