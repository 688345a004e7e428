/*
 * Shows a banner dialog built from the stored texts, whose primary button runs
 * ApproveLocationAction and tertiary button runs CancelLocationAction for the same fragment.
 */
package app.address.location

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class ShowLocationDialogAction(
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String,
    private val fragment: BisuAddressLocationConfirmationFragment
) : () -> Unit {
    override fun invoke() {
        // Both requireContext and viewLifecycleOwner throw IllegalStateException if invoked while
        // the fragment has no context or view.
        showDialog(
            BannerContent.BannerMessage(
                title = title,
                subtitle = message,
                primaryAction = BannerContent.BannerAction(positiveText, ApproveLocationAction(fragment)),
                tertiaryAction = BannerContent.BannerAction(negativeText, CancelLocationAction(fragment))
            ),
            fragment.requireContext(),
            fragment.viewLifecycleOwner
        )
    }
}
