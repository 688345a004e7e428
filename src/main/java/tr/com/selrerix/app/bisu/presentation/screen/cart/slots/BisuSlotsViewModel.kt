/*
 * Holds the dialog's slot list in a state flow that starts empty and is exposed to the fragment as
 * LiveData; the fragment uses json and the dispatcher to fill it.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import androidx.lifecycle.asLiveData
import app.ui.base2.BaseScreen
import event.LoadingObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class BisuSlotsViewModel(
    val json: Json,
    val scope: CoroutineDispatcher,
) : BaseScreen() {
    val slotsState =
        MutableStateFlow<List<DateSlotsViewData>>(emptyList())
    val slotsLiveData = slotsState.asLiveData()
    val messageEvent = LoadingObserver<String>()
}
