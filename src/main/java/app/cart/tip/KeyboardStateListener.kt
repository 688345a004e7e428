/*
 * Keyboard callback that drops focus from the currently focused currency input once the keyboard
 * reports closed.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment
import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText
import tr.com.selrerix.app.library.android.helper.KeyboardStatus

class KeyboardStateListener(
    private val fragment: BisuTipsFragment,
) : (KeyboardStatus) -> Unit {
    override fun invoke(keyboardState: KeyboardStatus) {
        // requireActivity throws when the fragment has no activity, so this must only be invoked
        // while attached.
        val focusedView = fragment.requireActivity().currentFocus
        if (keyboardState == KeyboardStatus.CLOSED && focusedView is CurrencyEditText) {
            focusedView.clearFocus()
        }
    }
}
