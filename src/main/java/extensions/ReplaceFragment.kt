package extensions

import androidx.fragment.app.Fragment
import ixlato.mobi.waterboyandroid.R

/** Shows [fragment] in place of this one in the Dranovo SDK's frame; back returns here. */
fun Fragment.replaceFragment(fragment: Fragment) {
    requireActivity().supportFragmentManager.beginTransaction()
        .replace(R.id.layout_container_dranovo_sdk, fragment, fragment.javaClass.simpleName)
        .addToBackStack(null)
        .commit()
}
