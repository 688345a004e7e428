/*
 * Builds a horizontal row of buttons from an order's actions, rebuilding all of them each time
 * items is assigned. Any action whose id or type is null is skipped.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import pelriren.masterpass.R
import com.google.android.material.button.MaterialButton
import tr.com.selrerix.app.bisu.domain.model.Order
import app.util3.resolveThemeColor

class OrderActionsView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    var items: List<Order.Action>? = null
        set(value) {
            removeAllViews()
            value?.filter { action -> action.id != null && action.type != null }?.forEachIndexed { index, action ->
                val colorAttr = when (action.id) {
                    Order.Action.Id.CANCEL -> R.attr.colorError
                    Order.Action.Id.DELAYED -> R.attr.colorError
                    Order.Action.Id.RATING -> ixlato.mobi.waterboyandroid.R.attr.colorWarning
                    else -> R.attr.colorPrimary
                }
                val button =
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(ixlato.mobi.waterboyandroid.R.layout.button_order_action, this, false) as MaterialButton
                button.text = action.text
                button.setTextColor(resolveThemeColor(colorAttr, button.context))
                // Only an explicit false disables the button; a null isAvailable leaves it
                // enabled.
                button.isEnabled = action.isAvailable != false
                // onActionClick is read at click time, so it can be set after items.
                button.setOnClickListener { onActionClick?.invoke(action) }
                addView(button)
            }
            field = value
        }

    var onActionClick: ((Order.Action) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
