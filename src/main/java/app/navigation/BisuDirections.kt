/*
 * Turns global navigation actions into NavDirections objects: each data class pairs a fixed action
 * id from R.id with an arguments getter that builds a fresh Bundle from its properties on every
 * read. A caller constructs one and passes it to a NavController, which reads actionId and
 * arguments. Bundle keys must match the argument names the destinations read back, so renaming a
 * property without its key string breaks the receiving side. The companion supplies argument-free
 * actions as ActionOnlyNavDirections.
 */
package app.navigation

import android.os.Bundle
import ixlato.mobi.waterboyandroid.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BisuDirections private constructor() {
    data class ActionGlobalBisuAuthGraph(val isTemporaryAddressRequired: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_bisu_auth_graph

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("isTemporaryAddressRequired", this.isTemporaryAddressRequired)

            return result
        }
    }

    /**
     * Carries the same argument under the same key as ActionGlobalBisuAuthGraph, so the two differ
     * only in which action id the NavController resolves.
     */
    data class ActionGlobalBisuAuthGraphWithPop(val isTemporaryAddressRequired: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_bisu_auth_graph_with_pop

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("isTemporaryAddressRequired", this.isTemporaryAddressRequired)

            return result
        }
    }

    data class ActionGlobalBisuProfileGraph(val showBottomNavigation: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_bisu_profile_graph

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("showBottomNavigation", this.showBottomNavigation)

            return result
        }
    }

    data class ActionGlobalBisuSupportGraph(val showBottomNavigation: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_global_bisu_support_graph

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("showBottomNavigation", this.showBottomNavigation)

            return result
        }
    }

    /**
     * Unlike the graph actions, showBottomNavigation has no default here, so callers must pass all
     * three values.
     */
    data class ActionGlobalBisuWebViewFragment(
        val title: String,
        val url: String,
        val showBottomNavigation: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_bisuWebViewFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            result.putBoolean("showBottomNavigation", this.showBottomNavigation)

            return result
        }
    }

    data class ActionGlobalPdfViewerFragment(val title: String, val url: String) : NavDirections {
        override val actionId: Int = R.id.action_global_pdfViewerFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            return result
        }
    }

    companion object {
        /**
         * Both return directions without arguments, so the destination receives an empty argument
         * set.
         */
        fun actionToHomePop() = ActionOnlyNavDirections(R.id.action_bisu_home_pop)

        fun actionToHomeGraph() = ActionOnlyNavDirections(R.id.action_global_bisu_home_graph)
    }
}
