package productdetail.support

import androidx.compose.runtime.Composer
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel

internal class ProductDetailScreenContent(
    private val fragment: LmdProductDetailFragment,
    private val viewModel: LmdProductDetailViewModel,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument passed in is not used. The flags captured at construction are
        // passed on with bit 0x1 always set.
        LmdProductDetailFragment.ProductDetailContent(fragment, viewModel, composer, changedFlags or 0x1)
    }
}
