/*
 * Sets up a binding holder so that each bind runs a BindingUpdater tied to that same holder, which
 * pushes the item into the binding.
 */
package app.filter

import app.binding.ImageSelectionBinding
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.library.android.helper.BindingHolder

object BindingInitializer :
    Lambda<Unit>(1),
    Function1<BindingHolder<VendorPromotedBrandItemViewData, ImageSelectionBinding>, Unit> {
    override fun invoke(binding: BindingHolder<VendorPromotedBrandItemViewData, ImageSelectionBinding>) {
        binding.onBind = BindingUpdater(binding)
    }
}
