/*
 * Clickable text span that opens the terms page in the in-app web view under the given title,
 * drawn underlined and bold.
 */
package app.masterpass.register

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.navigation.WebViewDirections
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment

class TermsLinkSpan(
    private val fragment: BisuMasterpassRegisterCardDialogFragment,
    private val title: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Navigates through the fragment's openUrl, using a global web view direction with a fixed
        // terms address.
        fragment.openUrl(
            WebViewDirections.ActionGlobalBisuWebViewFragment(
                title = title,
                url = "https://www.masterpassturkiye.com/TermsAndConditions.aspx"
            )
        )
    }

    /**
     * Only underline and fake bold are set; the base style is not applied, so the link colour is
     * left as the paint has it.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.isFakeBoldText = true
    }
}
