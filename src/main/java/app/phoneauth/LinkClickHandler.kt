/*
 * Opens a tapped link in the in-app web view screen, hiding the keyboard first.
 */
package app.phoneauth

import app.navigation.BisuDirections
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment
import tr.com.selrerix.app.core.domain.model.Link
import tr.com.selrerix.app.library.android.helper.hideKeyboard

class LinkClickHandler(
    private val fragment: BisuPhoneAuthenticationFragment,
) : (Link) -> Unit {
    override fun invoke(link: Link) {
        fragment.hideKeyboard()
        // A missing title becomes an empty string. The url must be non-null, because a null url
        // throws NullPointerException before any navigation happens.
        fragment.openUrl(
            BisuDirections.ActionGlobalBisuWebViewFragment(
                title = link.title.orEmpty(),
                url = link.url!!,
                false,
            ),
        )
    }
}
