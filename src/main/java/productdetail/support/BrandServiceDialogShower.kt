package productdetail.support

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import ixlato.mobi.waterboyandroid.R
import base.launchSafely
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Confirming sends the cart request again for the same product and quantity under Service.LMD. The
 * negative action has no command and never touches the cart.
 */
internal class BrandServiceDialogShower(
    private val fragment: LmdProductDetailFragment,
) : (Pair<String, Int>) -> Unit {
    override fun invoke(it: Pair<String, Int>) {
        val productId = it.first
        val quantity = it.second
        showDialog(
            BannerContent.BannerMessage(
                icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_error),
                title = fragment.localized["bisu:brandsDifferentServiceDialog:label:title"],
                subtitle = fragment.localized["bisu:brandsDifferentServiceDialog:label:description"],
                primaryAction =
                    BannerContent.BannerAction(
                        title = fragment.localized["bisu:brandsDifferentServiceDialog:button:positive"],
                        command = {
                            val viewModel = fragment.viewModel
                            viewModel.launchSafely {
                                // Runs through launchSafely, so unlike the add and update paths,
                                // no per-product error or snackbar message is posted here.
                                viewModel.cartUseCase(
                                    service = Service.LMD,
                                    productId = productId,
                                    quantity = quantity,
                                )
                            }
                        },
                    ),
                tertiaryAction =
                    BannerContent.BannerAction(
                        title = fragment.localized["bisu:brandsDifferentServiceDialog:button:negative"],
                    ),
                persistent = true,
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
        )
    }
}
