/*
 * Holds the final wizard screen's navigation argument and rebuilds it from a Bundle, failing fast
 * when the key is absent.
 */
package app.ui.deposit

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import tr.com.selrerix.app.core.domain.model.DepositInfoList

public data class BisuDepositWizardFinalFragmentArgs(
    public val deposits: DepositInfoList?,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BisuDepositWizardFinalFragmentArgs {
            // Sets the bundle's class loader so the stored DepositInfoList can be unpacked with
            // this app's classes.
            bundle.classLoader = BisuDepositWizardFinalFragmentArgs::class.java.classLoader
            val __deposits : DepositInfoList?
            if (bundle.containsKey("deposits")) {
                // The type check runs before reading; a present key whose value is null still
                // gives null deposits.
                if (Parcelable::class.java.isAssignableFrom(DepositInfoList::class.java) ||
                        Serializable::class.java.isAssignableFrom(DepositInfoList::class.java)) {
                    __deposits = bundle.get("deposits") as DepositInfoList?
                } else {
                    throw UnsupportedOperationException(DepositInfoList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the property is nullable.
                throw IllegalArgumentException("Required argument \"deposits\" is missing and does not have an android:defaultValue")
            }
            return BisuDepositWizardFinalFragmentArgs(__deposits)
        }
    }
}
