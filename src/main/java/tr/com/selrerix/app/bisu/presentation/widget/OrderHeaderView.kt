package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ixlato.mobi.waterboyandroid.R
import app.binding.DialogCloseBinding
import androidx.appcompat.view.ContextThemeWrapper
import app.selrerix.presentation.OrderHeaderViewData

class OrderHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /** Order header view data model */
    var viewData: OrderHeaderViewData? = null
        set(value) {
            field = value
            // The theme overlay is fixed when the layout is inflated, so changing viewData
            // re-inflates the layout instead of rebinding it.
            removeAllViews()
            // Inflates the view with viewData
            // Uses theme-specific styling based on whether order is active or supported
            val binding = DialogCloseBinding.inflate(
                (if (value?.isActive == true || value?.isSupportOrder == true)
                    ContextThemeWrapper(getContext(), R.style.ThemeOverlay_Bisu_OrderHeaderView_Active)
                else context).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                false
            ).apply {
                setViewModel(value)
                executePendingBindings()
                imageButtonAction.setOnClickListener { onActionClick?.invoke() }
            }
            addView(binding.root)
        }

    /** Callback for the action button click */
    var onActionClick: (() -> Unit)? = null
}
