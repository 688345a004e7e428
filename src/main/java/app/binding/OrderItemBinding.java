/*
 * Binds one previous-order row from a BisuPreviousOrderViewData. The vendor image goes into the
 * icon, a delivery address line into the title, the creation time into the value view and the
 * formatted price into the subtitle. setInfoState marks bit 0x1 and invalidateAll marks bit 0x2;
 * executeBindings recomputes all four values when either bit is set and writes nulls when the
 * state is null. A date that does not parse gives empty text, and missing address parts give empty
 * strings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.selrerix.orders.BisuPreviousOrderViewData;

import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.District;
import ixlato.mobi.waterboyandroid.BR;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class OrderItemBinding extends InfoRowBinding {

  /**
   * Views found by id: vendor card in slot 5, arrow in 6 and divider in 7. Slots 1 to 4 hold the
   * bound icon and the three text views.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.cardViewVendor, 5);
    viewsWithIds.put(R.id.imageViewArrow, 6);
    viewsWithIds.put(R.id.divider, 7);
  }

  public OrderItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private OrderItemBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
    super(bindingComponent, root
        , (AppCompatImageView) objs[1], (MaterialTextView) objs[2]
        , (MaterialTextView) objs[3], (MaterialTextView) objs[4]);
    MaterialCardView cardViewVendor = (MaterialCardView) objs[5];
    View divider = (View) objs[7];
    AppCompatImageView imageViewArrow = (AppCompatImageView) objs[6];
    this.iconView.setTag(null);
    ((ConstraintLayout) objs[0]).setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.subtitleView.setTag(null);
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
    BisuPreviousOrderViewData orderState = this.infoState;
    java.lang.String vendorImage;
    java.lang.String dateText;
    java.lang.String subtitle;
    java.lang.String deliveryAddressText;

    // 0x3 means the state changed (0x1) or everything was invalidated (0x2).
    long dirtyFlagsOrderState = computedDirtyFlags & 0x3L;
    if (dirtyFlagsOrderState != 0 && orderState != null) {
        Vendor orderStateOrderVendor = orderState.getOrder().getVendor();
        vendorImage = orderStateOrderVendor != null ? orderStateOrderVendor.getImage() : null;
        try {
            // The output is day.month.year, a bullet, then 24-hour time. It only works if
            // getDateCreated parses as an ISO local date-time, with a T between the date and the
            // time.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u2219 HH:mm");
            Order order = orderState.getOrder();
            LocalDateTime dateCreated = null;
            // A parse failure is swallowed and leaves dateCreated null.
            try {
                dateCreated = LocalDateTime.parse(order.getDateCreated(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            } catch (Throwable e) {
            }
            // Formatting null throws, and the outer catch turns that into an empty date text.
            dateText = formatter.format(dateCreated);
        } catch (Throwable e) {
            dateText = "";
        }

        Order order = orderState.getOrder();
        subtitle = order.getPriceFormatted();
        // A missing formatted price is shown as an empty string rather than cleared.
        if (subtitle == null) {
            subtitle = "";
        }
        Address address = order.getAddress();
        java.lang.String addressTitle = address != null ? address.getShortSummary() : null;
        // Both branches end with ", " and the district name, or with ", " alone when there is no
        // district.
        if (addressTitle == null || addressTitle.length() == 0) {
            // without an address title the localized home label stands before the district
            StringBuilder builder = new StringBuilder()
                .append(orderState.getLocalizeText().invoke("bisu:newAddressForm:picker:home"))
                .append(", ");
            Address orderAddress = orderState.getOrder().getAddress();
            District district;
            java.lang.String districtName = orderAddress != null && (district = orderAddress.getDistrict()) != null
                ? district.getDistrictName() : null;
            // Example: no summary and district D gives the home label, then ", ", then D.
            deliveryAddressText = builder.append(districtName != null ? districtName : "").toString();
        } else {
            StringBuilder builder = new StringBuilder();
            Address orderAddress = orderState.getOrder().getAddress();
            java.lang.String roughAddress = orderAddress != null ? orderAddress.getShortSummary() : null;
            // Example: summary S and district D give "S, D"; S with no district gives "S, ".
            StringBuilder builderWithTitle = builder.append(roughAddress == null ? "" : roughAddress).append(", ");
            Address districtAddress = orderState.getOrder().getAddress();
            District district;
            java.lang.String districtName = districtAddress != null && (district = districtAddress.getDistrict()) != null
                ? district.getDistrictName() : null;
            deliveryAddressText = builderWithTitle.append(districtName != null ? districtName : "").toString();
        }
    } else {
        // A null state leaves every value null, so loadImage receives a null source and all three
        // texts are cleared.
        vendorImage = null;
        dateText = null;
        deliveryAddressText = null;
        subtitle = null;
    }
    if (dirtyFlagsOrderState != 0) {
        // The request lambda changes nothing and returns Unit, so no extra request options are
        // added.
        ImageLoadingKt.loadImage(this.iconView, vendorImage, request -> Unit.INSTANCE);
        TextViewBindingAdapter.setText(this.titleView, deliveryAddressText);
        TextViewBindingAdapter.setText(this.valueView, dateText);
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
        // 0x2 lies within the 0x3 mask, so this alone triggers a full recompute.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setInfoState(BisuPreviousOrderViewData InfoState) {
    this.infoState = InfoState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.infoState);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only infoState is accepted, and the cast fails for a value that is not a
    // BisuPreviousOrderViewData.
    if (BR.infoState == variableId) {
      setInfoState((BisuPreviousOrderViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
