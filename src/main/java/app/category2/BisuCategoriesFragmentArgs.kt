/*
 * Holds the three navigation arguments for the categories screen and rebuilds them from either a
 * Bundle or a SavedStateHandle. Both factories check each key on its own, so a missing key gets
 * the same default as the constructor: null for the two ids and true for the bottom navigation
 * flag.
 */
package app.category2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BisuCategoriesFragmentArgs(
    val categoryId: String? = null,
    val subcategoryId: String? = null,
    val showBottomNavigation: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuCategoriesFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = BisuCategoriesFragmentArgs::class.java.classLoader
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            val __subcategoryId : String?
            if (bundle.containsKey("subcategoryId")) {
                __subcategoryId = bundle.getString("subcategoryId")
            } else {
                __subcategoryId = null
            }
            val __showBottomNavigation : Boolean
            if (bundle.containsKey("showBottomNavigation")) {
                // getBoolean is reached only when the key exists, so its own false default never
                // replaces the true fallback.
                __showBottomNavigation = bundle.getBoolean("showBottomNavigation")
            } else {
                __showBottomNavigation = true
            }
            return BisuCategoriesFragmentArgs(__categoryId, __subcategoryId, __showBottomNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BisuCategoriesFragmentArgs {
            val __categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
            } else {
                __categoryId = null
            }
            val __subcategoryId : String?
            if (savedStateHandle.contains("subcategoryId")) {
                __subcategoryId = savedStateHandle["subcategoryId"]
            } else {
                __subcategoryId = null
            }
            val __showBottomNavigation : Boolean?
            if (savedStateHandle.contains("showBottomNavigation")) {
                __showBottomNavigation = savedStateHandle["showBottomNavigation"]
                // Unlike the Bundle path, a key that is present but holds null is rejected rather
                // than defaulted. For example, a handle storing showBottomNavigation as null
                // throws IllegalArgumentException instead of yielding true.
                if (__showBottomNavigation == null) {
                    throw IllegalArgumentException("Argument \"showBottomNavigation\" of type boolean does not support null values")
                }
            } else {
                __showBottomNavigation = true
            }
            return BisuCategoriesFragmentArgs(__categoryId, __subcategoryId, __showBottomNavigation)
        }
    }
}
