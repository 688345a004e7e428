/*
 * Binds one promoted-brand item into the image selection binding each time the holder's bind
 * callback fires.
 */
package app.filter

import app.binding.ImageSelectionBinding
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.library.android.helper.BindingHolder

class BindingUpdater(
    private val binding: BindingHolder<VendorPromotedBrandItemViewData, ImageSelectionBinding>,
) : Lambda<Unit>(1),
    Function1<VendorPromotedBrandItemViewData, Unit> {
    override fun invoke(viewData: VendorPromotedBrandItemViewData) {
        with(binding.binding) {
            setImageItem(viewData)
            // Evaluates the pending binding now, not on the next frame, so the image matches this
            // item straight away.
            executePendingBindings()
        }
    }
}
