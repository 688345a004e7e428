/*
 * Writes the phone number from a masked input into the view model's view data after each edit and
 * clears phoneNumberError.
 */
package app.invoiceinfo

import android.text.Editable
import android.text.TextWatcher
import com.santalu.maskara.widget.MaskEditText
import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class PhoneNumberTextWatcher(
    private val phoneNumberEt: MaskEditText,
    private val pick: BisuCreateInvoiceInfoFragment,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The value is read from the widget's unmasked text instead of the Editable, so mask
        // characters stay out of phoneNumber; the s argument goes unused.
        val unmasked = phoneNumberEt.unMasked
        pick.viewModel.apply {
            // The copy is applied atomically, and its returned snapshot is discarded.
            viewDataFlow.updateAndGet { viewData ->
                viewData.copy(phoneNumber = unmasked, phoneNumberError = null)
            }
        }
    }
}
