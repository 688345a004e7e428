/*
 * Binds one tutorial item, taking the icon image resource and the message text from a
 * TutorialItemModel. setTutorialItem stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings applies the item when either bit is set. No
 * localized texts are used, so the constructor does not check the binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import tr.com.selrerix.app.core.domain.model.TutorialItemModel;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TutorialItemBinding2 extends TutorialItemBinding {
  public long dirtyFlags = -1L;

  public TutorialItemBinding2(View view, final DataBindingComponent bindingComponent) {
      // No index map is passed, so the three slots are filled only from views found by their tags.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private TutorialItemBinding2(final DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (com.google.android.material.textview.MaterialTextView) bindings[2]);
    this.iconView.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.messageView.setTag(null);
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
      dirtyFlags = 2;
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
    String tutorialItemDescription = null;
    // These defaults apply when the item is null: resource id 0 for the icon and null text for the
    // message.
    int tutorialItemImage = 0;
    TutorialItemModel tutorialItem = this.tutorialItem;

    // Bit 0x1 (new item) or bit 0x2 (full rebind) each refresh both views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (tutorialItem != null) {
        // read tutorialItem.description
        tutorialItemDescription = tutorialItem.getDescription();
        // read tutorialItem.image
        tutorialItemImage = tutorialItem.getImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setImageResource(tutorialItemImage);
      TextViewBindingAdapter.setText(this.messageView, tutorialItemDescription);
    }
  }

  @Override
  public final void setTutorialItem(final TutorialItemModel TutorialItem) {
    // The model is stored before the flag is set, so the rebind reads it.
    this.tutorialItem = TutorialItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tutorialItem);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the tutorialItem id is handled.
    if (BR.tutorialItem == variableId) {
      setTutorialItem((TutorialItemModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
