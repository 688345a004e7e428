/*
 * Abstract binding for a screen with a toolbar, three text views, a banner RecyclerView with a
 * CircleIndicator2 page indicator, and a ComposeView host. The constructor only stores the views
 * it is handed. A subclass implements setBannerState to take the BisuSupportViewData the layout
 * shows, and mViewModel is the public field for that state.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import me.relex.circleindicator.CircleIndicator2;

import support.BisuSupportViewData;

public abstract class BannerPagerBinding extends ViewDataBinding {
  public final CircleIndicator2 pageIndicator;

  public final ComposeView composeHost;

  public final ConstraintLayout rootLayout;

  public final RecyclerView bannerList;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView actionText;

  public final MaterialToolbar toolbar;

  public BisuSupportViewData mViewModel;

  public BannerPagerBinding(final Object _bindingComponent, final View _root,
      final CircleIndicator2 pageIndicator,
      final ComposeView composeHost, final ConstraintLayout rootLayout,
      final RecyclerView bannerList, final MaterialTextView titleText,
      final MaterialTextView subtitleText, final MaterialTextView actionText,
      final MaterialToolbar toolbar) {
    // Passing 0 as the local field count means this binding creates no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.pageIndicator = pageIndicator;
    this.composeHost = composeHost;
    this.rootLayout = rootLayout;
    this.bannerList = bannerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.toolbar = toolbar;
  }

  public abstract void setBannerState(BisuSupportViewData bannerState);
}
