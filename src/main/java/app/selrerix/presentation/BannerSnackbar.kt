/*
 * Shows a Dialog.Banner as a snackbar pinned to the top of the screen. make walks up from a given
 * view to find a host parent, then builds a BannerView for the banner. That view is passed as both
 * the content and the content callback. The init block then wires the view's close and action
 * callbacks to dismiss the bar, styles it, and places it according to the host's layout type.
 */
package app.selrerix.presentation

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.util3.openUrl
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import tr.com.selrerix.app.core.domain.model.Dialog

@SuppressLint("RestrictedApi")
class BannerSnackbar(
  parent: ViewGroup, content: BannerView, banner: Dialog.Banner,
) : BaseTransientBottomBar<Snackbar>(parent.context, parent, content, content) {

  init {

    // Closing counts as a manual dismissal.
    content.onCloseClick = { dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL) }
    // The bar is dismissed before the URL opens, and runCatching swallows any failure to open it,
    // so a bad URL leaves the app running.
    content.onActionClick = { url ->
      dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
      runCatching { openUrl(context, url) }
    }

    view.setPadding(0, 0, 0, 0)
    with(view.context) {
      view.elevation = resources.getDimension(R.dimen.elevation_8)
    }
    view.setBackgroundResource(R.drawable.shape_bisu_banner_snackbar_background)

    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

    // The top margin depends on the host: 36 under a CoordinatorLayout and 60 under a FrameLayout.
    // Any other layout type throws, so construction fails.
    when (layoutParams) {
      is CoordinatorLayout.LayoutParams -> {
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = view.context.resources.getDimensionPixelSize(R.dimen.margin_36)
      }
      is FrameLayout.LayoutParams -> {
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = view.context.resources.getDimensionPixelSize(R.dimen.margin_60)
      }
      else -> {
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
      }
    }

    layoutParams.marginStart = view.context.resources.getDimensionPixelSize(R.dimen.margin_12)
    layoutParams.marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.margin_12)

    // The edited params are assigned back so the view picks up the new gravity and margins.
    view.layoutParams = layoutParams

    // The duration is in milliseconds, so the bar stays for seven seconds.
    duration = 7000
  }

  companion object {
    fun make(view: View, banner: Dialog.Banner): BannerSnackbar {
      var current: View? = view
      var parent: ViewGroup? = null
      // A CoordinatorLayout or the content frame wins; otherwise the outermost FrameLayout is used
      do {
        when (current) {
          is CoordinatorLayout -> {
            parent = current
            break
          }
          is FrameLayout -> {
            parent = current
            if (current.id == android.R.id.content) break
          }
        }
        // The walk ends when the parent is not a View, which happens at the top of the hierarchy.
        // Example: in Coordinator → Frame → button, starting from the button, the walk passes the
        // button, records nothing for it, then finds the Frame, then the Coordinator, which stops
        // it.
        current = current?.parent as? View
      } while (current != null)

      // The chain may hold neither a CoordinatorLayout nor a FrameLayout, and then there is
      // nothing to attach to.
      val group = parent
        ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

      return BannerSnackbar(
        group,
        BannerView(group.context).apply { this.banner = banner },
        banner
      )
    }
  }
}
