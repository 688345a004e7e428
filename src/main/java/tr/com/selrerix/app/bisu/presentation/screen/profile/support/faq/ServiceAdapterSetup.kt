/*
 * Configures each row holder of the fragment's service adapter: rows are bound through
 * ServiceItemBinder, and taps go to ServiceSelectHandler, which is given the fragment to act on.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import app.support.SupportServiceViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder
import app.binding.ImageTextBinding2
import app.order.state.setOnClick

class ServiceAdapterSetup(
    private val fragment: BisuSupportFAQFragment
) : Function1<BindingHolder<SupportServiceViewData, ImageTextBinding2>, Unit> {
    override fun invoke(holder: BindingHolder<SupportServiceViewData, ImageTextBinding2>) {
        holder.onBind = ServiceItemBinder(holder)
        holder.setOnClick(ServiceSelectHandler(fragment))
    }
}
