/*
 * Acts as a (String) -> Unit callback that opens the given URL by starting a UrlIntent from the
 * support fragment.
 */
package support

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel
import tr.com.selrerix.app.library.android.helper.UrlIntent

class OpenUrlHandler(
    viewModel: BisuSupportViewModel,
    private val fragment: BisuSupportFragment,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // runCatching discards any exception from startActivity, so a URL that cannot be launched
        // is silently ignored instead of crashing.
        runCatching {
            fragment.startActivity(UrlIntent(url))
        }
    }
}
