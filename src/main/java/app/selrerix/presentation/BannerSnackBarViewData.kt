package app.selrerix.presentation

import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * banner defaults to null, so an empty instance carries no banner.
 */
data class BannerSnackBarViewData(
    val banner: Dialog.Banner? = null,
)
