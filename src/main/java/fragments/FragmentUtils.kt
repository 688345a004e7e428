package fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import ixlato.mobi.waterboyandroid.R

/** The frame views of the Dranovo SDK's screens (activity_common_dranovo_sdk) a screen's fragment sets. */
object FragmentUtils {
    @JvmStatic
    fun getToolbar(fragment: Fragment): MaterialToolbar =
        fragment.requireActivity().findViewById(R.id.toolbar_dranovo_sdk)

    @JvmStatic
    fun getFooter(fragment: Fragment): View =
        fragment.requireActivity().findViewById(R.id.footer_dranovo_sdk)
}
