/*
 * Builds and shows a confirmation banner dialog for repeating an order, as a function value that
 * takes the Order to repeat. Title, description and button texts are localized by key through the
 * fragment. The continue action is a RepeatOrderConfirmLambda bound to this fragment and order.
 */
package app.order.state

import usecase.localize
import ixlato.mobi.waterboyandroid.R
import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/**
 * Shows the repeat order dialog via [showDialog]:
 * - Primary: continue with the order
 * - Cancel: no action
 */
class ShowEmptyCardDialog(private val fragment: BisuRepeatOrderFragment) : (Order) -> Unit {
    /**
     * Called with the order whose card was tapped.
     */
    override fun invoke(order: Order) {
        val title = fragment.localized.localize("bisu:repeatOrderDialog:label:title")
        val description = fragment.localized.localize("bisu:repeatOrderDialog:label:description")
        val continueText = fragment.localized.localize("bisu:repeatOrderDialog:button:continue")
        val cancelText = fragment.localized.localize("bisu:repeatOrderDialog:button:cancel")

        // Cancel uses the tertiary slot with a null handler, so tapping it only closes the dialog.
        val message = BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(R.drawable.icon_basket_reload_cart),
            title = title,
            subtitle = description,
            primaryAction = BannerContent.BannerAction(
                text = continueText,
                onClick = RepeatOrderConfirmLambda(fragment = fragment, order = order)
            ),
            tertiaryAction = BannerContent.BannerAction(
                text = cancelText,
                onClick = null
            ),
        )

        // Needs the fragment attached with a created view, since requireContext and
        // viewLifecycleOwner throw otherwise.
        showDialog(
            message = message,
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner
        )
    }

}
