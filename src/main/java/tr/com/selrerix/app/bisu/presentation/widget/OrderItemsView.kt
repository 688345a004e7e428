/*
 * A vertical LinearLayout that rebuilds its child rows from a list of order items: assigning the
 * list clears existing children, then inflates and binds one row per item in list order.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ixlato.mobi.waterboyandroid.R
import app.binding.OrderItemBinding2
import com.ixrefen.widget.view.ClickDispatcher
import tr.com.selrerix.app.bisu.domain.model.Order

class OrderItemsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    var items: List<Order.Item>? = null
        set(newValue) {
            // Clearing first keeps rows from piling up across reassignments, and a null list
            // leaves the view empty.
            removeAllViews()
            newValue?.forEach { orderItem ->
                val inflater: LayoutInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layoutBinding = OrderItemBinding2.inflate(inflater, this, false)
                layoutBinding.item = orderItem
                layoutBinding.root.setOnClickListener(ClickDispatcher(this, 3, orderItem))
                // Bindings are flushed right away, so each row already shows its item when it is
                // added.
                layoutBinding.executePendingBindings()
                addView(layoutBinding.root)
            }
            field = newValue
        }

    @JvmField
    var onItemClick: ((Order.Item) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    companion object { const val DEFAULT_FLAG = 0 }
}
