/*
 * Base binding for a button bar with two buttons, a close button and a label; it stores the views
 * that a subclass maps and passes in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonBarBinding extends ViewDataBinding {
   public final MaterialButton confirmButton;
   public final MaterialButton cancelButton;
   public final AppCompatImageButton closeButton;
   public final MaterialTextView labelText;
   public static final int version = 0;

   public ButtonBarBinding(Object _bindingComponent, View _root, MaterialButton buttonNegative, MaterialButton buttonPositive, AppCompatImageButton imageButtonClose, MaterialTextView textViewLabel) {
      super(_bindingComponent, _root, 0);
      // Parameter and field names differ: buttonNegative is stored as confirmButton and
      // buttonPositive as cancelButton, so subclasses must pass views in parameter order.
      this.confirmButton = buttonNegative;
      this.cancelButton = buttonPositive;
      this.closeButton = imageButtonClose;
      this.labelText = textViewLabel;

   }

}
