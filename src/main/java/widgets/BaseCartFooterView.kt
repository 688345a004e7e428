package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the cart footer: CartFooterView inflates its layout (a CoordinatorLayout holding the
 * payment details sheet and the proceed button) into it.
 */
open class BaseCartFooterView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr)
