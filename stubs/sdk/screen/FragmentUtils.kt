package screen

import androidx.fragment.app.Fragment
import toolbar.setHomeEnabled
import toolbar.setToolbarTitle
import tr.com.selrerix.app.library.android.helper.hideKeyboard

/** Stand-in for the Dranovo multipay wallet SDK (com.dalvobex.multipaysdk, not served by a public registry): a screen's toolbar and keyboard calls, as the SDK's other screens make them (toolbar). */
object FragmentUtils {
    @JvmStatic
    fun setHomeEnabled(fragment: Fragment, enabled: Boolean) = fragment.setHomeEnabled(enabled)

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    @JvmStatic
    fun setTitle(fragment: Fragment, title: Int) = fragment.setToolbarTitle(title)
}
