package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View references of a Dranovo SDK screen's progress overlay (wallet_progress_dranovo_sdk). */
public final class ProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout progressLayout;

  public ProgressBinding(ConstraintLayout rootView, ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
