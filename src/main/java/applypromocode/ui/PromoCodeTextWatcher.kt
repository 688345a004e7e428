/*
 * Copies each edit of the promo code field into the view model's state.
 */
package applypromocode.ui

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment

class PromoCodeTextWatcher(val fragment: BisuApplyPromoCodeDialogFragment) : TextWatcher {
    /**
     * Only the final text is used, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = (Unit)

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = (Unit)

    override fun afterTextChanged(editable: Editable?) {
        // Clearing errorText removes an earlier error as soon as the code changes. A null editable
        // stores a null code.
        fragment.viewModel.viewData.update { it.copy(errorText = null, promoCode = editable?.toString()) }
    }
}
