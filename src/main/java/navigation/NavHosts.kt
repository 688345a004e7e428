@file:JvmName("NavHosts")

package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The [NavHostFragment] that holds this fragment (its nearest ancestor of that type).
 *
 * @throws IllegalStateException when the fragment is not inside a NavHostFragment.
 */
fun Fragment.requireNavHostFragment(): NavHostFragment {
    var parent = parentFragment
    while (parent != null) {
        if (parent is NavHostFragment) return parent
        parent = parent.parentFragment
    }
    throw IllegalStateException("Fragment $this is not inside a NavHostFragment")
}
