/*
 * Provides two global actions whose arguments getters copy their properties into a new Bundle
 * under the keys the destinations read.
 */
package app.navigation

import android.os.Bundle
import ixlato.mobi.waterboyandroid.R
import androidx.navigation.NavDirections

class DeleteAccountDirections private constructor() {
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
     * When only a title is given, url falls back to a fixed page address; the action id is shared
     * with other direction classes, but this variant sends no bottom-navigation flag.
     */
    data class ActionGlobalBisuWebViewFragment(
        val title: String,
        val url: String = "https://www.company.example/hesap-silme-rehberi.html"
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_bisuWebViewFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            return result
        }
    }

    companion object {

    }
}
