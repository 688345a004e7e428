/*
 * Builds the navigation action from the support screen to the order categories dialog, carrying a
 * service, an order number and an action type. The data class implements NavDirections, exposing a
 * resource action id and a Bundle whose keys must match the argument names the destination reads.
 */
package support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R
import java.io.Serializable
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.core.domain.model.Service

class SupportFragmentDirections private constructor() {
    data class ActionBisuSupportFragmentToBisuSupportOrderCategoriesDialog(
        val service: Service,
        val orderNumber: String,
        val actionType: SupportOrder.Type
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_bisuSupportFragment_to_bisuSupportOrderCategoriesDialog


        /**
         * A fresh Bundle is built on every read. Each non-primitive argument is stored as
         * Parcelable if its class implements Parcelable, and as Serializable otherwise. A type
         * that is neither throws UnsupportedOperationException here, at navigation time rather
         * than at construction.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            when {
                    Parcelable::class.java.isAssignableFrom(Service::class.java) -> 
                        result.putParcelable("service", this.service as Parcelable)
                    Serializable::class.java.isAssignableFrom(Service::class.java) -> 
                        result.putSerializable("service", this.service as Serializable)
                    else -> 
                        throw UnsupportedOperationException(
                            Service::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                }

            result.putString("orderNumber", this.orderNumber)
            // A Kotlin enum class takes the Serializable branch, because java.lang.Enum implements
            // Serializable.
            when {
                    Parcelable::class.java.isAssignableFrom(SupportOrder.Type::class.java) -> 
                        result.putParcelable("actionType", this.actionType as Parcelable)
                    Serializable::class.java.isAssignableFrom(SupportOrder.Type::class.java) -> 
                        result.putSerializable("actionType", this.actionType as Serializable)
                    else -> 
                        throw UnsupportedOperationException(
                            SupportOrder.Type::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                }

            return result
        }
    }

    companion object
}
