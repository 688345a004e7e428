/*
 * Navigation arguments for the repeat-order detail dialog, carrying the order as an encoded
 * string.
 */
package app.repeatorder.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepeatOrderDetailDialogArgs(

    val encodedOrder: String

) : NavArgs {
    override fun toString(): String = "BisuRepeatOrderDetailDialogArgs(encodedOrder=$encodedOrder)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepeatOrderDetailDialogArgs {
            // Set before any read, so the bundle unparcels with this app's class loader.
            bundle.classLoader = RepeatOrderDetailDialogArgs::class.java.classLoader
            val __encodedOrder : String?
            if (bundle.containsKey("encodedOrder")) {
                __encodedOrder = bundle.getString("encodedOrder")
                if (__encodedOrder == null) {
                    throw IllegalArgumentException("Argument \"encodedOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"encodedOrder\" is missing and does not have an android:defaultValue")
            }
            return RepeatOrderDetailDialogArgs(__encodedOrder)
        }
    }
}
