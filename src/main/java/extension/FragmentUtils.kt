package extension

import android.view.View
import androidx.fragment.app.Fragment
import fragments.FragmentUtils as Frame

/** The toolbar calls of the Dranovo SDK's wallet screen, on the SDK frame's toolbar. */
object FragmentUtils {
    @JvmStatic
    fun setToolbarVisible(fragment: Fragment, visible: Boolean) {
        Frame.getToolbar(fragment).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Back on the toolbar's navigation leaves the screen as the back key does. */
    @JvmStatic
    fun updateToolbar(fragment: Fragment) {
        val toolbar = Frame.getToolbar(fragment)
        toolbar.setNavigationIcon(ixlato.mobi.waterboyandroid.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    @JvmStatic
    fun setToolbarTitle(fragment: Fragment, title: Int) {
        Frame.getToolbar(fragment).setTitle(title)
    }
}
