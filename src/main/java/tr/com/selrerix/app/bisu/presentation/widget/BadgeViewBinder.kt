/*
 * Binds one Badge into its holder's BadgeViewBinding and flushes data binding at once, then rounds
 * the corners only of the item at adapter position 0.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import app.binding.BadgeViewBinding
import tr.com.selrerix.app.bisu.domain.model.Badge
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BadgeViewBinder(
    private val adapter: BindingHolder<Badge, BadgeViewBinding>
) : (@ParameterName("badge") Badge) -> Unit {

    override operator fun invoke(badge: Badge) {
        adapter.binding.also {
            it.badge = badge
            it.executePendingBindings()
            it.badgeView.setItemCornerRadius(
                adapter.bindingAdapterPosition?.let { position -> position == 0 } ?: false
            )
        }
    }
}
