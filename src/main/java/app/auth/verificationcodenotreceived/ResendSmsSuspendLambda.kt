/*
 * Shows loading, runs the view model's resend use case, calls jobHolder only on a Success with
 * non-null data, clears loading whatever the outcome, then returns the state.
 */
package app.auth.verificationcodenotreceived

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedViewModel

suspend fun resendSms(viewModel: BisuVerificationCodeNotReceivedViewModel) : LoadState<Unit> {
    viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
    return viewModel.resendPhoneUseCase().also { loadState ->
        (loadState as? LoadState.Success<Unit>)
            ?.data
            ?.let {
                viewModel.jobHolder.call()
            }
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false)
    }
}
