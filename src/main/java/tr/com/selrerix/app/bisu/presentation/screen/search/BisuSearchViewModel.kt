/*
 * Keeps the search screen's state in one MutableStateFlow of SearchViewData and feeds it from
 * sources started in init. Popular keywords load once, and history follows the stored search
 * session. The search text is filtered and then suggested, and cart services come from cart
 * events. Each source passes its values to a continuation object that receives this ViewModel.
 * onSearchTextChanged and search write the text into the state, and the text pipeline is built
 * from uiState.
 */
package tr.com.selrerix.app.bisu.presentation.screen.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.selrerix.storage.SearchLocalDataSourceImpl
import app.ui.base2.BaseScreen
import bisu.network.source.PreSearchDataSourceImpl
import datasource.CartLocalDataSourceImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import usecase.LocalizationHelper
import app.search.CartServicesFlow
import app.search.GetPopularKeywordsContinuation
import app.search.ObserveCartAddressesContinuation
import app.search.SearchHistoryKeywordsContinuation
import app.search.SearchResultContinuation
import app.search.SearchScreenState
import app.search.SearchTextFilterContinuation
import app.search.SearchTextFlow
import app.search.SearchTextSuggestContinuation
import app.search.SearchViewData

class BisuSearchViewModel(
    localized: LocalizationHelper,
    val preSearchDataSource: PreSearchDataSourceImpl,
    val searchLocalDataSource: SearchLocalDataSourceImpl,
    val cartLocalDataSource: CartLocalDataSourceImpl,
) : BaseScreen() {

    /**
     * The screen starts in Loading with an empty text field and three empty lists. getString is
     * passed as a function so the view data can resolve strings itself.
     */
    val mutableUiState = MutableStateFlow(
        SearchViewData(
            SearchScreenState.Loading,
            TextFieldValue(),
            emptyList(),
            emptyList(),
            emptyList(),
            localized::getString
        )
    )
    /**
     * This is the same flow under a read-only type, so the screen reads the state while writes
     * stay here.
     */
    val uiState: StateFlow<SearchViewData> = mutableUiState

    /**
     * In the text pipeline, the filter runs for every distinct text, but suggest runs only after
     * 300 ms with no new text. Typing "a" then "ab" quickly filters both but suggests only "ab".
     */
    init {
        launch { GetPopularKeywordsContinuation(this@BisuSearchViewModel)() }
        // distinctUntilChanged reloads history keywords only when the stored list actually
        // changes.
        searchLocalDataSource.observeSession()
            .map { it?.list.orEmpty() }
            .distinctUntilChanged()
            .onEach(SearchHistoryKeywordsContinuation(this)::invoke)
            .launchIn(viewModelScope)
        // Search text changes pass through two steps with a debounce between them
        SearchTextFlow(uiState)
            .distinctUntilChanged()
            .onEach(SearchTextFilterContinuation(this)::invoke)
            .debounce(300L)
            .onEach(SearchTextSuggestContinuation(this)::invoke)
            .launchIn(viewModelScope)
        // distinctUntilChanged limits address observation to changes in the cart's services and
        // skips repeated cart events.
        CartServicesFlow(cartLocalDataSource.cartEvents)
            .distinctUntilChanged()
            .onEach(ObserveCartAddressesContinuation(this)::invoke)
            .launchIn(viewModelScope)
    }

    fun onSearchTextChanged(searchTextValue: TextFieldValue) {
        // Empty text means Loading and any non-empty text means Error. For example, "" gives
        // Loading and "su" gives Error.
        val screenState: SearchScreenState = if (searchTextValue.text.isEmpty()) {
            SearchScreenState.Loading
        } else {
            SearchScreenState.Error
        }
        // update retries its copy if another writer changes the state at the same time, and copy
        // keeps every other field unchanged.
        mutableUiState.update {
            it.copy(
                screenState = screenState,
                searchTextValue = searchTextValue
            )
        }
    }

    /**
     * Searches for the keyword: it fills the field, goes into the history and is looked up in the
     * services of the active address.
     */
    fun search(keyword: String): Job {
        // The keyword is written into the text field before the search starts, and screenState is
        // left as it was.
        mutableUiState.update { it.copy(searchTextValue = TextFieldValue(keyword)) }
        // The returned Job lets the caller cancel the search or wait for it to finish.
        return launchDefault { SearchResultContinuation(keyword, this@BisuSearchViewModel)() }
    }
}
