/*
 * Keeps the view model's phone number in step with the masked input field and acts only after each
 * edit is complete.
 */
package app.phoneauth

import android.text.Editable
import android.text.TextWatcher
import com.santalu.maskara.widget.MaskEditText
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment
import tr.com.selrerix.app.library.android.helper.hideKeyboard

class PhoneTextWatcher(
    private val fragment: BisuPhoneAuthenticationFragment,
    private val phoneInput: MaskEditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Replaces the whole state with the unmasked digits and carries over the current loading
        // flag, so typing never clears a load that is in progress.
        fragment.viewModel.viewData.value = PhoneAuthViewData(
            phoneNumber = phoneInput.unMasked,
            isLoading = fragment.viewModel.viewData.value.isLoading,
        )
        // The keyboard hides only when the unmasked text is exactly 9 characters long; at 8 or 10
        // characters it stays open.
        if (phoneInput.unMasked.length == 9) fragment.hideKeyboard()
    }
}
