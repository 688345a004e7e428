/*
 * Sets the row binding's viewModel variable to the service item and evaluates bindings at once. A
 * recycled row then shows the new service and its selected flag immediately.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import app.support.SupportServiceViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.ImageTextBinding2

class ServiceItemBinder(
    private val holder: BindingHolder<SupportServiceViewData, ImageTextBinding2>
) : Function1<SupportServiceViewData, Unit> {
    override fun invoke(item: SupportServiceViewData) {
        holder.binding.viewModel = item
        holder.binding.executePendingBindings()
    }
}
