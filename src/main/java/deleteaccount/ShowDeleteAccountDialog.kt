package deleteaccount

import dialog.MerlinBanner.MerlinBannerAction
import dialog.MerlinBanner.MerlinBannerModel
import dialog.showDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment

class ShowDeleteAccountDialog(
    private val fragment: BisuProfileDeleteAccountFragment
) : Function0<Unit> {
    /**
     * Must run while the fragment is attached and has a view. Otherwise requireContext or
     * viewLifecycleOwner throws.
     */
    override fun invoke() {
        // The primary button deletes the account. The secondary button opens the profile deep link
        // instead.
        val banner = MerlinBannerModel(
            title = fragment.localized.invoke("bisu:deleteAccountDialog:label:title"),
            description = fragment.localized.invoke("bisu:deleteAccountDialog:label:description"),
            primaryAction = MerlinBannerAction(
                buttonTitle = fragment.localized.invoke("bisu:deleteAccountDialog:button:warning"),
                action = DeleteAccountAction(fragment = fragment)
            ),
            secondaryAction = MerlinBannerAction(
                buttonTitle = fragment.localized.invoke("bisu:deleteAccountDialog:button:negative"),
                action = OpenProfileDeepLinkAction(fragment = fragment)
            )
        )
        showDialog(
            content = banner,
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner
        )
    }
}
