/*
 * Opens a URL in a browser from the FAQ fragment.
 */
package app.support

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.library.android.helper.BrowserIntent

class OpenLinkAction(
    viewModel: BisuSupportFAQViewModel,
    val fragment: BisuSupportFAQFragment
) : (String) -> Unit {

    override fun invoke(destinationUrl: String) {
        // Any exception from starting the activity, such as no app handling the intent, is
        // swallowed, and nothing is shown.
        runCatching {
            fragment.startActivity(BrowserIntent(destinationUrl))
        }
    }
}
