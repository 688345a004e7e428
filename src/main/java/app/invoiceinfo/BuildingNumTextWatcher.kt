/*
 * Copies the building-number field's text into the view model's view data after every edit and
 * clears buildingNumError, so an earlier validation error is dropped once the value changes.
 */
package app.invoiceinfo

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class BuildingNumTextWatcher(
    private val pick: BisuCreateInvoiceInfoFragment,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable yields a null buildingNum, not an empty string.
        val stringText: String? = s?.toString()
        pick.viewModel.apply {
            // The update is atomic and its returned snapshot is ignored.
            viewDataFlow.updateAndGet { viewData ->
                viewData.copy(buildingNum = stringText, buildingNumError = null)
            }
        }
    }
}
