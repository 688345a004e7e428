/*
 * View binding that holds the views of a checkout form layout: a next-step button, three
 * checkboxes, four text fields and an included toolbar binding. The constructor only stores the
 * references it is given, and getRoot returns the top-level ConstraintLayout.
 */
package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class CheckoutFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnNextStep;

  public final MaterialCheckBox checkbox;

  public final MaterialCheckBox checkbox2;

  public final MaterialCheckBox checkbox3;

  /**
   * The toolbar is a nested binding, so its own views are reached through plateToolbar rather than
   * directly.
   */
  public final ToolbarBinding plateToolbar;

  public final TextInputEditText typeD1;

  public final TextInputEditText typeD2;

  public final TextInputEditText typeD3;

  public final TextInputEditText typeD4;

  public CheckoutFormBinding(ConstraintLayout rootView,
      MaterialButton btnNextStep, MaterialCheckBox checkbox,
      MaterialCheckBox checkbox2, MaterialCheckBox checkbox3,
      ToolbarBinding plateToolbar, TextInputEditText typeD1,
      TextInputEditText typeD2, TextInputEditText typeD3,
      TextInputEditText typeD4) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.plateToolbar = plateToolbar;
    this.typeD1 = typeD1;
    this.typeD2 = typeD2;
    this.typeD3 = typeD3;
    this.typeD4 = typeD4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
