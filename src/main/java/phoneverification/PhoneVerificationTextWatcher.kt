/*
 * Watches the verification code field and feeds each edit into the fragment's view model. Once the
 * text reaches exactly four characters, it hides the keyboard and starts verification.
 */
package phoneverification

import android.text.Editable
import android.text.TextWatcher
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment
import tr.com.selrerix.app.library.android.helper.hideKeyboard

class PhoneVerificationTextWatcher(private val fragment: BisuPhoneVerificationFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }

    /**
     * For example, typing the fourth digit of "1234" hides the keyboard, stores "1234" as
     * verifyCode, then calls verifyPhone("1234"). Five characters never match, and null text does
     * nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.length == PhoneVerificationConstants.VERIFY_CODE_LENGTH) {
                fragment.hideKeyboard()
            }
        }
        val viewModel = fragment.viewModel
        s?.let {
            // The state is updated before verification starts, so the view data already holds the
            // submitted code.
            viewModel.viewData.value = viewModel.viewData.value.copy(verifyCode = it.toString())
        }

        s?.let {
            if (it.length == PhoneVerificationConstants.VERIFY_CODE_LENGTH) {
                fragment.viewModel.verifyPhone(s.toString())
            }
        }
    }
}
