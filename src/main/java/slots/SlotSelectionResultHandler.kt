/*
 * Stores the chosen slot string as a fragment result under "selected_slot" and then navigates up,
 * which leaves the dialog.
 */
package slots

import androidx.navigation.fragment.findNavController
import navigation.FragmentResults
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment

class SlotSelectionResultHandler(private val fragment: BisuSlotsDialogFragment) : (String) -> Unit {
    override fun invoke(slotTime: String) {
        FragmentResults.setResult(fragment, "selected_slot", slotTime)
        fragment.findNavController().navigateUp()
    }
}
