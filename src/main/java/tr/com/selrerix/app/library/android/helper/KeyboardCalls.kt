package tr.com.selrerix.app.library.android.helper

import android.view.View
import androidx.fragment.app.Fragment

/** The keyboard helpers of KeyboardUtils.kt as the callers that write `KeyboardUtils.x(...)` call them. */
object KeyboardUtils {
    fun isKeyboardVisible(view: View): Boolean = view.isKeyboardVisible()

    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
}
