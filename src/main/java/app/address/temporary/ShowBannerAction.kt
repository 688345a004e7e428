/*
 * Shows a Dialog.Banner as a BannerSnackbar anchored on the fragment's root view. requireView
 * throws if the fragment has no view.
 */
package app.address.temporary

import app.selrerix.presentation.BannerSnackbar
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment
import tr.com.selrerix.app.core.domain.model.Dialog

class ShowBannerAction(val fragment: BisuTemporaryAddressFragment) : (Dialog.Banner) -> Unit {
    override fun invoke(banner: Dialog.Banner) {
        BannerSnackbar.make(fragment.requireView(), banner).show()

    }
}
