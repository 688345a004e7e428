/*
 * Configures a vendor row holder. It sets PromotedBrandBinder, which keeps this holder to reach
 * its binding, as the bind step, and routes taps to VendorClickHandler with the fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.vendors

import app.binding.CartSummaryBinding2
import app.filter.VendorItemViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder

class VendorListConfigurator(
    private val fragment: BisuVendorsFragment
) : (BindingHolder<VendorItemViewData, CartSummaryBinding2>) -> Unit {

    override fun invoke(holder: BindingHolder<VendorItemViewData, CartSummaryBinding2>) {
        holder.apply {
            onBind = PromotedBrandBinder(
                binder = this,
                fragment = fragment
            )
            setClickListener(VendorClickHandler(fragment))
        }
    }
}
