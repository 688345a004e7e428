/*
 * Binds an invoice-info row: it fills four text views from an InvoiceInfoItem and shows or hides
 * the root LinearLayout from a Boolean. setButtonState sets dirty bit 0x1, setVisible sets bit 0x2
 * and invalidateAll sets bit 0x4. executeBindings snapshots and clears these under the lock, then
 * updates only the views whose inputs changed. The name and address come from the item's
 * InvoiceInfo first and fall back to its Address when a value is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.cart.invoiceinfo.InvoiceInfoItem;

import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.InvoiceInfo;

import visibility.VisibilityUtils;
import ixlato.mobi.waterboyandroid.BR;

public final class InvoiceBinding extends ButtonDialogBindingBase {

  /**
   * Slots 5 and 6 hold the description layout and the down icon, which are found by id rather than
   * by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.layoutDescription, 5);
    viewsWithIds.put(R.id.imageViewDownIcon, 6);
  }

  public InvoiceBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root in 0, the four text views in 1 to 4, then the two views found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private InvoiceBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
    super(bindingComponent, root
        , (MaterialTextView) objs[4], (MaterialTextView) objs[1]
        , (MaterialTextView) objs[2], (MaterialTextView) objs[3]);
    AppCompatImageView imageViewDownIcon = (AppCompatImageView) objs[6];
    ConstraintLayout layoutDescription = (ConstraintLayout) objs[5];
    this.mboundView0 = (LinearLayout) objs[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.primaryLabel.setTag(null);
    this.secondaryLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long computedDirtyFlags;
    synchronized(this) {
      computedDirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceInfoItem buttonState = this.buttonState;
    java.lang.Boolean visible = this.visible;
    java.lang.String buttonStateInvoiceInfoName = null;
    java.lang.String buttonStateInvoiceInfoAddress;
    java.lang.String buttonStateTag;
    java.lang.String buttonStateDescription;

    // 0x5 is bit 0x1 or bit 0x4, so a new item or a full invalidation recomputes all four texts.
    long dirtyFlagsButtonState = computedDirtyFlags & 0x5L;
    if (dirtyFlagsButtonState != 0 && buttonState != null) {
          buttonStateTag = buttonState.getTagLabel();
          InvoiceInfo buttonStateInvoiceInfo = buttonState.getInvoiceInfo();
          // the invoice info comes first, the address fills in what it lacks
          buttonStateInvoiceInfoName = (buttonStateInvoiceInfo != null) ? buttonStateInvoiceInfo.getName() : null;
          // Example: an InvoiceInfo with a null name and address A yields the Address's name as
          // the title and A as the description.
          if (buttonStateInvoiceInfoName == null) {
            Address buttonStateAddress = buttonState.getAddress();
            buttonStateInvoiceInfoName = buttonStateAddress != null ? buttonStateAddress.getAddressName() : null;
          }
          buttonStateInvoiceInfoAddress = (buttonStateInvoiceInfo != null) ? buttonStateInvoiceInfo.getAddress() : null;
          // When both the InvoiceInfo and the Address are null, the description stays null and its
          // text view is cleared.
          if (buttonStateInvoiceInfoAddress == null) {
            Address buttonStateAddress = buttonState.getAddress();
            buttonStateInvoiceInfoAddress = buttonStateAddress != null ? buttonStateAddress.getShortSummary() : null;
          }
          // The tag and description are read straight from the item, with no fallback.
          buttonStateDescription = buttonState.getDescription();
    } else {
        // The name keeps its initial null here, so with no item every text view is cleared.
        buttonStateInvoiceInfoAddress = null;
        buttonStateTag = null;
        buttonStateDescription = null;
    }

    boolean visibleValue = false;
    // 0x6 covers a visibility change (0x2) or a full invalidation (0x4). A null Boolean counts as
    // false.
    long dirtyFlagsVisible = computedDirtyFlags & 0x6L;
    if (dirtyFlagsVisible != 0 && visible != null) {
        visibleValue = visible;
    }
    if (dirtyFlagsVisible != 0) {
        this.mboundView0.setVisibility(VisibilityUtils.toVisibility(visibleValue));
    }
    // Setting only visibility, which gives flags 0x2, skips this block, so the texts are left as
    // they were.
    if (dirtyFlagsButtonState != 0) {
        TextViewBindingAdapter.setText(this.titleText, buttonStateInvoiceInfoName);
        TextViewBindingAdapter.setText(this.descriptionText, buttonStateInvoiceInfoAddress);
        TextViewBindingAdapter.setText(this.primaryLabel, buttonStateTag);
        TextViewBindingAdapter.setText(this.secondaryLabel, buttonStateDescription);
    }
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
        // Assigning 0x4 replaces the initial -1. Since 0x4 lies in both masks, 0x5 and 0x6, one
        // pass still refreshes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visible);
    requestRebind();
  }

  @Override
  public final void setButtonState(InvoiceInfoItem ButtonState) {
    this.buttonState = ButtonState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buttonState);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids other than visible and buttonState are refused with false.
    if (BR.visible == variableId) {
      setVisible((Boolean) variable);
      return true;
    }
    if (BR.buttonState == variableId) {
      setButtonState((InvoiceInfoItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
