/*
 * Installs a BadgeViewBinder as the viewBinder of each BindingHolder it receives, so that holder
 * draws its Badge into its BadgeViewBinding.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import app.binding.BadgeViewBinding
import tr.com.selrerix.app.bisu.domain.model.Badge
import tr.com.selrerix.app.library.android.helper.BindingHolder

object BadgeAdapterInitializer : (@ParameterName("holder") BindingHolder<Badge,
    BadgeViewBinding>) -> Unit {

    override operator fun invoke(holder: BindingHolder<Badge, BadgeViewBinding>) {
        holder.viewBinder = BadgeViewBinder(holder)
    }
}
