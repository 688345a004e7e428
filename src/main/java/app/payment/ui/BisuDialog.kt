package app.payment.ui

import androidx.annotation.DrawableRes
import app.selrerix.presentation.BannerContent

/**
 * The payment methods screen's dialogs, built as the app's banner dialogs (show them with
 * app.selrerix.presentation.showDialog): an image, a title, a description and one button.
 */
object BisuDialog {

    fun Content(
        image: BannerContent.BannerIcon? = null,
        title: String?,
        description: String?,
        positiveButton: BannerContent.BannerAction?,
    ) = BannerContent.BannerMessage(icon = image, title = title, subtitle = description, primaryAction = positiveButton)

    fun Button(text: String, action: (() -> Unit)?) = BannerContent.BannerAction(text, action)

    object Image {
        fun Resource(@DrawableRes resId: Int): BannerContent.BannerIcon = BannerContent.BannerIcon.ResourceIcon(resId)
    }
}
