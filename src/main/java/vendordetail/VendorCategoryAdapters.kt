/*
 * Builds the category list adapter. Each row inflates item_bisu_vendors_detail, is diffed by
 * BisuVendorCategoryDiffCallback and is bound through ComposeBindLambda.
 */
package vendordetail

import ixlato.mobi.waterboyandroid.R
import app.binding.ComposeContainerBinding
import tr.com.selrerix.app.library.android.helper.BindingAdapter

internal fun BisuVendorCategoryItemViewData.Companion.create(
    onDismiss: (String) -> Unit,
    onCategoryClick: (String) -> Unit,
    onQuantityChange: (String, Int) -> Unit
): BindingAdapter<BisuVendorCategoryItemViewData, ComposeContainerBinding> {
    // The callbacks are passed to ComposeBindLambda by position, so they follow its parameter
    // order, not this function's.
    return BindingAdapter(
        R.layout.item_bisu_vendors_detail,
        BisuVendorCategoryDiffCallback(),
    ) { onBind = ComposeBindLambda(this, onCategoryClick, onQuantityChange, onDismiss) }
}
