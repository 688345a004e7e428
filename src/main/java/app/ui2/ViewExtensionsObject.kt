package app.ui2

import androidx.fragment.app.Fragment
import extensions.replaceFragment
import ui.base.BaseBindingFragment

/** The snackbar calls under the object name the Dranovo wallet screen uses. */
object ViewExtensions {
    @JvmStatic
    fun showError(fragment: BaseBindingFragment<*>, message: String?) = fragment.showSnackbar(message)

    @JvmStatic
    fun showSnackbar(fragment: BaseBindingFragment<*>, message: String?) = fragment.showSnackbar(message)

    /** Opens the screen in the SDK's container in the fragment's place (Back returns to it). */
    @JvmStatic
    fun replaceFragment(fragment: BaseBindingFragment<*>, next: Fragment) = fragment.replaceFragment(next)
}
