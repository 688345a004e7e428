/*
 * Function object that removes focus from the wrapped currency input when invoked.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.presentation.widget.CurrencyEditText

class CurrencyFocusClearer(
    private val editText: CurrencyEditText,
) : () -> Unit {
    override fun invoke() {
        editText.clearFocus()
    }
}
