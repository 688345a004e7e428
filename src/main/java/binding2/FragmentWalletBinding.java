package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View references of the Dranovo wallet list screen (fragment_wallet_dranovo_sdk), as WalletFragment binds them. */
public final class FragmentWalletBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton buttonAddWalletDranovoSdk;

  public final MaterialButton buttonMatchDranovoSdk;

  public final RecyclerView listWalletsDranovoSdk;

  public final EmptyStateBinding textWalletListEmptyDranovoSdk;

  public final ProgressBinding walletProgressDranovoSdk;

  public FragmentWalletBinding(ConstraintLayout rootView, MaterialButton buttonAddWalletDranovoSdk,
      MaterialButton buttonMatchDranovoSdk, RecyclerView listWalletsDranovoSdk,
      EmptyStateBinding textWalletListEmptyDranovoSdk, ProgressBinding walletProgressDranovoSdk) {
    this.rootView = rootView;
    this.buttonAddWalletDranovoSdk = buttonAddWalletDranovoSdk;
    this.buttonMatchDranovoSdk = buttonMatchDranovoSdk;
    this.listWalletsDranovoSdk = listWalletsDranovoSdk;
    this.textWalletListEmptyDranovoSdk = textWalletListEmptyDranovoSdk;
    this.walletProgressDranovoSdk = walletProgressDranovoSdk;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
