/*
 * Writes the placeholder, error and fallback images into an image request builder, acting as an
 * (ImageRequestBuilder) -> Unit. For each slot it sets either the resource id or the drawable and
 * clears the other, so only one source stays per slot; a null value leaves that slot unchanged.
 */
package app.binding

import android.graphics.drawable.Drawable
import tr.com.selrerix.app.library.android.helper.ImageRequestBuilder

class ImageOptionsSetter(
    placeholder: Drawable?,
    error: Drawable?,
    fallback: Int?,
) : (ImageRequestBuilder) -> Unit {

    /**
     * Held as Any? so invoke can branch on Int or Drawable; placeholder and error only ever hold a
     * Drawable or null, and fallback an Int or null.
     */
    private val placeholder: Any? = placeholder
    private val error: Any? = error
    private val fallback: Any? = fallback

    override fun invoke(builder: ImageRequestBuilder) {
        when (placeholder) {
            is Int -> {
                builder.placeholderResId = placeholder
                builder.placeholderDrawable = null
            }

            is Drawable -> {
                builder.placeholderDrawable = placeholder
                builder.placeholderResId = null
            }

            else -> {}
        }

        when (error) {
            is Int -> {
                builder.errorResId = error
                builder.errorDrawable = null
            }

            is Drawable -> {
                builder.errorDrawable = error
                builder.errorResId = null
            }

            else -> {}
        }

        when (fallback) {
            is Int -> {
                builder.fallbackResId = fallback
                builder.fallbackDrawable = null
            }

            is Drawable -> {
                builder.fallbackDrawable = fallback
                builder.fallbackResId = null
            }

            else -> {}
        }
    }
}
