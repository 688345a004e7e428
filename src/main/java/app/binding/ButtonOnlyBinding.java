package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base holding one buttonApplyPromoCode; subclasses supply executeBindings and the dirty flags.
 */
public abstract class ButtonOnlyBinding extends ViewDataBinding {
  public final MaterialButton buttonApplyPromoCode;

  public ButtonOnlyBinding(Object _bindingComponent, View _root, MaterialButton buttonApplyPromoCode) {
    super(_bindingComponent, _root, 0);
    this.buttonApplyPromoCode = buttonApplyPromoCode;
  }
}
