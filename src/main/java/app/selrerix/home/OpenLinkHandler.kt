/*
 * Opens the given url with the openUrl utility and the fragment's context, and requireContext
 * throws when the fragment is detached.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import app.util3.openUrl

class OpenLinkHandler(private val fragment: BisuHomeFragment) : (String) -> Unit {
    override operator fun invoke(url: String) {
        openUrl(fragment.requireContext(), url)
    }
}
