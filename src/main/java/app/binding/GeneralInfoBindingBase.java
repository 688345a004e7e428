/*
 * Base binding holding one text view and a GeneralInfoItem variable whose setter is left abstract
 * for the concrete binding; no observed fields are registered.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.core.domain.model.GeneralInfoItem;

public abstract class GeneralInfoBindingBase extends ViewDataBinding {
  public GeneralInfoItem generalInfo;

  public final MaterialTextView textView;

  public GeneralInfoBindingBase(final Object bindingComponent, final View root_,
      final MaterialTextView textView0) {
    super(bindingComponent, root_, 0);
    this.textView = textView0;
  }

  public abstract void setGeneralInfo(final GeneralInfoItem GeneralInfo);
}
