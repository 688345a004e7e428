/*
 * Turns a checkout info entry into a banner message with its title and text, and shows it as a
 * dialog tied to the fragment's view lifecycle.
 */
package app.orderdetail

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.domain.model.CheckoutDetail
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class CheckoutInfoHandler(private val fragment: BisuOrderDetailFragment) : kotlin.Function1<CheckoutDetail.Info, kotlin.Unit> {
    override fun invoke(info: CheckoutDetail.Info): kotlin.Unit = kotlin.run {
        val bannerContent = BannerContent.BannerMessage(
            title = info.title,
            subtitle = info.text,
        )
        // requireContext throws if the fragment is not attached, so this handler must only run
        // while the fragment is added.
        val context = fragment.requireContext()
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        showDialog(bannerContent, context, viewLifecycleOwner)
    }
}
