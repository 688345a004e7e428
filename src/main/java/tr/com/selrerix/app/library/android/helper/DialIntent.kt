/*
 * Dial intent whose data is the given number as a tel: URI.
 */
package tr.com.selrerix.app.library.android.helper

import android.content.Intent
import android.net.Uri

class DialIntent(tel: String):
    Intent("android.intent.action.DIAL") {
    init {
        data = Uri.parse("tel:" + tel)
    }
}
