/*
 * Shows the account-deletion screen. It puts the localized link text in place of the description's
 * placeholder and makes that text tappable through DeleteAccountLinkSpan. The action button opens
 * the delete dialog, and the toolbar navigates up.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.binding.ToolbarBinding
import deleteaccount.DeleteAccountHiltFragment
import deleteaccount.DeleteAccountLinkSpan
import deleteaccount.ShowDeleteAccountDialog
import extensions.setDebouncedClickListener

class BisuProfileDeleteAccountFragment : DeleteAccountHiltFragment<ToolbarBinding>(R.layout.fragment_bisu_profile_delete_account) {

    override val viewModel: BisuProfileDeleteAccountViewModel by viewModels()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val link = localized.getString("bisu:deleteAccount:label:descriptionLink")
            val fullText = localized.getString("bisu:deleteAccount:label:description")
            // The escaped dollar sign stops Kotlin templating, so the literal placeholder is
            // replaced; with link "terms", "Read ${descriptionLink} first" becomes "Read terms
            // first".
            val fullTextParsed = fullText.replace("\${descriptionLink}", link)
            val spannableString = SpannableString(fullTextParsed)
            // The span covers the first occurrence of the link text; in "Read terms first" that
            // gives start 5 and end 10.
            val startIndex = fullTextParsed.indexOf(link)
            val endIndex = startIndex + link.length
            val span = DeleteAccountLinkSpan(this@BisuProfileDeleteAccountFragment)
            spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleView.setText(spannableString, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod the span is drawn but taps never reach it.
            titleView.movementMethod = LinkMovementMethod.getInstance()
            actionButton.setDebouncedClickListener(ShowDeleteAccountDialog(this@BisuProfileDeleteAccountFragment))
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
    }

}
