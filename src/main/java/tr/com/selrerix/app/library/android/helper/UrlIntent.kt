package tr.com.selrerix.app.library.android.helper

import android.content.Intent
import android.net.Uri

/** Opens [url] in the app that views it (a browser for web links). */
class UrlIntent(url: String) :
    Intent(ACTION_VIEW) {
    init {
        data = Uri.parse(url)
    }
}
