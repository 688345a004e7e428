package app.invoiceinfo

import android.text.Editable
import android.text.TextWatcher
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class TaxNumberTextWatcher(
    private val fragment: BisuCreateInvoiceInfoFragment
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Unlike most fields, the text goes to onTextEntered instead of updating view data here; a
     * null Editable passes null.
     */
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.onTextEntered(editable?.toString())
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
