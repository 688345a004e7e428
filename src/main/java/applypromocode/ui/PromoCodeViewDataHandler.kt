/*
 * Pushes each new view state into the dialog's data binding, and hides the keyboard once the code
 * is applied.
 */
package applypromocode.ui

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.library.android.helper.hideKeyboard

class PromoCodeViewDataHandler(val fragment: BisuApplyPromoCodeDialogFragment) : (BisuApplyPromoCodeViewData) -> Unit {
    override fun invoke(viewData: BisuApplyPromoCodeViewData) {
        fragment.binding.also {
            it.setViewModel(viewData)
            // Applies the bound values now instead of at the next frame.
            it.executePendingBindings()
            if (viewData.isPromoCodeApplied) fragment.hideKeyboard()
        }
    }
}
