/*
 * Describes what a banner may show: an optional icon, title and subtitle, and up to three text
 * actions, each with an optional click handler. It also sets whether the banner persists or
 * dismisses itself and holds an optional dismiss callback.
 */
package app.selrerix.presentation

import androidx.annotation.DrawableRes

sealed class BannerContent {

  class BannerMessage(
    val icon: BannerIcon? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val primaryAction: BannerAction? = null,
    val secondaryAction: BannerAction? = null,
    val tertiaryAction: BannerAction? = null,
    val persistent: Boolean = true,
    val autoDismiss: Boolean = false,
    val onDismiss: (() -> Unit)? = null,
  ) : BannerContent()

  class BannerAction(
    val text: String,
    val onClick: (() -> Unit)? = null
  )

  sealed class BannerIcon {
    object NoIcon : BannerIcon()
    /**
     * resId must be a drawable resource, as the annotation requires.
     */
    class ResourceIcon(@DrawableRes val resId: Int) : BannerIcon()
  }
}
