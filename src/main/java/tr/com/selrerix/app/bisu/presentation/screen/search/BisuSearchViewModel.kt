package tr.com.selrerix.app.bisu.presentation.screen.search

import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import cart.CartSource
import coroutine.launchInViewModel
import flag.ToggleFlag
import holder.ModelHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import usecase.LocalizationHelper
import n0.u1_2
import app.search.CartServicesFlow
import app.search.GetPopularKeywordsContinuation
import app.search.ObserveCartAddressesContinuation
import app.search.SearchHistoryKeywordsContinuation
import app.search.SearchScreenState
import app.search.SearchTextFilterContinuation
import app.search.SearchTextFlow
import app.search.SearchTextSuggestContinuation
import app.search.SearchViewData
import app.repository.SessionStore

class BisuSearchViewModel @Inject constructor(
    localized: LocalizationHelper,
    val cartSource: CartSource,
    val searchTextSource: ToggleFlag,
    val savedHolder: u1_2,
    dispatcherHolder: CartSource,
    serviceSource: ModelHolder<SessionStore>,
    val configSource: ToggleFlag,
    val sessionHolder: b1_2,
) : BaseScreen() {

    /**
     * The screen starts in Loading with empty text and three empty lists until the init collectors
     * fill them.
     */
    val mutableUiState = MutableStateFlow(
        SearchViewData(
            SearchScreenState.Loading,
            TextFieldValue(),
            emptyList(),
            emptyList(),
            emptyList(),
            localized::invoke
        )
    )
    /**
     * Exposed as a read-only StateFlow; all writes go through mutableUiState.
     */
    val uiState: StateFlow<SearchViewData> = mutableUiState

    /**
     * Filtering runs on every distinct text value, but suggestions run only after 300 ms without
     * change; typing "a", "ab", "abc" quickly filters three times and requests suggestions once,
     * for "abc".
     */
    init {
        launchInViewModel(GetPopularKeywordsContinuation(this))
        // distinctUntilChanged reloads history keywords only when the session value actually
        // changes.
        serviceSource.value.observeSession()
            .distinctUntilChanged()
            .onEach(SearchHistoryKeywordsContinuation(this))
            .launchIn(viewModelScope)
        // Search text changes pass through two steps with a debounce between them
        SearchTextFlow(uiState)
            .distinctUntilChanged()
            .onEach(SearchTextFilterContinuation(this))
            .debounce(300L)
            .onEach(SearchTextSuggestContinuation(this))
            .launchIn(viewModelScope)
        // Cart addresses are observed again only when the cart services value differs from the
        // previous one.
        CartServicesFlow(dispatcherHolder.cartFlow)
            .distinctUntilChanged()
            .onEach(ObserveCartAddressesContinuation(this))
            .launchIn(viewModelScope)
    }

    fun onSearchTextChanged(searchTextValue: TextFieldValue) {
        val screenState: SearchScreenState = if (searchTextValue.text.isEmpty()) {
            SearchScreenState.Loading
        } else {
            SearchScreenState.Error
        }
        // update applies the copy atomically, so writes from the init collectors running at the
        // same time are not lost.
        mutableUiState.update {
            it.copy(
                screenState = screenState,
                searchText = searchTextValue
            )
        }
    }
}
