/*
 * Holds the product detail screen's navigation arguments and builds them from either a Bundle or a
 * SavedStateHandle. Both factories require a non-null id and throw IllegalArgumentException when
 * it is absent or null. Both default showBottomNavigation to true when its key is missing. They
 * differ when the flag's key is present: the Bundle path reads it with getBoolean, while the
 * SavedStateHandle path rejects a stored null.
 */
package app.selrerix.productdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(val id: String, val showBottomNavigation: Boolean) :
    NavArgs {

    override fun toString(): String =
        "BisuProductDetailFragmentArgs(id=$id, showBottomNavigation=$showBottomNavigation)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // This is set before reading so that values unparceled from the bundle resolve classes
            // through this class's loader.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException(
                        "Argument \"id\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"id\" is missing and does not have an android:defaultValue"
                )
            }
            // getBoolean cannot yield null here, so only a missing key needs handling, and it
            // falls back to true.
            val __showBottomNavigation: Boolean =
                if (bundle.containsKey("showBottomNavigation")) {
                    bundle.getBoolean("showBottomNavigation")
                } else {
                    true
                }
            return ProductDetailFragmentArgs(__id, __showBottomNavigation)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, but get may return null for a key that is
         * present, so both arguments are null-checked.
         */
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): ProductDetailFragmentArgs {
            val __id: String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle.get<String>("id")
                if (__id == null) {
                    throw IllegalArgumentException(
                        "Argument \"id\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"id\" is missing and does not have an android:defaultValue"
                )
            }
            val __showBottomNavigation: Boolean?
            if (savedStateHandle.contains("showBottomNavigation")) {
                __showBottomNavigation = savedStateHandle.get<Boolean>("showBottomNavigation")
                // A key that is present with a null value is rejected rather than defaulted; only
                // an absent key gets true.
                if (__showBottomNavigation == null) {
                    throw IllegalArgumentException(
                        "Argument \"showBottomNavigation\" of type boolean does not support null" +
                            " values"
                    )
                }
            } else {
                __showBottomNavigation = true
            }
            return ProductDetailFragmentArgs(__id, __showBottomNavigation)
        }
    }
}
