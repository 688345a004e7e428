/*
 * View binding for a PIN entry screen: a done button, title and subtitle text views, a PIN edit
 * text and an included toolbar binding. The constructor stores the given views without checks, and
 * getRoot returns the root ConstraintLayout.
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

  /**
   * Nested binding for the included toolbar; its content layout is reached through this field.
   */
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

}
