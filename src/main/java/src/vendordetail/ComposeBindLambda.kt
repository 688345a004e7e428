/*
 * Binds one category item to the ComposeView inside a recycler row. It sets a disposal strategy on
 * the view, then renders the item through DialogContentLambda, passing the three callbacks through
 * unchanged.
 */
package vendordetail

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.binding.ComposeContainerBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

internal class ComposeBindLambda(
    private val adapterHelper: BindingHolder<BisuVendorCategoryItemViewData, ComposeContainerBinding>,
    private val onCategoryClick: (String) -> Unit,
    private val onQuantityChange: (String, Int) -> Unit,
    private val onDismiss: (String) -> Unit
) : (BisuVendorCategoryItemViewData) -> Unit {
    override operator fun invoke(viewData: BisuVendorCategoryItemViewData) {
        adapterHelper.binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the row detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each bind replaces the previous content of the same ComposeView, so a recycled row
            // shows only the latest viewData.
            setContent {
                DialogContentLambda(
                    viewData = viewData,
                    onCategoryClick = onCategoryClick,
                    onQuantityChange = onQuantityChange,
                    onDismiss = onDismiss
                )()
            }
        }
    }
}
