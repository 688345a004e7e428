/*
 * Packages a support-order request as NavDirections for a global dialog action. The arguments
 * getter writes the plain string directly and, for each model type, chooses between putParcelable
 * and putSerializable by checking at runtime which interface the class implements. For the two
 * non-null models, a type implementing neither causes UnsupportedOperationException when arguments
 * is read, not when the object is built; the nullable supportCategory is skipped in that case.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import ixlato.mobi.waterboyandroid.R
import java.io.Serializable
import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory

class OrderDirections private constructor() {
    data class ActionGlobalBisuSupportOrderRequestDialog(
        val service: Service,
        val orderNumber: String,
        val actionType: SupportOrder.Type,
        val supportCategory: SupportCategory?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_bisuSupportOrderRequestDialog

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so the same branch is taken on
            // every call.
            if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                result.putParcelable("service", this.service as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                result.putSerializable("service", this.service as Serializable)
            } else {
                throw UnsupportedOperationException(Service::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("orderNumber", this.orderNumber)

            if (Parcelable::class.java.isAssignableFrom(SupportOrder.Type::class.java)) {
                result.putParcelable("actionType", this.actionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SupportOrder.Type::class.java)) {
                result.putSerializable("actionType", this.actionType as Serializable)
            } else {
                throw UnsupportedOperationException(SupportOrder.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A null supportCategory is still stored under its key as a null value; if the type
            // implements neither interface, no key is written at all.
            if (Parcelable::class.java.isAssignableFrom(SupportCategory::class.java)) {
                result.putParcelable("supportCategory", this.supportCategory as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SupportCategory::class.java)) {
                result.putSerializable("supportCategory", this.supportCategory as Serializable?)
            }

            return result
        }
    }

    companion object {

    }
}
