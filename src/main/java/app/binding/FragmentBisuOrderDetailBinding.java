/*
 * Turns a BisuOrderDetailViewData into the content of the order detail screen. On each pass,
 * executeBindings reads the view model's order and derives icons, labels, formatted dates, an
 * address line, visibility flags and item lists, then pushes them into the views inherited from
 * OrderDetailBinding. setViewModel and invalidateAll only set dirty bits under the object lock and
 * call requestRebind; the pass itself swaps those bits out and clears them. Every order field is
 * read through null checks, so a missing order or a missing part falls back to null, empty text,
 * an empty list, false or resource id 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ixlato.mobi.waterboyandroid.R;


import analytics2.CheckoutDetailViewData;


import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;


import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.orderdetail.BisuOrderDetailViewData;

import app.selrerix.presentation.OrderDetailHeaderViewData;

import com.lantefen.bexandroidsdk.utils.StringUtils2;

import tr.com.selrerix.app.bisu.domain.model.CheckoutDetail;
import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.bisu.presentation.widget.CheckoutDetailsView;
import tr.com.selrerix.app.bisu.presentation.widget.OrderActionsView;
import tr.com.selrerix.app.bisu.presentation.widget.OrderDetailHeaderView;
import tr.com.selrerix.app.bisu.presentation.widget.OrderItemsView;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.District;
import tr.com.selrerix.app.core.domain.model.PaymentMethodType;
import tr.com.selrerix.app.core.domain.model.Service;

import adapters.BindingAdapters;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an BisuOrderDetailViewData to the order detail screen. Dirty bit 0 means a new view model and
 * bit 1 means a full rebind. Only the views that depend on a pending bit are written.
 */
public final class FragmentBisuOrderDetailBinding extends OrderDetailBinding {
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * mapBindings array; only layoutOrderHeader is listed, at slot 16.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 1
     * alone.
     */
    public long dirtyFlags = -1;

