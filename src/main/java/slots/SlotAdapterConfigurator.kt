/*
 * Sets up each slot row holder. A click logs the chosen slot id, serializes the slot to JSON
 * inside a view-model coroutine and posts the result as a message event. On bind, the slot is
 * copied into the row's data binding.
 */
package slots

import app.tracking.Trackable
import androidx.lifecycle.viewModelScope
import app.binding.SlotBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.SlotViewData
import tr.com.selrerix.app.library.android.helper.BindingHolder

class SlotAdapterConfigurator(private val fragment: BisuSlotsDialogFragment) :
    (BindingHolder<SlotViewData, SlotBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<SlotViewData, SlotBinding>) {

        holder.setClickListener { slotData ->
            val slotId = slotData.id

            fragment.tracker.dispatch(Trackable.build {
                pageConfig {
                    logPageView("bisu_slotDialog_chooseSlot", mapOf("slotId" to slotId))
                }
            })
            val viewModel = fragment.viewModel
            // The coroutine belongs to the view model's scope, so it is cancelled when the view
            // model is cleared, not when the fragment's view goes away.
            viewModel.viewModelScope.launch {
                // Encode the selected slot off the main thread before publishing it
                val encodedSlotViewData = withContext(viewModel.scope) {
                    viewModel.json.encodeToString(SlotViewData.serializer(), slotData)
                }
                viewModel.messageEvent.post(encodedSlotViewData)
            }
        }

        holder.onBind = { slot ->
            holder.binding.setSlotData(slot)
            holder.binding.executePendingBindings()
        }
    }

}
