/*
 * Declares the view handles of the deposit wizard's final step, and a subclass supplies the views
 * and implements setModel. The model field holds the data the subclass binds, and no inflate
 * helper is offered here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.deposit.BisuDepositWizardFinalViewData;

/**
 * Base binding for a BisuDepositWizardFinalViewData model. The layout has a title, close and action
 * buttons, and three text rows.
 */
public abstract class DetailButtonBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final AppCompatImageButton closeButton;
   /**
    * Null until a subclass stores a model through setModel.
    */
   @Nullable
   public BisuDepositWizardFinalViewData model;
   @NonNull
   public final MaterialTextView primaryText;
   @NonNull
   public final MaterialTextView secondaryText;
   @NonNull
   public final MaterialTextView tertiaryText;
   @NonNull
   public final MaterialTextView titleText;

   /**
    * The parameter order differs from the field order. A subclass must pass the three text rows as
    * primary, secondary and tertiary in that order, because all three share a type and a swap
    * would still compile.
    */
   public DetailButtonBinding(Object component, View root, MaterialTextView titleText, AppCompatImageButton closeButton, MaterialButton actionButton, MaterialTextView primaryText, MaterialTextView secondaryText, MaterialTextView tertiaryText) {
      // Zero observable local fields, so changes reach the views only through setModel.
      super(component, root, 0);
      this.titleText = titleText;
      this.closeButton = closeButton;
      this.actionButton = actionButton;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
   }

   /**
    * Subclasses store the model and schedule a rebind. Null is accepted.
    */
   public abstract void setModel(@Nullable BisuDepositWizardFinalViewData model);
}
