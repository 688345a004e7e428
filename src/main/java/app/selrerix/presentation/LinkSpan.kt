/*
 * A clickable text span for one Link. A click passes the link to the view's onLinkClick callback,
 * if one is set.
 */
package app.selrerix.presentation

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import tr.com.selrerix.app.bisu.presentation.widget.ApprovalsView
import tr.com.selrerix.app.core.domain.model.Link

internal class LinkSpan(
  private val view: ApprovalsView,
  private val link: Link,
) : ClickableSpan() {
  override fun onClick(widget: View) {
    view.onLinkClick?.invoke(link)
  }

  /**
   * super is not called, so the text keeps its paint colour rather than the link colour, and is
   * drawn underlined and fake-bold.
   */
  override fun updateDrawState(ds: TextPaint) {
    ds.isUnderlineText = true
    ds.isFakeBoldText = true
  }
}
