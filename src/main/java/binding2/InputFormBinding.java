/*
 * View binding for a text input form with an add button, a cancel button, a text field and an
 * included toolbar binding. It keeps the references passed to the constructor and returns the root
 * ConstraintLayout from getRoot.
 */
package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton addInput;

  public final MaterialButton cancelWebViewBtn;

  /**
   * Nested binding; the toolbar's own views are read through it.
   */
  public final ToolbarBinding toolbar;

  public final TextInputEditText typedText;

  public InputFormBinding(ConstraintLayout rootView, MaterialButton addInput,
      MaterialButton cancelWebViewBtn, ToolbarBinding toolbar,
      TextInputEditText typedText) {
    this.rootView = rootView;
    this.addInput = addInput;
    this.cancelWebViewBtn = cancelWebViewBtn;
    this.toolbar = toolbar;
    this.typedText = typedText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
