/*
 * Acts as a (Boolean) -> Unit callback. On each call it launches FetchSupportOrdersCoroutine for
 * the fragment's view model through launchDefault, passing null as the coroutine's second
 * argument.
 */
package support

import base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment

class ViewModelRefreshHandler(
    private val fragment: BisuSupportFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(refresh: Boolean) {
        val viewModel = fragment.viewModel.value
        viewModel.launchDefault(FetchSupportOrdersCoroutine(viewModel, null))
    }
}
