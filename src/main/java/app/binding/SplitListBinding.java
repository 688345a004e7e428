/*
 * Abstract binding for a layout with two LinearLayout panels, two RecyclerViews, a Space spacer,
 * and title and subtitle texts. The constructor stores those views. A subclass implements
 * setListState to take the BisuPaymentMethodsViewData, exposed as the public field mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.payment.ui.BisuPaymentMethodsViewData;

public abstract class SplitListBinding extends ViewDataBinding {
  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RecyclerView leftList;

  public final RecyclerView rightList;

  public final Space spacer;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public BisuPaymentMethodsViewData mViewModel;

  public SplitListBinding(final Object _bindingComponent, final View _root,
      final LinearLayout leftPanel, final LinearLayout rightPanel,
      final RecyclerView leftList, final RecyclerView rightList, final Space spacer,
      final MaterialTextView titleText, final MaterialTextView subtitleText) {
    // The local field count of 0 means this base observes no fields of the list state.
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftList = leftList;
    this.rightList = rightList;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setListState(BisuPaymentMethodsViewData listState);
}
