package app.navigation

import android.os.Bundle
import ixlato.mobi.waterboyandroid.R
import k4.y_2

class WebViewDirections private constructor() {
    /**
     * Both title and url are required here. No default url is given and no showBottomNavigation
     * key is added.
     */
    data class ActionGlobalBisuWebViewFragment(val title: String, val url: String) : y_2 {
        val actionId: Int = R.id.action_global_bisuWebViewFragment

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)

            result.putString("url", this.url)

            return result
        }

        override fun b(): Int = actionId
    }

    companion object {

    }
}