    public FragmentBisuOrderDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        // 17 is the slot count, 0 through 16, which matches the highest index the private
        // constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, idToIndex));
    }

    private FragmentBisuOrderDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base constructor takes the views in its own fixed order, so each objArr index must
        // match the slot that mapBindings gave that view.
        super(
                dataBindingComponent,
                view,
                (CheckoutDetailsView) objArr[5],
                (AppCompatImageView) objArr[10],
                (AppCompatImageView) objArr[12],
                (OrderActionsView) objArr[15],
                (ComposeView) objArr[3],
                (OrderDetailHeaderView) objArr[2],
                (OrderItemsView) objArr[4],
                (MaterialTextView) objArr[8],
                (MaterialTextView) objArr[9],
                (MaterialTextView) objArr[7],
                (MaterialTextView) objArr[6],
                (MaterialTextView) objArr[13],
                (MaterialTextView) objArr[11],
                (MaterialTextView) objArr[14],
                (MaterialToolbar) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[16];
        // Fails at construction when no DataBindingComponent was given, because executeBindings
        // later calls mBindingComponent.localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clears the tags that mapBindings used to find each bound view, which leaves the plain
        // view tag free for other code.
        this.orderSummaryView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.orderActionsView.setTag(null);
        this.composeView.setTag(null);
        this.orderHeader.setTag(null);
        this.orderItems.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.toolbar.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind, so the first pass sets both the order-derived content and the fixed
        // content.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing under the lock means a bit set by another thread after this point is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on the same view model even if
        // setViewModel runs meanwhile.
        BisuOrderDetailViewData orderDetailViewData = this.viewModel;
        // Bit 0 marks a new view model, bit 1 a full rebind.
        long j4 = j & 3;
        boolean isFinished;
        boolean isReceiptVisible;
        List actionList;
        String receiptAmount;
        List orderItemList;
        boolean isToBeDelivered;
        int paymentIconRes;
        boolean isDeliveryProgressVisible;
        OrderDetailHeaderViewData orderHeaderViewData;
        String deliveryProgressDescription;
        String paymentLabel;
        String fullPriceFormatted;
        String deliveryDateFormatted;
        String statusLabel;
        int statusIconRes;
        List checkoutDetailList;
        // Order-derived values are computed only when bit 0 or bit 1 is pending; when neither is
        // set, nothing below is written at all.
        if (j4 != 0) {
            Integer paymentIcon;
            Integer statusIcon;
            // With a null view model, every value takes the defaults further down: the views get
            // null lists and null text, and each visibility flag is false.
            if (orderDetailViewData != null) {
                Order order = orderDetailViewData.getOrder();
                Order.DeliveryStatus deliveryStatus = order != null ? order.getDeliveryStatus() : null;
                // DELIVERED, CANCELED and TO_BE_DELIVERED each map to an icon; any other status,
                // or a missing order, yields null, which later becomes resource id 0.
                if (deliveryStatus == Order.DeliveryStatus.DELIVERED) {
                    statusIcon = R.drawable.icon_status_done_24;
                } else if (deliveryStatus == Order.DeliveryStatus.CANCELED) {
                    statusIcon = R.drawable.icon_status_cancelled;
                } else if (deliveryStatus == Order.DeliveryStatus.TO_BE_DELIVERED) {
                    statusIcon = R.drawable.icon_status_to_be_delivered;
                } else {
                    statusIcon = null;
                }
                Order order2 = orderDetailViewData.getOrder();
                // True only for DELIVERED or CANCELED; this flag drives the visibility of
                // firstText and secondText.
                isFinished = (order2 != null ? order2.getDeliveryStatus() : null) == Order.DeliveryStatus.DELIVERED
                        || (order2 != null ? order2.getDeliveryStatus() : null) == Order.DeliveryStatus.CANCELED;
                Iterable checkoutDetails;
                if (order2 != null && (checkoutDetails = order2.getCheckoutDetails()) != null) {
                    // Wraps each CheckoutDetail in a CheckoutDetailViewData, keeping iteration
                    // order; collectionSizeOrDefault presizes the list with the collection's size,
                    // or with 10 when the source is not a Collection.
                    List<CheckoutDetailViewData> destination = new ArrayList<>(
                            kotlin.collections.CollectionsKt.collectionSizeOrDefault(checkoutDetails, 10));
                    checkoutDetailList = destination;
                    for (CheckoutDetail detail : (Iterable<CheckoutDetail>) checkoutDetails) {
                        destination.add(new CheckoutDetailViewData(detail));
                    }
                } else {
                    checkoutDetailList = null;
                }
                // A missing order or missing details become an empty list, so orderSummaryView
                // never gets null while a view model is set.
                if (checkoutDetailList == null) {
                    checkoutDetailList = kotlin.collections.CollectionsKt.emptyList();
                }
                Order order3 = orderDetailViewData.getOrder();
                PaymentMethodType paymentMethodType;
                String localizeKey;
                // The payment method's label is used as a localization key and passed through
                // getLocalizeText. If the order, the method or the label is missing, or the lookup
                // returns null, the text becomes empty.
                if (order3 != null && (paymentMethodType = order3.getPaymentMethod()) != null
                        && (localizeKey = paymentMethodType.getLabel()) != null) {
                    paymentLabel = orderDetailViewData.getLocalizeText().invoke(localizeKey);
                } else {
                    paymentLabel = null;
                }
                if (paymentLabel == null) {
                    paymentLabel = "";
                }
                Order order4 = orderDetailViewData.getOrder();
                Order.DeliveryStatus deliveryStatus4 = order4 != null ? order4.getDeliveryStatus() : null;
                // Only DELIVERED and CANCELED get a status label. TO_BE_DELIVERED gets null, and
                // for that status isFinished is false, which is the flag that governs secondText.
                if (deliveryStatus4 == Order.DeliveryStatus.DELIVERED) {
                    statusLabel = orderDetailViewData.getLocalizeText().invoke("bisu:orders:label:delivered");
                } else if (deliveryStatus4 == Order.DeliveryStatus.CANCELED) {
                    statusLabel = orderDetailViewData.getLocalizeText().invoke("bisu:orders:label:deliveryCanceled");
                } else {
                    statusLabel = null;
                }
                Order order5 = orderDetailViewData.getOrder();
                fullPriceFormatted = order5 != null ? order5.getFullPriceFormatted() : null;
                if (fullPriceFormatted == null) {
                    fullPriceFormatted = "";
                }
                String rawPrice;
                // The visibility test is stricter than the text: a price of three spaces is still
                // written to fifthText, but isBlank makes isReceiptVisible false.
                isReceiptVisible = order5 != null && (rawPrice = order5.getFullPriceFormatted()) != null
                        && !kotlin.text.StringsKt.isBlank(rawPrice);
                // A missing or unparsable date leaves the text empty.
                deliveryDateFormatted = "";
                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u2219 HH:mm");
                    Order dateOrder = orderDetailViewData.getOrder();
                    LocalDateTime deliveryTime;
                    if (dateOrder != null) {
                        try {
                            // Expects an ISO local date-time with no zone or offset. A string in
                            // another shape, or null, throws here and is treated as no date.
                            deliveryTime = LocalDateTime.parse(dateOrder.getDeliveryDate(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                        } catch (Throwable ignored) {
                            deliveryTime = null;
                        }
                    } else {
                        deliveryTime = null;
                    }
                    // With a null time the formatter throws, and the outer catch keeps the empty
                    // default. A parsed time prints as day.month.year, then a bullet, then
                    // hours:minutes.
                    deliveryDateFormatted = formatter.format(deliveryTime);
                } catch (Throwable th) {
                }
                Order order6 = orderDetailViewData.getOrder();
                // isActive is a Boolean, so null counts as false. Progress is shown only for an
                // active order that also has a delivery progress, and the short circuit keeps
                // getOrder() from being dereferenced when the order is null.
                isDeliveryProgressVisible = (order6 != null ? Intrinsics.areEqual(order6.isActive(), Boolean.TRUE) : false)
                        && orderDetailViewData.getOrder().getDeliveryProgress() != null;
                Order order7 = orderDetailViewData.getOrder();
                PaymentMethodType paymentMethodType2;
                if (order7 != null && (paymentMethodType2 = order7.getPaymentMethod()) != null) {
                    // A null payment method leaves the icon null, which becomes resource id 0
                    // below.
                    paymentIcon = paymentMethodType2.getIconResId();
                } else {
                    paymentIcon = null;
                }
                Order order8 = orderDetailViewData.getOrder();
                // Missing items become an empty list for orderItems.
                orderItemList = order8 != null ? order8.getOrderItems() : null;
                if (orderItemList == null) {
                    orderItemList = kotlin.collections.CollectionsKt.emptyList();
                }
                // This uses the same null-as-false rule as above; the flag goes into the header
                // view data.
                boolean isActive = order8 != null ? Intrinsics.areEqual(order8.isActive(), Boolean.TRUE) : false;
                Order order9 = orderDetailViewData.getOrder();
                Vendor vendor;
                String vendorImage;
                if (order9 != null && (vendor = order9.getVendor()) != null) {
                    vendorImage = vendor.getImage();
                } else {
                    vendorImage = null;
                }
                Address address;
                String addressLine;
                if (order9 != null && (address = order9.getAddress()) != null) {
                    addressLine = address.getAddress();
                } else {
                    addressLine = null;
                }
                String deliveryAddress;
                // An empty or missing address line switches to the localized home label. With no
                // line and no district name, the text is that label followed by ", " and nothing
                // else. With a line, the text is the line, then ", ", then the district name or
                // nothing.
                if (addressLine == null || addressLine.length() == 0) {
                    StringBuilder stringBuilder = new StringBuilder()
                            .append(orderDetailViewData.getLocalizeText().invoke("bisu:newAddressForm:picker:home"))
                            .append(", ");
                    Order order10 = orderDetailViewData.getOrder();
                    Address address2;
                    District district;
                    String districtName;
                    if (order10 != null && (address2 = order10.getAddress()) != null && (district = address2.getDistrict()) != null) {
                        districtName = district.getDistrictName();
                    } else {
                        districtName = null;
                    }
                    deliveryAddress = stringBuilder.append(districtName == null ? "" : districtName).toString();
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    Order order10 = orderDetailViewData.getOrder();
                    Address address2;
                    String addressLine2;
                    if (order10 != null && (address2 = order10.getAddress()) != null) {
                        addressLine2 = address2.getAddress();
                    } else {
                        addressLine2 = null;
                    }
                    StringBuilder append = stringBuilder.append(addressLine2 == null ? "" : addressLine2).append(", ");
                    Order order11 = orderDetailViewData.getOrder();
                    Address address3;
                    District district2;
                    String districtName2;
                    if (order11 != null && (address3 = order11.getAddress()) != null && (district2 = address3.getDistrict()) != null) {
                        districtName2 = district2.getDistrictName();
                    } else {
                        districtName2 = null;
                    }
                    deliveryAddress = append.append(districtName2 == null ? "" : districtName2).toString();
                }
                // The creation date uses the same pattern, and the same fallback to empty text, as
                // the delivery date above.
                String orderDate = "";
                try {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy \u2219 HH:mm");
                    Order dateOrder = orderDetailViewData.getOrder();
                    LocalDateTime createdTime;
                    if (dateOrder != null) {
                        try {
                            createdTime = LocalDateTime.parse(dateOrder.getDateCreated(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                        } catch (Throwable ignored) {
                            createdTime = null;
                        }
                    } else {
                        createdTime = null;
                    }
                    orderDate = formatter.format(createdTime);
                } catch (Throwable th2) {
                }
                Order order12 = orderDetailViewData.getOrder();
                // Both flags compare against constants, so a missing order or a null value makes
                // them false.
                boolean isLmdDelivery = (order12 != null ? order12.getService() : null) == Service.LMD;
                boolean isOrderDelivered = (order12 != null ? order12.getDeliveryStatus() : null) == Order.DeliveryStatus.DELIVERED;
                // The header gets the vendor image, the active flag, the creation date, the
                // address and both flags; the last argument is always false here.
                orderHeaderViewData = new OrderDetailHeaderViewData(vendorImage, isActive, orderDate, deliveryAddress, isOrderDelivered, isLmdDelivery, false);
                Order order13 = orderDetailViewData.getOrder();
                // The progress text and the receipt amount fall back to empty text, and the action
                // list falls back to an empty list.
                deliveryProgressDescription = order13 != null ? order13.getDeliveryProgressFormatted() : null;
                if (deliveryProgressDescription == null) {
                    deliveryProgressDescription = "";
                }
                receiptAmount = order13 != null ? order13.getReceiptPriceFormatted() : null;
                if (receiptAmount == null) {
                    receiptAmount = "";
                }
                actionList = order13 != null ? order13.getActions() : null;
                if (actionList == null) {
                    actionList = kotlin.collections.CollectionsKt.emptyList();
                }
                Order.DeliveryStatus deliveryStatus5 = order13 != null ? order13.getDeliveryStatus() : null;
                // This flag drives both thirdText, the progress text, and fourthText, its fixed
                // label.
                isToBeDelivered = deliveryStatus5 == Order.DeliveryStatus.TO_BE_DELIVERED;
            } else {
                isToBeDelivered = false;
                deliveryProgressDescription = null;
                isDeliveryProgressVisible = false;
                receiptAmount = null;
                paymentLabel = null;
                actionList = null;
                statusLabel = null;
                statusIcon = null;
                isReceiptVisible = false;
                fullPriceFormatted = null;
                isFinished = false;
                checkoutDetailList = null;
                paymentIcon = null;
                deliveryDateFormatted = null;
                orderItemList = null;
                orderHeaderViewData = null;
            }
            // Unboxes with 0 for null, so setImageResource below always gets an int.
            statusIconRes = statusIcon == null ? 0 : statusIcon.intValue();
            paymentIconRes = paymentIcon == null ? 0 : paymentIcon.intValue();
        } else {
            // These defaults only satisfy definite assignment; none of them is written, because
            // every view write below needs bit 0 or bit 1.
            paymentIconRes = 0;
            fullPriceFormatted = null;
            paymentLabel = null;
            isToBeDelivered = false;
            orderHeaderViewData = null;
            orderItemList = null;
            deliveryDateFormatted = null;
            actionList = null;
            statusIconRes = 0;
            checkoutDetailList = null;
            isReceiptVisible = false;
            statusLabel = null;
            isFinished = false;
            deliveryProgressDescription = null;
            isDeliveryProgressVisible = false;
            receiptAmount = null;
        }
        if (j4 != 0) {
            this.orderSummaryView.setItems(checkoutDetailList);
            this.firstIcon.setImageResource(statusIconRes);
            this.secondIcon.setImageResource(paymentIconRes);
            this.orderActionsView.setItems(actionList);
            // Each boolean flag is turned into a visibility value by VisibilityUtils.toVisibility.
            this.composeView.setVisibility(VisibilityUtils.toVisibility(isDeliveryProgressVisible));
            this.orderHeader.setViewData(orderHeaderViewData);
            this.orderItems.setItems(orderItemList);
            TextViewBindingAdapter.setText(this.firstText, deliveryDateFormatted);
            this.firstText.setVisibility(VisibilityUtils.toVisibility(isFinished));
            // The status label doubles as the content description, so the description is null
            // whenever the text is.
            this.secondText.setContentDescription(statusLabel);
            TextViewBindingAdapter.setText(this.secondText, statusLabel);
            this.secondText.setVisibility(VisibilityUtils.toVisibility(isFinished));
            TextViewBindingAdapter.setText(this.thirdText, deliveryProgressDescription);
            this.thirdText.setVisibility(VisibilityUtils.toVisibility(isToBeDelivered));
            this.fourthText.setVisibility(VisibilityUtils.toVisibility(isToBeDelivered));
            TextViewBindingAdapter.setText(this.fifthText, fullPriceFormatted);
            this.fifthText.setVisibility(VisibilityUtils.toVisibility(isReceiptVisible));
            TextViewBindingAdapter.setText(this.sixthText, paymentLabel);
            TextViewBindingAdapter.setText(this.seventhText, receiptAmount);
        }
        // The fixed content depends on nothing in the view model, so it is set only on a full
        // rebind; setViewModel alone sets bit 0 and skips this block.
        if ((j & 2) != 0) {
            this.orderSummaryView.setShowDivider(true);
            // Localized text comes from the binding component's LocalizedTextBindings, which the
            // constructor required.
            mBindingComponent.localizedTextBindings().setLocalizedText(this.fourthText, "bisu:orders:label:deliveryDate");
            BindingAdapters.setUnderlined(this.fifthText, Boolean.TRUE);
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:previousOrderDetail:label:title");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including the initial all-ones value.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces a pending bit 0; bit 1 also passes the
            // j & 3 test, so the view model is still re-read.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(BisuOrderDetailViewData orderDetailViewData) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // sees the new value.
        this.viewModel = orderDetailViewData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.layoutOrderHeader, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((BisuOrderDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change can trigger
        // a rebind.
        return false;
    }
}
