/*
 * Makes a clickable text span that opens the dialog's EULA policy URL in a web view destination
 * under the given title, and draws its text underlined and fake-bold.
 */
package galrator.approvals

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.navigation.WebViewDirections
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment

class GalratorLinkSpan(
    private val dialogFragment: GalratorApprovalsDialogFragment,
    private val title: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Every instance opens this same EULA URL, and only the title differs.
        val url = dialogFragment.args.eulaPolicyUrl
        dialogFragment.openUrl(WebViewDirections.ActionGlobalBisuWebViewFragment(title, url))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.isFakeBoldText = true
    }
}
