/*
 * Binds the deposit wizard's final-step view data to a result screen with a title, three text
 * lines, a progress bar, a close button and an action button. setModel stores the model, marks bit
 * 0x1 dirty and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings takes and
 * clears the dirty bits under the lock, reads every value from the model, then pushes text and
 * visibility to the views. The action button's localized label is applied only on the 0x2 pass, so
 * swapping models does not set it again.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.deposit.BisuDepositWizardFinalViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class DepositResultBinding extends DetailButtonBinding {
  public long mDirtyFlags;

  public final ProgressBar progressBar;

  public DepositResultBinding(View _root, DataBindingComponent _bindingComponent) {
    // mapBindings collects the layout's eight bound views into an array, and the private
    // constructor below picks them out by index.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, null));
  }

  private DepositResultBinding(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
    super(_bindingComponent, _root, (MaterialTextView) _views[4], (AppCompatImageButton) _views[1], (MaterialButton) _views[6], (MaterialTextView) _views[5], (MaterialTextView) _views[3], (MaterialTextView) _views[2]);
    // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
    // with 0x2 before any bind runs.
    this.mDirtyFlags = -1L;
    ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
    this.titleText.setTag(null);
    this.closeButton.setTag(null);
    final ConstraintLayout __constraintLayout = (ConstraintLayout) _views[0];
    __constraintLayout.setTag(null);
    this.progressBar = (ProgressBar) _views[7];
    this.progressBar.setTag(null);
    this.actionButton.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a setModel that arrives while the
    // views are being updated sets fresh bits and schedules its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    boolean isTitleVisible = false;
    boolean areButtonsVisible = false;
    boolean isLoading = false;
    java.lang.String primaryText = null;
    boolean isPrimaryTextVisible = false;
    java.lang.String secondaryText = null;
    boolean isSecondaryTextVisible = false;
    java.lang.String tertiaryText = null;
    boolean isTertiaryTextVisible = false;

    // Mask 0x3 covers both a model change (0x1) and a full invalidation (0x2). With a null model
    // every flag stays false and every string null, so each view gets the visibility for false and
    // empty text.
    if ((dirtyFlags & 0x3L) != 0) {
      {
        if (model != null) {
          isPrimaryTextVisible = model.getHasCategory();
          isTitleVisible = model.getHasBrandId();
          secondaryText = model.getQuantityText();
          primaryText = model.getCategoryName();
          title = model.getBrandId();
          isSecondaryTextVisible = model.getHasQuantity();
          areButtonsVisible = model.getHasProducts();
          isTertiaryTextVisible = model.getHasDescription();
          tertiaryText = model.getDescription();
          isLoading = model.isMissingProducts();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      {
        TextViewBindingAdapter.setText(this.titleText, title);
        this.titleText.setVisibility(VisibilityUtils.toVisibility(isTitleVisible));
        // The close and action buttons read the same flag, so they always show or hide together.
        this.closeButton.setVisibility(VisibilityUtils.toVisibility(areButtonsVisible));
        this.progressBar.setVisibility(VisibilityUtils.toVisibility(isLoading));
        this.actionButton.setVisibility(VisibilityUtils.toVisibility(areButtonsVisible));
        TextViewBindingAdapter.setText(this.primaryText, primaryText);
        this.primaryText.setVisibility(VisibilityUtils.toVisibility(isPrimaryTextVisible));
        TextViewBindingAdapter.setText(this.secondaryText, secondaryText);
        this.secondaryText.setVisibility(VisibilityUtils.toVisibility(isSecondaryTextVisible));
        TextViewBindingAdapter.setText(this.tertiaryText, tertiaryText);
        this.tertiaryText.setVisibility(VisibilityUtils.toVisibility(isTertiaryTextVisible));
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      {
        // This runs only on the 0x2 pass. After a setModel call alone the flags are 0x1, and 0x1 &
        // 0x2 is 0, so this label is left as it was.
        mBindingComponent.localizedTextBindings().setLocalizedText(this.actionButton, "bisu:depositResult:button:okey");
      }
    }
  }

  @Override
  public final void setModel(BisuDepositWizardFinalViewData Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the model variable is accepted. Any other id returns false so the caller knows it was
    // not applied.
    if (BR.model == variableId) {
      setModel((BisuDepositWizardFinalViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means that no field change reported here leads to a rebind.
    return false;
  }
}
