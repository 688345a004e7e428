/*
 * A (String) -> Unit callback that writes the given string into the fragment form's email input.
 */
package obtaren

import app.binding.MaskedFormBinding
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment

class SetMessageTextAction(
    private val fragment: BisuObtaRenFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // This cast throws if the binding is null or not a MaskedFormBinding.
        val binding = fragment.binding as MaskedFormBinding
        binding.emailInput.setText(it)
    }
}
