/*
 * Function object that, when invoked with Unit, moves the fragment one level up its navigation
 * back stack through its NavController.
 */
package app.invoiceinfo

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class NavigateUpLambda(
    private val pick: BisuCreateInvoiceInfoFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        pick.findNavController().navigateUp()
    }
}
