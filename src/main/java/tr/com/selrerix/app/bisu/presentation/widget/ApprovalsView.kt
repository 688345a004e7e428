/*
 * Shows one checkbox per approval in a vertical list and tracks which approval ids are checked.
 * Assigning approvals throws away the earlier checkboxes and ids. It then builds each checkbox
 * with its text, turns the approval's links into clickable spans, and seeds checkedItemIds from
 * the approval's selected flag before it starts listening for user toggles.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import app.selrerix.presentation.LinkSpan
import tr.com.selrerix.app.core.domain.model.Approval
import tr.com.selrerix.app.core.domain.model.Link

class ApprovalsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Holds ids, not positions, so approvals that share an id share one entry.
     */
    val checkedItemIds = mutableSetOf<String>()
    var onLinkClick: ((Link) -> Unit)? = null

    var approvals: List<Approval> = listOf()
        set(value) {
            // Because everything is cleared first, assigning the same list again resets the user's
            // choices to the selected flags.
            removeAllViews()
            checkedItemIds.clear()
            value.forEach {
                val checkbox = MaterialCheckBox(context, null).apply {
                    text = it.approvalText
                    val description = it.approvalText.orEmpty()
                    val links = it.approvalLinks ?: listOf()

                    val spannableString = SpannableString(description)
                    links.forEach { link ->
                        if (link.url.isNullOrBlank() || link.text.isNullOrBlank()) {
                            return@forEach
                        }
                        val clickableSpan = LinkSpan(this@ApprovalsView, link)
                        // Only the first occurrence is linked; if the link text does not appear in
                        // the description at all, no span is set.
                        val spanStart = description.indexOf(link.text!!)
                        if (spanStart >= 0) {
                            spannableString.setSpan(
                                clickableSpan,
                                spanStart,
                                spanStart + link.text!!.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    // This spannable text replaces the plain text assigned at the top of the
                    // block.
                    setText(
                        spannableString,
                        TextView.BufferType.SPANNABLE
                    )
                    // Without this movement method, taps on the spans would not reach LinkSpan.
                    movementMethod = LinkMovementMethod.getInstance()
                    // A null selected flag counts as unchecked.
                    isChecked = it.approvalSelected == true
                    // The listener is attached only after this point, so setting isChecked above
                    // fires nothing and the id has to be added here by hand.
                    if (it.approvalSelected == true) {
                        checkedItemIds.add(it.approvalId)
                    }

                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            checkedItemIds.add(it.approvalId)
                        } else {
                            checkedItemIds.remove(it.approvalId)
                        }
                    }
                }
                addView(checkbox)
            }
            field = value
        }

    init {
        orientation = VERTICAL
    }
}

// The approval's fields under the names the view reads them by.
private val Approval.approvalId get() = id
private val Approval.approvalText get() = text
private val Approval.approvalLinks get() = links
private val Approval.approvalSelected get() = selected
