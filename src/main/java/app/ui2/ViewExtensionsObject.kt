package app.ui2

import ui.base.BaseBindingFragment

/** The snackbar calls under the object name the Dranovo wallet screen uses. */
object ViewExtensions {
    @JvmStatic
    fun showError(fragment: BaseBindingFragment<*>, message: String?) = fragment.showSnackbar(message)
}
