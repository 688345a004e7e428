/*
 * Calls the support repository's checkSupportInfo for the given view model and returns its result
 * without touching screen state.
 */
package support

import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel

internal class CheckSupportInfoCoroutine(private val viewModel: BisuSupportViewModel) {

    suspend operator fun invoke(): Any {
        val deferred = viewModel.supportRepository.checkSupportInfo()
        return deferred
    }

}
