package tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

/**
 * Navigation from the cart's invoice info selection: the invoice info form, for a new invoice info
 * that becomes the cart's once it is created.
 */
class BisuCartInvoiceInfoSelectionDialogFragmentDirections private constructor() {

    data class ToInvoiceAddress(
        val id: String? = null,
        val shouldBeSelectedAfterCreated: Boolean = true,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_BisuCartInvoiceInfoSelectionDialogFragment_to_bisuCreateInvoiceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putBoolean("shouldBeSelectedAfterCreated", this.shouldBeSelectedAfterCreated)
                return result
            }
    }

    companion object {
        fun toInvoiceAddress(): NavDirections = ToInvoiceAddress()
    }
}
