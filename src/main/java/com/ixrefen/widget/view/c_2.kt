package com.ixrefen.widget.view

import android.view.View
import app.order.state.RepeatOrderItemViewData
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.onRepeatOrderClick

/** Click listener `c_2(data, id, owner)`: 7 is a past order's image on the repeat-order tab (opens its detail). */
class c_2(private val data: Any, private val id: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            7 -> (owner as BisuRepeatOrderFragment).onRepeatOrderClick((data as RepeatOrderItemViewData).order)
        }
    }
}
