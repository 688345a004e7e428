/*
 * Holds the approvals dialog state in a MutableStateFlow that the fragment writes directly and
 * reads as LiveData. It also holds an event source for policy results.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals

import androidx.lifecycle.asLiveData
import app.model.GalratorApprovalsPolicyResult
import app.ui.base2.BaseScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import event.LoadingObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import galrator.approvals.GalratorApprovalsDialogViewData
import usecase.LocalizationHelper
import usecase.invoke

@HiltViewModel
class GalratorApprovalsDialogViewModel @Inject constructor(
    private val getLocalizedTextUseCase: LocalizationHelper
) : BaseScreen() {

    /**
     * Passing the function reference lets the view data resolve localized texts itself.
     */
    val state =
        MutableStateFlow(GalratorApprovalsDialogViewData(localizedTextUseCase = getLocalizedTextUseCase::invoke))

    val uiLiveData = state.asLiveData()

    private val events = LoadingObserver<GalratorApprovalsPolicyResult>()
    /**
     * Exposes the same instance as events, not a separate read-only wrapper.
     */
    val eventsView = events
}
