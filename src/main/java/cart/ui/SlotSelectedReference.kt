/*
 * Takes a slot id string and launches SlotSelectionCoroutine in the view model's scope, so
 * decoding and the update run asynchronously.
 */
package cart.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Chọn slot mới. Xem [BisuCartViewModel.onSlotSelected]
 */
class SlotSelectedReference(private val model: BisuCartViewModel) : Function1<String, Unit> {
    override fun invoke(slotId: String) {
        model.viewModelScope.launch { SlotSelectionCoroutine(model, slotId).execute() }
    }

}
