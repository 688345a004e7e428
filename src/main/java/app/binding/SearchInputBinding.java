/*
 * Abstract binding for an input row with a text field, a hint text, a clear button and a submit
 * button. It binds no data variable, and its constructor stores the views passed in. Subclasses
 * implement refreshViews.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final TextInputEditText inputField;

  public final AppCompatImageButton clearButton;

  public final MaterialTextView hintText;

  public SearchInputBinding(final Object _bindingComponent, final View _root,
      final MaterialButton submitButton,
      final TextInputEditText inputField, final AppCompatImageButton clearButton,
      final MaterialTextView hintText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.clearButton = clearButton;
    this.hintText = hintText;
  }

  public abstract void refreshViews();
}
