package app.selrerix.presentation

import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * banner defaults to null, so an empty instance carries no banner.
 */
data class BannerSnackBarViewData(
    val banner: Dialog.Banner? = null,
) {
    /** The link of the banner's action, which its action button and label open. */
    val actionUrl: String? get() = banner?.action?.link
}
