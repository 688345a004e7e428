package tr.com.selrerix.app.library.android.helper

import android.graphics.drawable.Drawable

/**
 * Options of one image load (app.util3.loadImage): what to show while loading, on error and for a
 * null source, and what to run once the image is shown. Every field is optional, and unset
 * callbacks default to no-ops, so invoking them does nothing.
 */
class ImageRequestBuilder {
    var placeholderResId: Int? = null
    var placeholderDrawable: Drawable? = null
    var errorResId: Int? = null
    var errorDrawable: Drawable? = null
    var fallbackResId: Int? = null
    var fallbackDrawable: Drawable? = null
    var startListener: () -> Unit = {}
    var successListener: () -> Unit = {}
    var errorListener: () -> Unit = {}
    var successAction: () -> Unit = {}

    // the setters the binding classes call
    fun setPlaceholder(drawable: Drawable?) { placeholderDrawable = drawable }
    fun setError(drawable: Drawable?) { errorDrawable = drawable }
    fun setFallbackRes(resId: Int) { fallbackResId = resId }
}
