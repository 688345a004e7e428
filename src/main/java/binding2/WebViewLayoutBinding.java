/*
 * View binding for a screen built around a WebView, with a header layout, approve and cancel
 * buttons and an included toolbar binding. getRoot returns the root ConstraintLayout.
 */
package binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class WebViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnApprove;

  public final MaterialButton cancelWebViewBtn;

  public final LinearLayout llHeader;

  public final ToolbarBinding toolbar;

  public final WebView webView;

  /**
   * The header is the second parameter but is stored after the buttons; callers must pass
   * arguments in this parameter order, not in field order.
   */
  public WebViewLayoutBinding(ConstraintLayout rootView, LinearLayout llHeader,
      MaterialButton btnApprove, MaterialButton cancelWebViewBtn,
      ToolbarBinding toolbar, WebView webView) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.cancelWebViewBtn = cancelWebViewBtn;
    this.llHeader = llHeader;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
