/*
 * Elevated FrameLayout that shows a status header. Each viewData assignment detaches the lazily
 * built StatusHeaderBinding, pushes the new state into it and attaches its root again. The
 * background drawable is applied once inflation has finished.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ixlato.mobi.waterboyandroid.R
import app.binding.StatusHeaderBinding
import app.selrerix.presentation.PostOrderActionsHeaderBinder
import app.selrerix.presentation.PostOrderActionsHeaderViewData

class PostOrderActionsHeaderView(
    context: Context,
    attributes: AttributeSet?
) : FrameLayout(context, attributes, 0) {

    /**
     * The binding is built on first use by the PostOrderActionsHeaderBinder passed to lazy.
     */
    private val binding: StatusHeaderBinding by lazy(PostOrderActionsHeaderBinder(this))

    var viewData: PostOrderActionsHeaderViewData? = null
        set(value) {
            field = value
            // The same binding root is reused, so it must be detached first; adding a view that
            // still has a parent would throw.
            removeAllViews()
            binding.also {
                it.state = field
                it.executePendingBindings()
                addView(it.root)
            }
        }

    init {
        elevation = 16f
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        background = ContextCompat.getDrawable(
            context, R.drawable.shape_bisu_post_order_actions_header_wrapper
        )
    }
}
