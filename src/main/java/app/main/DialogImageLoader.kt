package app.main

import com.afollestad.materialdialogs.MaterialDialog
import tr.com.selrerix.app.library.android.helper.ImageRequestBuilder

class DialogImageLoader(private val dialog: MaterialDialog) : (ImageRequestBuilder) -> Unit {

    override fun invoke(target: ImageRequestBuilder) {
        // Assignment replaces any successAction handler set earlier on this builder.
        target.successAction = PeekHeightAction(dialog)
    }
}
