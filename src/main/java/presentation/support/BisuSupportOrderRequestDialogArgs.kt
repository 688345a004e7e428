/*
 * Rebuilds the support-order request dialog's navigation arguments from a Bundle. fromBundle reads
 * service, orderNumber, actionType and supportCategory in that order, and throws on the first
 * required key that is absent or null, so a partial Bundle never yields an args object. Only
 * supportCategory is optional; it falls back to null like the constructor default.
 */
package presentation.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory

data class BisuSupportOrderRequestDialogArgs(
    val service: Service,
    val orderNumber: String,
    val actionType: SupportOrder.Type,
    val supportCategory: SupportCategory? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuSupportOrderRequestDialogArgs {
            // The class loader is set before any read so that Parcelable values in the Bundle can
            // be rebuilt with this class's loader.
            bundle.classLoader = BisuSupportOrderRequestDialogArgs::class.java.classLoader
            val __service: Service?
            if (bundle.containsKey("service")) {
                // Service is read through the untyped get only when it is Parcelable or
                // Serializable (an enum counts as Serializable); any other type cannot travel in a
                // Bundle, so UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                    Serializable::class.java.isAssignableFrom(Service::class.java)
                ) {
                    // A value of another type under this key fails the cast with
                    // ClassCastException, and a stored null is rejected just like a missing key,
                    // since service is non-null in the constructor.
                    __service = bundle.get("service") as Service?
                    if (__service == null) {
                        throw IllegalArgumentException(
                            "Argument \"service\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            val __orderNumber: String
            if (bundle.containsKey("orderNumber")) {
                // getString gives null both for a stored null and for a value that is not a
                // String, so either case throws here.
                __orderNumber = bundle.getString("orderNumber") ?: throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            val __actionType: SupportOrder.Type?
            if (bundle.containsKey("actionType")) {
                if (Parcelable::class.java.isAssignableFrom(SupportOrder.Type::class.java) ||
                    Serializable::class.java.isAssignableFrom(SupportOrder.Type::class.java)
                ) {
                    // actionType gets the same checks as service; the submit action later sends
                    // its name as the request's action type.
                    __actionType = bundle.get("actionType") as SupportOrder.Type?
                    if (__actionType == null) {
                        throw IllegalArgumentException(
                            "Argument \"actionType\" is marked as non-null but was passed a null value.",
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        SupportOrder.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __supportCategory: SupportCategory?
            if (bundle.containsKey("supportCategory")) {
                if (Parcelable::class.java.isAssignableFrom(SupportCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(SupportCategory::class.java)
                ) {
                    // Unlike the required keys, a stored null is accepted and kept.
                    __supportCategory = bundle.get("supportCategory") as SupportCategory?
                } else {
                    throw UnsupportedOperationException(
                        SupportCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // An absent key gives null, matching the constructor's default.
                __supportCategory = null
            }
            // Reached only when every required check passed, so service and actionType are
            // smart-cast to non-null here.
            return BisuSupportOrderRequestDialogArgs(
                service = __service,
                orderNumber = __orderNumber,
                actionType = __actionType,
                supportCategory = __supportCategory,
            )
        }
    }
}
