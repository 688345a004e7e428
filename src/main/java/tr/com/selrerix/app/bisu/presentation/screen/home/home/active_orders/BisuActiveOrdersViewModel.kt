/*
 * Holds the active-orders state for the screen, starting with an empty list plus the localization
 * lookup. It starts the fetch once, when created.
 */
package tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders

import presentation.base.launchDefault
import app.home.activeorders.ActiveOrdersViewState
import app.home.activeorders.FetchActiveOrdersCoroutine
import repository2.HomeDataSource
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import usecase.LocalizationHelper

class BisuActiveOrdersViewModel(
    localized: LocalizationHelper,
    val homeDataSource: HomeDataSource
) : BaseScreen() {

    val activeOrdersFlow = MutableStateFlow(ActiveOrdersViewState(emptyList(), localized::invoke))
    /**
     * Read-only view of activeOrdersFlow for observers.
     */
    val uiState: StateFlow<ActiveOrdersViewState> = activeOrdersFlow

    init {
        // The fetch is handed this view model and runs through launchDefault.
        launchDefault { FetchActiveOrdersCoroutine(this@BisuActiveOrdersViewModel).run() }
    }
}
