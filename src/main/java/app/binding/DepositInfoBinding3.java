/*
 * Binds a deposit information layout that has two buttons, a title and a description, each set
 * from a fixed localized key. There are no variables, so the single dirty bit 0x1 is set only by
 * invalidateAll, which the constructor calls. executeBindings applies the four texts once for each
 * full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class DepositInfoBinding3 extends TwoButtonBinding {
  /**
   * Only bit 0x1 is used; the starting value -1 keeps the binding pending until invalidateAll
   * narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public final MaterialTextView titleText;

  public final MaterialTextView descriptionText;

  public DepositInfoBinding3(View view, final DataBindingComponent bindingComponent) {
      // No index map is passed, so only views found by their layout tags fill the five slots.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private DepositInfoBinding3(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (com.google.android.material.button.MaterialButton) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[4]);
    // Fails early when no binding component was given, because executeBindings needs it for the
    // localized setters.
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.buttonConfirm.setTag(null);
    this.buttonDecline.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.titleText.setTag(null);
    this.descriptionText = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.descriptionText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Texts are resolved by key and written only when a full rebind was requested.
    if ((dirtyFlags & 0x1L) != 0) {
      mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonConfirm, "bisu:depositInfo:button:positive");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonDecline, "bisu:depositInfo:button:negative");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:depositInfo:label:title");
      mBindingComponent.localizedTextBindings().setLocalizedText(this.descriptionText, "bisu:depositInfo:label:description");
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
