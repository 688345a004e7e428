package productdetail.support

import androidx.compose.runtime.Composer
import app.theme.BisuTheme
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

internal class ProductDetailFragmentHost(
    private val fragment: LmdProductDetailFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The group is skipped only when the changed bits under mask 0xb equal 2 and the composer
        // reports skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BisuTheme {
                // The fragment itself is passed as navigateBack.
                LmdProductDetailFragment.ProductDetailContent(
                    navigateBack = fragment,
                    viewModel = fragment.viewModel,
                    composer = composer,
                    changed = 0x48,
                )
            }
        }
    }
}
