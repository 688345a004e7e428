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
            // The composition is disposed when the row leaves the window: a row put aside by the
            // list (its old holder after a change) kept its spinner turning for good otherwise.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // Each bind replaces the content with the new row's data.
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
