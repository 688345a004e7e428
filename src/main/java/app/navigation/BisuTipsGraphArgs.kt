/*
 * Rebuilds the tips graph's single Boolean argument from a Bundle and falls back to false when the
 * key is absent; fromBundle sets the class loader first so later reads can resolve app classes.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class BisuTipsGraphArgs(val isSelectedTipStorageStatic: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BisuTipsGraphArgs {
            bundle.classLoader = BisuTipsGraphArgs::class.java.classLoader
            val __isSelectedTipStorageStatic : Boolean
            if (bundle.containsKey("isSelectedTipStorageStatic")) {
                __isSelectedTipStorageStatic = bundle.getBoolean("isSelectedTipStorageStatic")
            } else {
                __isSelectedTipStorageStatic = false
            }
            return BisuTipsGraphArgs(__isSelectedTipStorageStatic)
        }
    }
}
