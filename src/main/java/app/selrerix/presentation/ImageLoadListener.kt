package app.selrerix.presentation

import coil.request.ImageRequest
import coil.request.SuccessResult
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Listener of a banner dialog's icon load: once the image has arrived the sheet, which wraps its
 * content, is laid out again to make room for it.
 */
class ImageLoadListener(private val dialog: MaterialDialog) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        dialog.view.requestLayout()
    }
}
