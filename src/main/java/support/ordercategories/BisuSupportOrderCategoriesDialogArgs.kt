/*
 * Rebuilds the support order categories dialog's navigation arguments from a Bundle. It reads a
 * Service, an order number and a SupportOrder.Type, in that order. Every argument is required with
 * no default, so a missing key or null value throws IllegalArgumentException. The two object types
 * go through the untyped Bundle getter and a cast, after a check that they can be stored in a
 * Bundle at all.
 */
package support.ordercategories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.core.domain.model.Service
import java.io.Serializable

data class BisuSupportOrderCategoriesDialogArgs(
    val service: Service,
    val orderNumber: String,
    val actionType: SupportOrder.Type
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuSupportOrderCategoriesDialogArgs {
            bundle.classLoader = BisuSupportOrderCategoriesDialogArgs::class.java.classLoader
            val service: Service
            if (bundle.containsKey("service")) {
                // A Bundle can hold such an object only if it is Parcelable or Serializable. Enums
                // pass through the Serializable test, since every Java enum is Serializable.
                // Failing here throws UnsupportedOperationException, marking a fault in the type
                // rather than in the passed bundle.
                if (!Parcelable::class.java.isAssignableFrom(Service::class.java) && !Serializable::class.java.isAssignableFrom(
                        Service::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Service::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The nullable cast lets a stored null reach the elvis and throw
                    // IllegalArgumentException. A non-null value of another type fails the cast
                    // with ClassCastException instead.
                    service = bundle["service"] as Service?
                        ?: throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
                    val orderNumber: String
                    if (bundle.containsKey("orderNumber")) {
                        // getString gives null for a stored null, and the elvis turns that into an
                        // error, so orderNumber is never null.
                        orderNumber = bundle.getString("orderNumber")
                            ?: throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
                        if (bundle.containsKey("actionType")) {
                            if (!Parcelable::class.java.isAssignableFrom(SupportOrder.Type::class.java) && !Serializable::class.java.isAssignableFrom(
                                    SupportOrder.Type::class.java
                                )
                            ) {
                                throw UnsupportedOperationException(
                                    SupportOrder.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            } else {
                                // Same cast-then-elvis pattern as for service.
                                val actionType = bundle["actionType"] as SupportOrder.Type?
                                    ?: throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                                return BisuSupportOrderCategoriesDialogArgs(service, orderNumber, actionType)
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
