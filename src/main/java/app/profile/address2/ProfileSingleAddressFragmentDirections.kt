/*
 * Describes one navigation action, identified by its resource id, that carries a selected address
 * type, HOME by default. Its arguments getter builds a fresh Bundle on every access and stores the
 * type under selectedAddressType.
 */
package app.profile.address2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.AddressType
import java.io.Serializable

class ProfileSingleAddressFragmentDirections {
    data class ActionBisuProfileSingleAddressFragmentToBisuAddressSymbolSelectionDialog2(
        val selectedAddressType: AddressType = AddressType.HOME,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuProfileSingleAddressFragment_to_bisuAddressSymbolSelectionDialog2

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first. A type that is neither Parcelable nor Serializable
                // puts nothing, so the key is left absent.
                if (Parcelable::class.java.isAssignableFrom(AddressType::class.java)) {
                    result.putParcelable("selectedAddressType", this.selectedAddressType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressType::class.java)) {
                    result.putSerializable("selectedAddressType", this.selectedAddressType as Serializable)
                }
                return result
            }
    }

    companion object
}
