/*
 * Reads the PDF viewer's title and url from a navigation Bundle. A missing or null value for
 * either key makes fromBundle throw IllegalArgumentException naming that key.
 */
package app.pdfviewer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of pdfViewerFragment (main_graph).
 */
data class PdfViewerArgs(
    val title: String,
    val url: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerArgs {
            // Sets the class loader before any read, so the bundle's values are unparcelled with
            // this app's loader.
            bundle.classLoader = PdfViewerArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            return PdfViewerArgs(title, url)
        }
    }
}
