package app.navigation

import android.os.Bundle
import ixlato.mobi.waterboyandroid.R
import k4.a_2
import k4.y_2

class BisuDirections private constructor() {
    data class ActionGlobalBisuAuthGraph(val isTemporaryAddressRequired: Boolean = false) : y_2 {
        val actionId: Int = R.id.action_global_bisu_auth_graph

        override fun a(): Bundle {
            val result = Bundle()
            result.putBoolean("isTemporaryAddressRequired", this.isTemporaryAddressRequired)

            return result
        }

        override fun b(): Int = actionId
    }

    /**
     * The bundle is built exactly as in ActionGlobalBisuAuthGraph. The only difference is the
     * action id it returns.
     */
    data class ActionGlobalBisuAuthGraphWithPop(val isTemporaryAddressRequired: Boolean = false) : y_2 {
        val actionId: Int = R.id.action_global_bisu_auth_graph_with_pop

        override fun a(): Bundle {
            val result = Bundle()
            result.putBoolean("isTemporaryAddressRequired", this.isTemporaryAddressRequired)

            return result
        }

        override fun b(): Int = actionId
    }

    /**
     * The profile and support actions share the showBottomNavigation key, and both default to
     * false when it is omitted.
     */
    data class ActionGlobalBisuProfileGraph(val showBottomNavigation: Boolean = false) : y_2 {
        val actionId: Int = R.id.action_global_bisu_profile_graph

        override fun a(): Bundle {
            val result = Bundle()
            result.putBoolean("showBottomNavigation", this.showBottomNavigation)

            return result
        }

        override fun b(): Int = actionId
    }

    data class ActionGlobalBisuSupportGraph(val showBottomNavigation: Boolean = false) : y_2 {
        val actionId: Int = R.id.action_global_bisu_support_graph

        override fun a(): Bundle {
            val result = Bundle()
            result.putBoolean("showBottomNavigation", this.showBottomNavigation)

            return result
        }

        override fun b(): Int = actionId
    }

    /**
     * Unlike the web view actions in the other direction classes, every argument here is required,
     * including showBottomNavigation.
     */
    data class ActionGlobalBisuWebViewFragment(
        val title: String,
        val url: String,
        val showBottomNavigation: Boolean
    ) : y_2 {
        val actionId: Int = R.id.action_global_bisuWebViewFragment

        /**
         * Keys are looked up by name on the receiving side, so renaming one here makes that
         * argument go missing there.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            result.putBoolean("showBottomNavigation", this.showBottomNavigation)

            return result
        }

        override fun b(): Int = actionId
    }

    data class ActionGlobalPdfViewerFragment(val title: String, val url: String) : y_2 {
        val actionId: Int = R.id.action_global_pdfViewerFragment

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            return result
        }

        override fun b(): Int = actionId
    }

    companion object {
        /**
         * These actions carry no arguments, so only the id is passed and no Bundle is built.
         */
        fun actionToHomePop() = a_2(R.id.action_bisu_home_pop)

        fun actionToHomeGraph() = a_2(R.id.action_global_bisu_home_graph)
    }
}
