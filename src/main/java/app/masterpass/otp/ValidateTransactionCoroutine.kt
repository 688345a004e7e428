/*
 * Runs OTP validation for the dialog's view model. It turns loading on, picks the service from the
 * saved cart, asks the use case to validate, posts a successful transaction as an event, turns
 * loading off, and returns the raw load state.
 */
package app.masterpass.otp

import app.masterpass.ValidatedTransaction
import app.model.LoadState
import pelriren.masterpass.attributes.MasterPassEditText
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpViewModel
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

internal suspend fun BisuMasterpassOtpViewModel.validateTransactionCoroutine(
    otpInput: MasterPassEditText,
    referenceNo: String,
): LoadState<MasterpassResult<ValidatedTransaction>> {
    state.value = BisuMasterpassOtpViewData(isLoading = true)
    // With no cart, or a cart without a service, LEGACY is used.
    val service = handle.fetchCart()?.service ?: Service.LEGACY
    val result = validateTransactionUseCase.validate(
        service = service,
        otpInput = otpInput,
        referenceNo = referenceNo
    )
    (result as? LoadState.Success<MasterpassResult<ValidatedTransaction>>)?.data?.let {
        // Only a successful load with non-null data reaches this branch. Other outcomes just clear
        // loading.
        when (it) {
            is MasterpassResult.Success -> {
                events.post(it.data)
            }
            is MasterpassResult.VerifyUser -> {
                TODO("Should not need verify user again")
            }
            else -> {}
        }
    }
    state.value = BisuMasterpassOtpViewData(isLoading = false)
    return result
}
