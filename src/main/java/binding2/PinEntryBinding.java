/*
 * Holds direct references to the views of one screen so callers avoid repeated lookups. inflate
 * builds the layout, finds each view by id and passes them to the constructor; getRoot hands back
 * the top layout. Field names do not match what inflate stores: btnDone gets the resend button,
 * subTitle the remaining-time text and ploteToolbar wraps the progress overlay.
 */
package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.view.PinEntryEditText;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnDone;

  public final ToolbarBinding ploteToolbar;

  public final MaterialTextView subTitle;

  public final MaterialTextView title;

  public final PinEntryEditText txtPin;

  public PinEntryBinding(ConstraintLayout rootView, MaterialButton btnDone,
      ToolbarBinding ploteToolbar, MaterialTextView subTitle,
      MaterialTextView title, PinEntryEditText txtPin) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ploteToolbar = ploteToolbar;
    this.subTitle = subTitle;
    this.title = title;
    this.txtPin = txtPin;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }


  /**
   * Inflates the one-time code screen (fragment_otp_multipay_sdk) and binds its views: the resend
   * button, the progress overlay, the remaining time, the title and the code field.
   */
  public static PinEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes the returned root the inflated
    // layout itself rather than the parent.
    View root = inflater.inflate(ixlato.mobi.waterboyandroid.R.layout.fragment_otp_multipay_sdk, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The same progress view is given as both ToolbarBinding arguments; findViewById is not
    // checked here, so a missing id leaves a null field.
    ConstraintLayout progress = root.findViewById(ixlato.mobi.waterboyandroid.R.id.otp_progress_dranovo_sdk);
    // The cast requires the layout's top element to be a ConstraintLayout, otherwise inflate
    // throws ClassCastException.
    return new PinEntryBinding((ConstraintLayout) root,
        root.findViewById(ixlato.mobi.waterboyandroid.R.id.button_resend_dranovo_sdk),
        new ToolbarBinding(progress, progress),
        root.findViewById(ixlato.mobi.waterboyandroid.R.id.text_remaining_time_dranovo_sdk),
        root.findViewById(ixlato.mobi.waterboyandroid.R.id.text_title_dranovo_sdk),
        root.findViewById(ixlato.mobi.waterboyandroid.R.id.view_pin_dranovo_sdk));
  }
}
