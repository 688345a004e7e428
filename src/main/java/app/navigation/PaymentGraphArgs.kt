/*
 * Rebuilds the payment graph's three arguments from either a Bundle or a SavedStateHandle,
 * applying the same defaults in both paths: true, true and PaymentMethodSource.CART. Each key is
 * read only when present, so an absent key yields the default, while a present key holding null is
 * an error. The two readers must stay in sync with the constructor defaults; changing one alone
 * makes the arguments depend on how the screen was reached.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource

data class PaymentGraphArgs(
    val isSelectModeOn: Boolean = true,
    val isSingleSelectionModeOn: Boolean = true,
    val paymentMethodSource: PaymentMethodSource = PaymentMethodSource.CART
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentGraphArgs {
            // Set before any typed read so that unparcelling PaymentMethodSource uses this app's
            // class loader.
            bundle.classLoader = PaymentGraphArgs::class.java.classLoader
            val __isSelectModeOn : Boolean
            if (bundle.containsKey("isSelectModeOn")) {
                // getBoolean cannot yield null, so unlike the SavedStateHandle path no null check
                // is needed.
                __isSelectModeOn = bundle.getBoolean("isSelectModeOn")
            } else {
                __isSelectModeOn = true
            }
            val __isSingleSelectionModeOn : Boolean
            if (bundle.containsKey("isSingleSelectionModeOn")) {
                __isSingleSelectionModeOn = bundle.getBoolean("isSingleSelectionModeOn")
            } else {
                __isSingleSelectionModeOn = true
            }
            val __paymentMethodSource : PaymentMethodSource?
            if (bundle.containsKey("paymentMethodSource")) {
                // The class check runs before reading; if PaymentMethodSource implements neither
                // interface, any Bundle carrying the key fails with UnsupportedOperationException
                // even when its value is valid.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethodSource::class.java)) {
                    __paymentMethodSource =
                            bundle.get("paymentMethodSource") as PaymentMethodSource?
                } else {
                    throw UnsupportedOperationException(PaymentMethodSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected: a Bundle with
                // paymentMethodSource set to null throws rather than falling back to CART.
                if (__paymentMethodSource == null) {
                    throw IllegalArgumentException("Argument \"paymentMethodSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                __paymentMethodSource = PaymentMethodSource.CART
            }
            return PaymentGraphArgs(__isSelectModeOn, __isSingleSelectionModeOn,
                    __paymentMethodSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentGraphArgs {
            // SavedStateHandle values are untyped, so the Booleans are read as nullable and a
            // stored null throws instead of defaulting to true.
            val __isSelectModeOn : Boolean?
            if (savedStateHandle.contains("isSelectModeOn")) {
                __isSelectModeOn = savedStateHandle["isSelectModeOn"]
                if (__isSelectModeOn == null) {
                    throw IllegalArgumentException("Argument \"isSelectModeOn\" of type boolean does not support null values")
                }
            } else {
                __isSelectModeOn = true
            }
            val __isSingleSelectionModeOn : Boolean?
            if (savedStateHandle.contains("isSingleSelectionModeOn")) {
                __isSingleSelectionModeOn = savedStateHandle["isSingleSelectionModeOn"]
                if (__isSingleSelectionModeOn == null) {
                    throw IllegalArgumentException("Argument \"isSingleSelectionModeOn\" of type boolean does not support null values")
                }
            } else {
                __isSingleSelectionModeOn = true
            }
            val __paymentMethodSource : PaymentMethodSource?
            if (savedStateHandle.contains("paymentMethodSource")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethodSource::class.java)) {
                    __paymentMethodSource =
                            savedStateHandle["paymentMethodSource"]
                } else {
                    throw UnsupportedOperationException(PaymentMethodSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentMethodSource == null) {
                    throw IllegalArgumentException("Argument \"paymentMethodSource\" is marked as non-null but was passed a null value")
                }
            } else {
                // Only an absent key reaches here; the default matches the constructor's, so
                // navigating without arguments and default-constructing the class agree.
                __paymentMethodSource = PaymentMethodSource.CART
            }
            // Both readers end in the same constructor call, so a Bundle and a SavedStateHandle
            // holding identical keys yield equal instances.
            return PaymentGraphArgs(__isSelectModeOn, __isSingleSelectionModeOn,
                    __paymentMethodSource)
        }
    }
}
