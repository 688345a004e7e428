package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

/**
 * Global actions of main_graph that the callers name as AppDirections (navigation safe-args
 * naming). The web view action of the same graph is BisuDirections.ActionGlobalBisuWebViewFragment.
 */
class AppDirections private constructor() {

    /**
     * Opens the auth graph, popping the back stack up to main_graph (the action's own popUpTo).
     */
    data class AuthGraphWithPopAction(val popUpToCurrentFragment: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_bisu_auth_graph_with_pop

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("popUpToCurrentFragment", popUpToCurrentFragment)
                return result
            }
    }
}
