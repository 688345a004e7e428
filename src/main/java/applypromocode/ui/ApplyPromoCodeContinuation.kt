package applypromocode.ui

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeViewModel

class ApplyPromoCodeContinuation(private val model: BisuApplyPromoCodeViewModel, private val promoCode: String) {
    suspend operator fun invoke() = run {
        model.viewData.update { it.copy(isLoading = true) }
        try {
            // Only a Success with non-null data marks the code applied and stores the campaign.
            model.repository.applyPromoCode(promoCode).also { loadState ->
                (loadState as? LoadState.Success)?.data?.also { result ->
                    model.viewData.update { it.copy(isPromoCodeApplied = true, campaign = result) }
                }
            }
        } finally {
            // Reset whether applyPromoCode returns a state or throws.
            model.viewData.update { it.copy(isLoading = false) }
        }
    }
}

/**
 * The promo code's apply as the view model's launch block, in the form the shared click listeners
 * build it (ClickDispatcher2 case 6): the compiled continuation slot comes as null.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ApplyPromoCodeContinuation(
    model: BisuApplyPromoCodeViewModel,
    promoCode: String,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> LoadState<Any?> =
    { ApplyPromoCodeContinuation(model, promoCode)() }
