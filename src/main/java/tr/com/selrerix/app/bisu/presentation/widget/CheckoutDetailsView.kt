/*
 * Lays out one inflated row per checkout detail in a vertical list, rebuilding every row each time
 * items is assigned. Each row's info button goes through CheckoutDetailsInfoClick with that row's
 * detail and this view.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import analytics2.CheckoutDetailViewData
import app.binding.ButtonFourTextsBinding
import extensions.setDebouncedClickListener
import tr.com.selrerix.app.bisu.domain.model.CheckoutDetail
import app.selrerix.presentation.CheckoutDetailsInfoClick

class CheckoutDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    var items: List<CheckoutDetailViewData>? = null
        set(value) {
            // Old rows are dropped first so rows never pile up; assigning null leaves the view
            // empty.
            removeAllViews()
            value?.forEach { detail ->
                val binding = ButtonFourTextsBinding
                    .inflate(
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        this,
                        false
                    )
                    .apply {
                        setViewModel(detail)
                        executePendingBindings()
                        imageButtonInfo.setDebouncedClickListener(CheckoutDetailsInfoClick(detail, this@CheckoutDetailsView))
                        // showDivider is read only while rows are built, so it must be set before
                        // items; changing it later leaves existing rows as they are.
                        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
                    }
                addView(binding.root)
            }
            field = value
        }

    var showDivider = false

    var onInfoClick: ((CheckoutDetail.Info) -> Unit)? = null

    init {
        orientation = VERTICAL
    }
}
