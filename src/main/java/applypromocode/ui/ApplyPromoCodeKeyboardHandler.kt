/*
 * Sets the promo code dialog's bottom sheet state from keyboard open and close events, so the
 * input is not hidden behind the keyboard.
 */
package applypromocode.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment
import tr.com.selrerix.app.library.android.helper.KeyboardStatus as KeyboardState

class ApplyPromoCodeKeyboardHandler(val fragment: BisuApplyPromoCodeDialogFragment) : (KeyboardState) -> Unit {
    override fun invoke(keyboardState: KeyboardState) {
        // Casts the fragment's dialog. This requires the dialog to already exist and be a
        // BottomSheetDialog, otherwise the cast throws.
        val dialog = fragment.dialog as BottomSheetDialog
        // Expand the sheet while the keyboard is open, collapse it otherwise
        dialog.behavior.setState(
            when (keyboardState) {
                KeyboardState.OPEN -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
        )
    }
}
