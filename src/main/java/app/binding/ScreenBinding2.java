/*
 * Abstract binding for a screen with a toolbar, title and subtitle texts, a RecyclerView, a
 * ComposeView container and an action button. Its constructor only stores those views. A subclass
 * implements setScreenState to take the BisuCampaignDetailViewData, whose public field here is
 * mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.detail.BisuCampaignDetailViewData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScreenBinding2 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ComposeView composeContainer;

  public final RecyclerView listView;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialToolbar toolbar;

  public BisuCampaignDetailViewData mViewModel;

  public ScreenBinding2(final Object _bindingComponent, final View _root,
      final MaterialButton actionButton,
      final ComposeView composeContainer, final RecyclerView listView,
      final MaterialTextView titleText, final MaterialTextView subtitleText,
      final MaterialToolbar toolbar) {
    // No local observable fields are registered, because the count passed is 0.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.composeContainer = composeContainer;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public abstract void setScreenState(BisuCampaignDetailViewData screenState);
}
