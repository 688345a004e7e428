package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View references of the Dranovo wallet list's empty state (text_wallet_list_empty_dranovo_sdk). */
public final class EmptyStateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout emptyListLayout;

  public final MaterialTextView textCommonEmptyListDranovoSdk;

  public EmptyStateBinding(ConstraintLayout rootView, ConstraintLayout emptyListLayout,
      MaterialTextView textCommonEmptyListDranovoSdk) {
    this.rootView = rootView;
    this.emptyListLayout = emptyListLayout;
    this.textCommonEmptyListDranovoSdk = textCommonEmptyListDranovoSdk;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
