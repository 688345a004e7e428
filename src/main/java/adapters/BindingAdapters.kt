package adapters

import android.content.res.ColorStateList
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.util3.resolveThemeColor

/**
 * The app's own data-binding adapters, called by the binding classes. An attribute or resource id
 * of 0 (what a binding passes while its model is still null) leaves the view as it is.
 */
object BindingAdapters {

    /**
     * Text color from a theme color attribute (R.attr.colorXxx).
     */
    @JvmStatic
    fun setTextColorAttr(view: TextView, colorAttr: Int?) {
        if (colorAttr == null || colorAttr == 0) return
        view.setTextColor(resolveThemeColor(colorAttr, view.context))
    }

    /**
     * Tints the compound drawables (icons) of [view] with a theme color attribute.
     */
    @JvmStatic
    fun setIconTintAttr(view: TextView, colorAttr: Int?) {
        if (colorAttr == null || colorAttr == 0) return
        TextViewCompat.setCompoundDrawableTintList(
            view,
            ColorStateList.valueOf(resolveThemeColor(colorAttr, view.context))
        )
    }

    /**
     * Tints the image of [view] with a theme color attribute.
     */
    @JvmStatic
    fun setImageTintAttr(view: ImageView, colorAttr: Int?) {
        if (colorAttr == null || colorAttr == 0) return
        ImageViewCompat.setImageTintList(
            view,
            ColorStateList.valueOf(resolveThemeColor(colorAttr, view.context))
        )
    }

    /**
     * Puts the drawable [drawableRes] at the start of [view]'s text; 0 removes it.
     */
    @JvmStatic
    fun setStartDrawable(view: TextView, drawableRes: Int?) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes ?: 0, 0, 0, 0)
    }

    /**
     * Sets the font resource (R.font.xxx) of [view].
     */
    @JvmStatic
    fun setFont(view: TextView, fontRes: Int?) {
        if (fontRes == null || fontRes == 0) return
        view.typeface = ResourcesCompat.getFont(view.context, fontRes)
    }

    /**
     * Strikes the text of [view] through, or removes the line.
     */
    @JvmStatic
    fun setStrikeThrough(view: TextView, strikeThrough: Boolean?) {
        view.paintFlags = if (strikeThrough == true) {
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /**
     * Underlines the text of [view], or removes the underline.
     */
    @JvmStatic
    fun setUnderlined(view: TextView, underlined: Boolean?) {
        view.paintFlags = if (underlined == true) {
            view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    /**
     * Shows [html] (text with HTML markup, as the backend sends descriptions) as styled text.
     */
    @JvmStatic
    fun setFormattedText(view: TextView, html: String?) {
        view.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    }
}
