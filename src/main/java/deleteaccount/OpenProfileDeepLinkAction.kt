/*
 * Opens the profile screen by deep link. It reads the template string resource, replaces every
 * {showBottomNavigation} with "true", parses the result to a Uri and passes it to
 * fragment.openUri.
 */
package deleteaccount

import androidx.core.net.toUri
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment

class OpenProfileDeepLinkAction(
    private val fragment: BisuProfileDeleteAccountFragment
) : Function0<Unit> {
    override fun invoke() {
        val profileUri = AppContextProvider.context
            .resources.getString(R.string.deep_link_bisu_profile)
            .replace("{showBottomNavigation}", "true")
            .toUri()
        fragment.openUri(profileUri)
    }
}
