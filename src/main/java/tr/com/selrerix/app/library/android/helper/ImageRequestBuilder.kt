package tr.com.selrerix.app.library.android.helper

import android.graphics.drawable.Drawable

/**
 * Every field is optional, and unset callbacks default to no-ops, so invoking them does nothing.
 */
class ImageRequestBuilder {
    var topIconId: Int? = null
    var topIcon: Drawable? = null
    var bottomIconId: Int? = null
    var bottomIcon: Drawable? = null
    var endIconId: Int? = null
    var endIcon: Drawable? = null
    var onOpen: () -> Unit = {}
    var onClose: () -> Unit = {}
    var onDismiss: () -> Unit = {}
    var onCancel: () -> Unit = {}
}
