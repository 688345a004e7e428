/*
 * Turns a tapped tab index into a tracking event. The event is sent only while category names
 * exist and the validated service is LMD.
 */
package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment
import tr.com.selrerix.app.core.domain.model.Service
import app.tracking.Trackable

internal class CategorySelectedHandler(
    private val fragment: BisuVendorDetailFragment
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        fragment.viewModel.apply {
            // getOrNull and orEmpty stop an index outside the list, or a null category list, from
            // throwing.
            if (uiState.value.categoryNames.isNotEmpty() && validatedService == Service.LMD) tracker.dispatch(
                Trackable.build(SubCategoryTapTrackingLambda(uiState.value.categories?.getOrNull(index)?.id.orEmpty()))
            )
        }
    }
}
