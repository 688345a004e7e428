/*
 * Holds the state of the categories screen: the category and subcategory ids from the navigation
 * arguments, the category list, and the channel that tells the screen which position to select.
 * The list starts empty and is exposed as LiveData. InitialCategorySelection is launched once,
 * when the ViewModel is built, so recreating the view does not repeat it.
 */
package tr.com.selrerix.app.bisu.presentation.screen.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.category2.BisuCategoriesFragmentArgs
import app.category2.InitialCategorySelection
import bisu.network.source.LmdCategoriesDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.bisu.domain.model.ServiceCategory
import app.tracking.TrackerHub
import app.ui.base2.BaseScreen

class BisuCategoriesViewModel(
    val repository: LmdCategoriesDataSourceImpl,
    savedStateHandle: SavedStateHandle,
    val tracker: TrackerHub
) : BaseScreen() {

    val categoryId: String? = BisuCategoriesFragmentArgs.fromSavedStateHandle(savedStateHandle).categoryId
    val subcategoryId: String? = BisuCategoriesFragmentArgs.fromSavedStateHandle(savedStateHandle).subcategoryId

    val categoriesState = MutableStateFlow<List<ServiceCategory>>(emptyList())
    /**
     * The LiveData collects categoriesState only while it has an active observer.
     */
    val categories = categoriesState.asLiveData()

    /**
     * The position of the category asked for by the navigation arguments, with the subcategory to
     * select in it.
     */
    val categoryEventChannel = LoadingObserver<Pair<Int, String?>>()

    init {
        launch { InitialCategorySelection(this@BisuCategoriesViewModel).select() }
    }

}
