package tr.com.selrerix.app.bisu.presentation.screen.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.category2.BisuCategoriesFragmentArgs
import categorylist.FetchCategoriesAction
import events.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import app.multi.MultiAdapter
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen

class BisuCategoriesViewModel(
    private val repository: MultiAdapter,
    savedStateHandle: SavedStateHandle,
    private val tracker: TrackerHub
) : BaseScreen() {

    /**
     * Both IDs come from the navigation arguments kept in saved state, so they survive process
     * recreation.
     */
    val categoryId: String = BisuCategoriesFragmentArgs.fromSavedStateHandle(savedStateHandle).categoryId
    val subcategoryId: String = BisuCategoriesFragmentArgs.fromSavedStateHandle(savedStateHandle).subcategoryId

    /**
     * Starts empty, so observers get an empty list before the fetch finishes.
     */
    private val _categories = MutableStateFlow<List<CategoryUi>>(emptyList())
    val categories = _categories.asLiveData()

    private val _categoryEventFlow = LoadingObserver<Pair<Int, String>>()
    val categoryEventFlow = _categoryEventFlow

    init {
        // Runs once per ViewModel, not on every view recreation.
        launchDefault(FetchCategoriesAction(this, null))
    }

}
