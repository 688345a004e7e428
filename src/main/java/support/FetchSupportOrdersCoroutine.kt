/*
 * Fetches support orders through the view model's app config and, only on success, replaces the
 * screen state's order list with view data whose text lookup goes through the view model's
 * localized text use case.
 */
package support

import app.model.LoadState
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel

internal class FetchSupportOrdersCoroutine(private val viewModel: BisuSupportViewModel) {

    /** The decompiled form: the step with its (unused) continuation, as ViewModelRefreshHandler makes it. */
    constructor(viewModel: BisuSupportViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    suspend operator fun invoke(): Any {
        val result: LoadState<List<SupportOrder>> = viewModel.appConfig.getSupportOrders()
        // Any state that is not a success, such as an error, becomes null here, so the screen
        // state keeps its previous orders.
        val success: LoadState.Success<List<SupportOrder>>? = result as? LoadState.Success<List<SupportOrder>>
        success?.data?.let { supportOrders ->
            viewModel.screenState.update { currentState ->
                currentState.copy(
                    supportOrders = supportOrders.map { supportOrder ->
                        BisuSupportOrderViewData(
                            supportOrder = supportOrder,
                            localizeText = { viewModel.localizedTextUseCase.getString(it) }
                        )
                    }
                )
            }
        }
        // The load state is handed back unchanged, so callers can tell whether the update
        // happened.
        return result
    }

}
