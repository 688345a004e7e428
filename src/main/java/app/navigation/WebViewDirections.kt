/*
 * Supplies one global web view action; unlike other variants with the same action id, it requires
 * both title and url and sends no bottom-navigation flag.
 */
package app.navigation

import android.os.Bundle
import ixlato.mobi.waterboyandroid.R
import androidx.navigation.NavDirections

class WebViewDirections private constructor() {
    data class ActionGlobalBisuWebViewFragment(val title: String, val url: String) : NavDirections {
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
