/*
 * Models what a banner shows as a closed hierarchy: a message with an optional icon, title,
 * subtitle, up to three actions and dismissal settings, where each action holds a label and an
 * optional click callback. An icon is either an explicit no-icon value or a drawable resource. The
 * bit-mask constructor always passes false for autoDismiss.
 */
package app.selrerix.presentation

import androidx.annotation.DrawableRes

sealed class BannerContent {

  /**
   * Every value defaults to null except persistent (true) and autoDismiss (false). In the mask
   * form, defaults = 66 sets bits 2 and 64, so icon is kept while title becomes null and
   * persistent becomes true.
   */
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
  ) : BannerContent() {
    /**
     * The form the decompiled Java callers build it in: [defaults] marks (bit n for the n-th value) the
     * values that take their default instead of the one passed.
     */
    constructor(
      icon: BannerIcon?,
      title: String?,
      subtitle: String?,
      primaryAction: BannerAction?,
      secondaryAction: BannerAction?,
      tertiaryAction: BannerAction?,
      persistent: Boolean,
      onDismiss: (() -> Unit)?,
      defaults: Int,
    ) : this(
      if (defaults and 1 != 0) null else icon,
      if (defaults and 2 != 0) null else title,
      if (defaults and 4 != 0) null else subtitle,
      if (defaults and 8 != 0) null else primaryAction,
      if (defaults and 16 != 0) null else secondaryAction,
      if (defaults and 32 != 0) null else tertiaryAction,
      if (defaults and 64 != 0) true else persistent,
      false,
      if (defaults and 128 != 0) null else onDismiss,
    )
  }

  class BannerAction(
    val text: String,
    val onClick: (() -> Unit)? = null
  )

  sealed class BannerIcon {
    object NoIcon : BannerIcon()
    /**
     * The annotation lets lint flag ids that are not drawable resources.
     */
    class ResourceIcon(@DrawableRes val resId: Int) : BannerIcon()
  }
}
