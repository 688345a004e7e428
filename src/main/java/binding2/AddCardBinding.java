package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ixlato.mobi.waterboyandroid.R;

/** View references of the Dranovo SDK's add card screen (fragment_add_card_dranovo_sdk), as AddCardFragment binds them. */
public final class AddCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText textInputEditCardAliasDranovoSdk;

  public final TextInputEditText textInputEditCardNumberDranovoSdk;

  public final TextInputEditText textInputEditCardCvvDranovoSdk;

  public final MaterialButton buttonContinueDranovoSdk;

  public final ProgressBinding addCardProgressDranovoSdk;

  public AddCardBinding(ConstraintLayout rootView, TextInputEditText textInputEditCardAliasDranovoSdk,
      TextInputEditText textInputEditCardNumberDranovoSdk, TextInputEditText textInputEditCardCvvDranovoSdk,
      MaterialButton buttonContinueDranovoSdk, ProgressBinding addCardProgressDranovoSdk) {
    this.rootView = rootView;
    this.textInputEditCardAliasDranovoSdk = textInputEditCardAliasDranovoSdk;
    this.textInputEditCardNumberDranovoSdk = textInputEditCardNumberDranovoSdk;
    this.textInputEditCardCvvDranovoSdk = textInputEditCardCvvDranovoSdk;
    this.buttonContinueDranovoSdk = buttonContinueDranovoSdk;
    this.addCardProgressDranovoSdk = addCardProgressDranovoSdk;
  }

  public static AddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_add_card_dranovo_sdk, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    ConstraintLayout progress = view.findViewById(R.id.add_card_progress_dranovo_sdk);
    return new AddCardBinding((ConstraintLayout) view,
        view.findViewById(R.id.text_input_edit_card_alias_dranovo_sdk),
        view.findViewById(R.id.text_input_edit_card_number_dranovo_sdk),
        view.findViewById(R.id.text_input_edit_card_cvv_dranovo_sdk),
        view.findViewById(R.id.button_continue_dranovo_sdk),
        new ProgressBinding(progress, progress));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
