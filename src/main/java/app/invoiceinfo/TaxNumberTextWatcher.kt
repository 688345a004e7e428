package app.invoiceinfo

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class TaxNumberTextWatcher(
    private val fragment: BisuCreateInvoiceInfoFragment
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Every edit stores the text and clears the tax number error, so a validation message
     * disappears once the user types; null stays null. The identity number field of a personal
     * invoice info is the same value.
     */
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val text = editable?.toString()
        viewModel.viewDataFlow.update { it.copy(taxNumber = text, taxNumberError = null) }
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
