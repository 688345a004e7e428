/*
 * Builds the navigation action from the addresses-and-invoices screen to the create-invoice
 * screen, packing an optional id and a select-after-create flag into a Bundle under fixed string
 * keys.
 */
package app.hilt.addresses

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

@Suppress("CanBeVal", "UNUSED_VARIABLE", "unused")
class AddressesAndInvoicesFragmentDirections private constructor() {
    data class ActionBisuAddressesAndInvoicesFragmentToBisuCreateInvoiceFragment(
        public val id: String? = null,
        public val shouldBeSelectedAfterCreated: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_BisuAddressesAndInvoicesFragment_to_bisuCreateInvoiceFragment

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so no two callers share or
                // change the same instance.
                val result = Bundle()
                // A null id is stored as a null entry rather than left out, so the "id" key is
                // always present.
                result.putString("id", this.id)
                result.putBoolean("shouldBeSelectedAfterCreated", this.shouldBeSelectedAfterCreated)
                return result
            }
    }

    public companion object {
        /**
         * With no arguments this gives a null id and a false flag, matching the data class
         * defaults.
         */
        fun toCreateInvoiceAction(id: String? = null, shouldBeSelectedAfterCreated: Boolean = false): NavDirections =
            ActionBisuAddressesAndInvoicesFragmentToBisuCreateInvoiceFragment(id, shouldBeSelectedAfterCreated)

        /** [toCreateInvoiceAction] under the name the shared click listeners call. */
        @Suppress("FunctionName")
        fun ToCreateInvoiceAction(id: String?, shouldBeSelectedAfterCreated: Boolean): NavDirections =
            toCreateInvoiceAction(id, shouldBeSelectedAfterCreated)
    }
}
