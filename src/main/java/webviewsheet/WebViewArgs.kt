/*
 * Holds the web view screen's navigation arguments and reads them back from a Bundle.
 */
package webviewsheet

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of bisuWebViewFragment (main_graph).
 */
data class WebViewArgs(
    val title: String,
    val url: String,
    val showBottomNavigation: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.classLoader = WebViewArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            // requireNotNull throws IllegalArgumentException when title or url is missing, while a
            // missing showBottomNavigation falls back to false.
            return WebViewArgs(title, url, bundle.getBoolean("showBottomNavigation", false))
        }
    }
}
