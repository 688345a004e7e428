/*
 * Describes a navigation action from the intro step to a second final-step destination, giving the
 * navigation library its id and a Bundle of arguments. The Bundle always holds a "deposits" key,
 * and since deposits is fixed at null, that entry is null. Equality, hashing and the text form
 * depend only on deposits.
 */
package app.ui.deposit

import android.os.Bundle
import android.os.Parcelable
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.DepositInfoList
import java.io.Serializable
import androidx.navigation.NavDirections

class DepositWizardIntroDirections2(){

    class ToFinalFragmentAction2 : NavDirections {
        // Never set: this action always carries no deposits.
        val deposits: DepositInfoList? = null

        override val actionId: Int
            get() = R.id.action_bisuDepositWizardIntroFragment_to_bisuDepositWizardFinalFragment2

        /**
         * A new Bundle is built on each read, so changes to a returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as a Parcelable. A type that implements neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(DepositInfoList::class.java)) {
                result.putParcelable("deposits", this.deposits as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DepositInfoList::class.java)) {
                result.putSerializable("deposits", this.deposits as Serializable?)
            } else {
                throw UnsupportedOperationException(DepositInfoList::class.java!!.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Because deposits is always null, any two ToFinalFragmentAction2 instances compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToFinalFragmentAction2) return false

            if (deposits != other.deposits) return false

            return true
        }

        /**
         * Kotlin's nullable hashCode gives 0 for null, so every instance hashes to 0, which agrees
         * with equals.
         */
        override fun hashCode(): Int {
            return deposits.hashCode()
        }

        override fun toString(): String {
            return "ActionBisuDepositWizardIntroFragmentToBisuDepositWizardFinalFragment2(deposits=$deposits)"
        }
    }

    companion object {

    }
}
