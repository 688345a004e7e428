/*
 * Base binding for a dialog layout with title, description and two label text views, plus the
 * buttonState and visible variables, whose setters each concrete binding must implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.cart.invoiceinfo.InvoiceInfoItem;

public abstract class ButtonDialogBindingBase extends ViewDataBinding {
  public InvoiceInfoItem buttonState;

  public Boolean visible;

  public final MaterialTextView descriptionText;

  public final MaterialTextView primaryLabel;

  public final MaterialTextView secondaryLabel;

  public final MaterialTextView titleText;

  public ButtonDialogBindingBase(final Object bindingComponent, final View root_,
      final MaterialTextView descriptionText0, final MaterialTextView primaryLabel0,
      final MaterialTextView titleText0, final MaterialTextView secondaryLabel0) {
    // Passes 0 as the number of observed fields, so this binding tracks no observable fields of
    // its own.
    super(bindingComponent, root_, 0);
    this.descriptionText = descriptionText0;
    this.primaryLabel = primaryLabel0;
    this.titleText = titleText0;
    this.secondaryLabel = secondaryLabel0;
  }

  public abstract void setButtonState(final InvoiceInfoItem ButtonState);

  public abstract void setVisible(final Boolean Visible);
}
