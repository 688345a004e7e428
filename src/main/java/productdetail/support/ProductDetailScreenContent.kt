package productdetail.support

import androidx.compose.runtime.Composable
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

/**
 * The LMD product screen's content for a given fragment and view model, without the theme.
 */
internal class ProductDetailScreenContent(
    private val fragment: LmdProductDetailFragment,
    private val viewModel: LmdProductDetailViewModel,
) {
    @Composable
    operator fun invoke() {
        LmdProductDetailFragment.ProductDetailContent(fragment, viewModel)
    }
}
