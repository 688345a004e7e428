/*
 * Shows the confirmation dialog for account deletion from the delete-account fragment. All four
 * texts come from the fragment's localizer. The primary warning button runs DeleteAccountAction
 * and the secondary negative button runs OpenProfileDeepLinkAction, and both actions hold the same
 * fragment.
 */
package deleteaccount

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment

class ShowDeleteAccountDialog(
    private val fragment: BisuProfileDeleteAccountFragment
) : Function0<Unit> {
    override fun invoke() {
        val banner = BannerContent.BannerMessage(
            title = fragment.localized.getString("bisu:deleteAccountDialog:label:title"),
            subtitle = fragment.localized.getString("bisu:deleteAccountDialog:label:description"),
            primaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:deleteAccountDialog:button:warning"),
                onClick = DeleteAccountAction(fragment = fragment)
            ),
            secondaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:deleteAccountDialog:button:negative"),
                onClick = OpenProfileDeepLinkAction(fragment = fragment)
            )
        )
        // Uses requireContext() and viewLifecycleOwner, so it must be invoked while the fragment
        // is attached and its view exists; otherwise both throw IllegalStateException.
        showDialog(
            message = banner,
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner
        )
    }
}
