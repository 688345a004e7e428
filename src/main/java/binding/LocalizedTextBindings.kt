/*
 * Binding adapters that look up a string by key through LocalizationHelper and assign it to the
 * text, hint, placeholder, title or subtitle of TextViews, input layouts and toolbars.
 */
package binding

import android.widget.TextView
import androidx.core.text.parseAsHtml
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import usecase.LocalizationHelper

class LocalizedTextBindings(private val getLocalizedTextUseCase: LocalizationHelper) {

    fun TextView.setLocalizedText(key: String?) {
        text = getLocalizedTextUseCase.getString(key)
    }

    fun MaterialToolbar.setLocalizedTitle(key: String?) {
        title = getLocalizedTextUseCase.getString(key)
    }

    /**
     * A null lookup leaves the text null without parsing; otherwise the string is parsed as HTML,
     * so markup renders as styled spans.
     */
    fun MaterialTextView.setLocalizedHtmlText(key: String?) {
        val rawText = getLocalizedTextUseCase.getString(key)
        text = rawText?.parseAsHtml()
    }

    fun TextInputLayout.setLocalizedHint(key: String?) {
        hint = getLocalizedTextUseCase.getString(key)
    }

    /**
     * Kotlin resolves a TextInputLayout receiver to the more specific overload above; this one
     * covers any other TextView.
     */
    fun TextView.setLocalizedHint(key: String?) {
        hint = getLocalizedTextUseCase.getString(key)
    }

    fun TextInputLayout.setLocalizedPlaceholder(key: String?) {
        placeholderText = getLocalizedTextUseCase.getString(key)
    }

    fun MaterialToolbar.setLocalizedSubtitle(key: String?) {
        subtitle = getLocalizedTextUseCase.getString(key)
    }

}
