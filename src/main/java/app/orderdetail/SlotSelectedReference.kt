/*
 * Starts slot selection in viewModelScope without waiting for it, running SlotSelectedContinuation
 * for this view model and slot id, so the work is cancelled along with the model.
 */
package app.orderdetail

import androidx.lifecycle.viewModelScope
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import kotlinx.coroutines.launch

fun BisuOrderDetailViewModel.slotSelectedCoroutine(slotId: String): kotlin.Unit = kotlin.run {
    val scope = viewModelScope
    scope.launch {
        SlotSelectedContinuation(this@slotSelectedCoroutine, slotId).invokeSuspend()
    }
}
