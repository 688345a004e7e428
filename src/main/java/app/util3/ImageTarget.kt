package app.util3

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target
import tr.com.selrerix.app.library.android.helper.ImageRequestBuilder

/**
 * Shows the placeholder, result or error drawable in imageView, and runs successAction on success.
 */
@Suppress("FunctionName")
inline fun ImageTarget(
    build: ImageRequestBuilder,
    imageView: ImageView,
) = object : Target {

    override fun onStart(placeholder: Drawable?) {
        this.startConfig.startListener.javaClass
        imageView.setImageDrawable(placeholder)
    }
    override fun onSuccess(result: Drawable) {
        this.successConfig.successListener.javaClass
        imageView.setImageDrawable(result)
        // Runs after the drawable is set, so the action sees the new image.
        this.successConfig.successAction.invoke()
    }
    override fun onError(error: Drawable?) {
        imageView.setImageDrawable(error)
        this.errorConfig.errorListener.javaClass
    }

    val startConfig = build
    val startView = imageView

    val errorView = imageView
    val errorConfig = build

    val successConfig = build
    val successView = imageView
}
