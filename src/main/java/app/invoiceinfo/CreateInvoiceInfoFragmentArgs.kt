/*
 * Holds the optional navigation arguments for the invoice-info form and rebuilds them from a
 * Bundle. Any key that is absent falls back to the same default the constructor uses: a null id
 * and false for shouldBeSelectedAfterCreated.
 */
package app.invoiceinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateInvoiceInfoFragmentArgs(
    val id: String? = null,
    val shouldBeSelectedAfterCreated: Boolean = false,
) : NavArgs {
    override fun toString(): String =
        "BisuCreateInvoiceInfoFragmentArgs(id=$id, shouldBeSelectedAfterCreated=$shouldBeSelectedAfterCreated)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateInvoiceInfoFragmentArgs {
            // The class loader is set before any reads, so the Bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = CreateInvoiceInfoFragmentArgs::class.java.classLoader
            return CreateInvoiceInfoFragmentArgs(
                id = if (bundle.containsKey("id")) bundle.getString("id") else null,
                shouldBeSelectedAfterCreated = if (bundle.containsKey("shouldBeSelectedAfterCreated")) {
                    bundle.getBoolean("shouldBeSelectedAfterCreated")
                } else false
            )
        }
    }
}
