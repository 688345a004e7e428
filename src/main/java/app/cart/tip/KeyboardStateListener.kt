package app.cart.tip

import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment
import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText
import tr.com.selrerix.app.library.android.helper.KeyboardState

class KeyboardStateListener(
    private val fragment: BisuTipsFragment,
) : (KeyboardState) -> Unit {
    override fun invoke(keyboardState: KeyboardState) {
        // currentFocus can be null; the is-check below then fails and nothing happens.
        val focusedView = fragment.requireActivity().currentFocus
        if (keyboardState == KeyboardState.CLOSED && focusedView is CurrencyEditText) {
            focusedView.clearFocus()
        }
    }
}
