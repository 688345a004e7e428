/*
 * Holds the order category list for the dialog as a MutableStateFlow that starts from empty view
 * data. It exposes that flow as LiveData for the dialog to observe.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories

import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import kotlinx.coroutines.flow.MutableStateFlow
import app.holder.QuaternaryRefHolder
import support.ordercategories.BisuSupportOrderCategoriesViewData

class BisuSupportOrderCategoriesViewModel(
    val repository: QuaternaryRefHolder
) : BaseScreen() {

    val categoriesState = MutableStateFlow(BisuSupportOrderCategoriesViewData())
    val categories = categoriesState.asLiveData()

}
