/*
 * Shows an order-detail header, inflating a fresh layout on every viewData assignment and binding
 * the value even when it is null. Taps on the action button are forwarded to onActionClick, which
 * is read at tap time so it can be set later.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.DetailBaseBinding
import app.selrerix.presentation.OrderDetailHeaderViewData

class OrderDetailHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    var viewData: OrderDetailHeaderViewData? = null
        set(value) {
            field = value
            removeAllViews()
            val binding = DetailBaseBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                false
            ).apply {
                dataHolder = value
                executePendingBindings()
                imageButtonAction.setOnClickListener { onActionClick?.invoke() }
            }
            addView(binding.root)
        }

    var onActionClick: (() -> Unit)? = null
}
