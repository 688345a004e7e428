/*
 * Ends the register-card dialog after success: it stores a true result under a fixed key through
 * setResult, then pops the dialog off the navigation back stack.
 */
package app.masterpass.register

import androidx.navigation.fragment.findNavController
import navigation.FragmentResults.setResult
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment

class MasterpassRegisterResultHandler(private val fragment: BisuMasterpassRegisterCardDialogFragment) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        setResult(fragment, "masterpass_register_card_result_key", true)
        fragment.findNavController().popBackStack()
    }
}
