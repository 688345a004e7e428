/*
 * A card view that renders a Dialog.Banner through a data-bound row layout. It reports taps
 * through two callbacks that its owner sets. Setting banner rebuilds the view data and applies it
 * at once. The close button calls onCloseClick; a tap on an action calls onActionClick only when
 * the banner has an action URL.
 */
package app.selrerix.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.binding.ActionRowBinding
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.ContentViewCallback
import tr.com.selrerix.app.core.domain.model.Dialog

@SuppressLint("ViewConstructor")
class BannerView(
  context: Context
) : MaterialCardView(context, null, defaultStyle), ContentViewCallback {

  private val binding =
    ActionRowBinding.inflate(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

  var onCloseClick: (() -> Unit)? = null
  var onActionClick: ((String) -> Unit)? = null

  /**
   * Both animation hooks are empty, so the content has no animation of its own as the bar enters
   * and leaves.
   */
  override fun animateContentIn(delay: Int, duration: Int) {}

  override fun animateContentOut(delay: Int, duration: Int) {}

  var banner: Dialog.Banner? = null
    set(value) {
      field = value
      binding.model = BannerSnackBarViewData(value)
      // The binding is applied at once instead of on the next frame, so the view shows the new
      // banner straight away.
      binding.executePendingBindings()
    }

  init {
    // The corner radius reuses the margin_4 dimension.
    radius = context.resources.getDimension(R.dimen.margin_4)
    binding.closeButton.setOnClickListener { onCloseClick?.invoke() }
    // The action button and its label both forward the banner's action URL
    binding.actionButton.setOnClickListener {
      (binding.model as? BannerSnackBarViewData)?.let { data ->
        data.actionUrl?.let { onActionClick?.invoke(it) }
      }
    }
    binding.titleText.setOnClickListener {
      (binding.model as? BannerSnackBarViewData)?.let { data ->
        data.actionUrl?.let { onActionClick?.invoke(it) }
      }
    }
  }

  private companion object {
    const val defaultStyle = 0
  }
}
