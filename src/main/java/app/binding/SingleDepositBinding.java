/*
 * Holds the views of a single-deposit form together with the SingleDeposit it shows. The views are
 * title, amount, description and date inputs, layouts for the amount and description, a close
 * button, and status and info icons. Subclasses receive the views through the constructor and
 * implement setDeposit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;

public abstract class SingleDepositBinding extends ViewDataBinding {
  public final MaterialTextView title;

  public final TextInputEditText amountInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText dateInput;

  public final ImageButton closeButton;

  public final ImageView statusIcon;

  public final ImageView infoIcon;

  public final TextInputLayout amountLayout;

  public final TextInputLayout descriptionLayout;

  public SingleDeposit deposit;

  public SingleDepositBinding(Object _bindingComponent, View _root, MaterialTextView title,
      TextInputEditText amountInput, TextInputEditText descriptionInput,
      TextInputEditText dateInput, ImageButton closeButton, ImageView statusIcon,
      ImageView infoIcon, TextInputLayout amountLayout, TextInputLayout descriptionLayout) {
    // The 0 passed up is the number of observed local fields, so this base tracks none of its own.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.amountInput = amountInput;
    this.descriptionInput = descriptionInput;
    this.dateInput = dateInput;
    this.closeButton = closeButton;
    this.statusIcon = statusIcon;
    this.infoIcon = infoIcon;
    this.amountLayout = amountLayout;
    this.descriptionLayout = descriptionLayout;
  }

  public abstract void setDeposit(SingleDeposit deposit);
}
