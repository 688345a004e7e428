/*
 * Pushes each new view data into the fragment's binding as form state, then flushes the binding
 * immediately.
 */
package phoneverification

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment

class ViewDataHandler(private val fragment: BisuPhoneVerificationFragment) : (BisuPhoneVerificationViewData) -> Unit {
    override fun invoke(viewData: BisuPhoneVerificationViewData) {
        val binding = fragment.binding
        binding.setFormState(viewData)
        binding.executePendingBindings()
    }
}
