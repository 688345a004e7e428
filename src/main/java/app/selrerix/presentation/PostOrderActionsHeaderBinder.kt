/*
 * Inflates the post-order actions header layout through data binding, using the inflater from the
 * view's context. The view is passed as parent only so layout parameters resolve; because
 * attachToParent is false, the returned binding's root is not yet in the view tree and the caller
 * must add it.
 */
package app.selrerix.presentation

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.StatusHeaderBinding
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.widget.PostOrderActionsHeaderView

internal class PostOrderActionsHeaderBinder(private val view: PostOrderActionsHeaderView) : () -> StatusHeaderBinding {

    override fun invoke(): StatusHeaderBinding {
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return DataBindingUtil.inflate(
            inflater,
            R.layout.view_bisu_post_order_actions_header,
            view,
            false
        )
    }
}
