package productdetail.support

import androidx.compose.runtime.Composable
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

/**
 * The content of the LMD product screen's ComposeView: the stepper inside the app theme.
 */
internal class ProductDetailFragmentHost(
    private val fragment: LmdProductDetailFragment,
) {
    @Composable
    operator fun invoke() {
        BisuTheme {
            LmdProductDetailFragment.ProductDetailContent(fragment, fragment.viewModel)
        }
    }
}
