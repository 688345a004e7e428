/*
 * Copies an edit field's text into the view model's view data as name on each change.
 */
package app.invoiceinfo

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class FirstNameTextWatcher(
    private val fragment: BisuCreateInvoiceInfoFragment
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Looks up the view model through the fragment at call time. The same update also clears
     * nameError, so a validation message disappears once the user types. Null text stays null.
     */
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val text = editable?.toString()
        viewModel.viewDataFlow.update { it.copy(name = text, nameError = null) }
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
