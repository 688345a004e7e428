/*
 * Rebuilds the dialog's navigation argument, the selected address type, from either a Bundle or a
 * SavedStateHandle. A missing key falls back to HOME.
 */
package address.symbol.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tr.com.selrerix.app.core.domain.model.AddressType

data class BisuAddressSymbolSelectionDialogArgs(
    val selectedAddressType: AddressType = AddressType.HOME,
) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuAddressSymbolSelectionDialogArgs {
            // Setting the class loader before any read lets the bundle unparcel AddressType values
            // with this app's classes.
            bundle.classLoader = BisuAddressSymbolSelectionDialogArgs::class.java.classLoader
            val __selectedAddressType : AddressType?
            if (bundle.containsKey("selectedAddressType")) {
                // This check looks only at the AddressType class, so every call takes the same
                // branch. The else branch throws only when AddressType is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(AddressType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
                    __selectedAddressType =
                        bundle.get("selectedAddressType") as AddressType?
                } else {
                    throw UnsupportedOperationException(AddressType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected instead of defaulted, unlike
                // the missing-key case below.
                if (__selectedAddressType == null) {
                    throw IllegalArgumentException("Argument \"selectedAddressType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectedAddressType = AddressType.HOME
            }
            return BisuAddressSymbolSelectionDialogArgs(__selectedAddressType)
        }

        /**
         * Unlike fromBundle, a stored null and an absent key both give HOME here, and no type
         * check is made.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BisuAddressSymbolSelectionDialogArgs =
            BisuAddressSymbolSelectionDialogArgs(savedStateHandle.get<AddressType>("selectedAddressType") ?: AddressType.HOME)
    }
}
