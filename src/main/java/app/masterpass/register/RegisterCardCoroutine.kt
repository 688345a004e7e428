/*
 * Runs one card registration for the view model. It raises the loading flag, calls the register
 * use case, routes a successful outcome to a card event or a verification post, clears the flag
 * and returns the raw result. The second function wraps this call as a coroutine block for
 * launching.
 */
package app.masterpass.register

import android.widget.CheckBox
import app.model.LoadState
import app.context.AppContextProvider
import pelriren.masterpass.attributes.MasterPassEditText
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardViewModel
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

suspend fun BisuMasterpassRegisterCardViewModel.registerCardCoroutine(
    cardNumberField: MasterPassEditText,
    expiryMonth: Int,
    expiryYear: Int,
    holderName: String,
    cvvField: MasterPassEditText
): LoadState<MasterpassResult<Unit>> {
    // Marks loading before the request starts; copy keeps every other state field unchanged.
    state.value = state.value.copy(isLoading = true)
    // The service comes from the cart in handle, falling back to Service.LEGACY when there is no
    // cart or no service.
    val result = registerMasterpassCardUseCase.registerCard(
        service = handle.fetchCart()?.service ?: Service.LEGACY,
        cardNumber = cardNumberField,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        fullName = holderName,
        checkSaveCard = CheckBox(AppContextProvider.context).apply {
            // A new, always-checked CheckBox is built here, so the use case is always told to save
            // the card.
            isChecked = true
        },
        cvc = cvvField
    )
    // Only LoadState.Success carries data. Other load states and other results take the empty
    // branch and are simply returned.
    when (val data = (result as? LoadState.Success)?.data) {
        is MasterpassResult.Success -> cardState.fire()
        is MasterpassResult.VerifyUser -> verifyResult.post(data)
        else -> {}
    }
    // Loading is cleared once the result has been dispatched, before returning.
    state.value = state.value.copy(isLoading = false)
    return result
}

/**
 * [registerCardCoroutine] as a launch block, in the form the shared click listeners build it
 * (ClickDispatcher2 case 12, the register card dialog's register button): the compiled
 * continuation slot comes as null.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RegisterCardCoroutine(
    viewModel: BisuMasterpassRegisterCardViewModel,
    cardNumberField: MasterPassEditText,
    expiryMonth: Int,
    expiryYear: Int,
    holderName: String,
    cvvField: MasterPassEditText,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Any? =
    { viewModel.registerCardCoroutine(cardNumberField, expiryMonth, expiryYear, holderName, cvvField) }
