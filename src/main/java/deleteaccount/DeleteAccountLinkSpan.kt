/*
 * Clickable link span in the delete-account text. A tap opens the web view destination, titled
 * with the localized screen title. Drawing replaces the paint's style with the link color, an
 * underline and fake bold.
 */
package deleteaccount

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.navigation.DeleteAccountDirections
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment

class DeleteAccountLinkSpan(
    private val fragment: BisuProfileDeleteAccountFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.openUrl(
            DeleteAccountDirections.ActionGlobalBisuWebViewFragment(
                title = fragment.localized.getString("bisu:deleteAccount:label:screenTitle")
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
        ds.isFakeBoldText = true
    }
}
