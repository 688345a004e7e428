package app.ui.deposit

import android.os.Bundle
import android.os.Parcelable
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.core.domain.model.DepositInfoList
import java.io.Serializable
import androidx.navigation.NavDirections

class DepositWizardIntroDirections {

    /**
     * Navigation action to the final fragment carrying the deposit list, which may be null.
     */
    class ToFinalFragmentAction @JvmOverloads constructor(
        val deposits: DepositInfoList?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_bisuDepositWizardIntroFragment_to_bisuDepositWizardFinalFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check is on the declared type, not the value, so a null deposits still takes a
            // branch and is stored as null. Parcelable wins over Serializable, and a type that
            // implements neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(DepositInfoList::class.java)) {
                result.putParcelable("deposits", this.deposits as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DepositInfoList::class.java)) {
                result.putSerializable("deposits", this.deposits as Serializable?)
            } else {
                throw UnsupportedOperationException(DepositInfoList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToFinalFragmentAction) return false

            if (deposits != other.deposits) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0, which agrees with equals, where two null lists are equal.
            return deposits.hashCode()
        }

        override fun toString(): String {
            return "ActionBisuDepositWizardIntroFragmentToBisuDepositWizardFinalFragment(deposits=$deposits)"
        }
    }

    companion object {

    }
}
