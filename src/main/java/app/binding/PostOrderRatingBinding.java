/*
 * Turns the star rating, message, complaint reason, tip and order in a
 * BisuPostOrderActionsViewData into the state of the rating form. That state covers which of the
 * complaint list, comment field and rate-us button show, whether proceed is enabled, the
 * descriptive title and the order header. executeBindings snapshots the dirty bits and computes
 * every value from the item in one block. It applies the fixed localized labels only on a full
 * invalidation, then pushes the computed values. Without an item, every flag is false and the text
 * and header data are null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.postorder.actions.BisuPostOrderActionsViewData;
import app.selrerix.presentation.PostOrderActionsHeaderViewData;
import app.util3.ContextUtils;
import tr.com.selrerix.app.bisu.domain.model.ComplaintReason;
import tr.com.selrerix.app.bisu.domain.model.Order;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.bisu.presentation.widget.AppRatingBarView;
import tr.com.selrerix.app.bisu.presentation.widget.PostOrderActionsHeaderView;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.District;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

/**
 * Binds BisuPostOrderActionsViewData to the rating screen. Bit 1 means a new item and bit 2 a full
 * invalidation, which also re-applies the fixed texts and the container decoration.
 */
public final class PostOrderRatingBinding extends ReviewFormBinding {
    /**
     * Views without binding tags, by ID, in a 16-slot array: the close image (12), the rating
     * layout (13, not kept), the tip header Compose view (14) and the fragment container (15, not
     * kept).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, and invalidateAll then replaces them with bit 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 2, kept only so its binding tag can be cleared.
     */
    public final LinearLayoutCompat ratingContainer;

    static {
        sViewsWithIds.put(R.id.imageViewClose, 12);
        sViewsWithIds.put(R.id.layoutRating, 13);
        sViewsWithIds.put(R.id.composeViewTipHeader, 14);
        sViewsWithIds.put(R.id.fragmentContainerView, 15);
    }

    public PostOrderRatingBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private PostOrderRatingBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialButton) bindings[11], (MaterialButton) bindings[10], (ComposeView) bindings[14],
                (TextInputEditText) bindings[9], (AppCompatImageView) bindings[12], (AppRatingBarView) bindings[5],
                (RecyclerView) bindings[7], (TextInputLayout) bindings[8], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4], (MaterialToolbar) bindings[1], (PostOrderActionsHeaderView) bindings[3]);
        // Fails early without a DataBindingComponent, which the fixed-text step needs.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.commentInput.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ratingContainer = (LinearLayoutCompat) bindings[2];
        ratingContainer.setTag(null);
        this.ratingBar.setTag(null);
        this.itemList.setTag(null);
        this.commentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbar.setTag(null);
        this.actionsHeader.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(BisuPostOrderActionsViewData postOrderActionsViewData) {
        this.item = postOrderActionsViewData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Reading and clearing under the lock means a setItem during this pass raises bit 1
            // again and schedules another pass.
            this.dirtyFlags = 0L;
        }
        BisuPostOrderActionsViewData item = this.item;
        long changed = 3L & dirtyFlags2;
        boolean showDescription;
        String message;
        boolean showComplaintReasons;
        boolean showMessageInput;
        PostOrderActionsHeaderViewData headerData;
        int rating;
        boolean proceedEnabled;
        String error;
        boolean showRateUs;
        String description;
        if (changed != 0L && item != null) {
            // titleView visibility is the negation of ContextUtils.isNullOrZero applied to the
            // star.
            showDescription = !ContextUtils.isNullOrZero(item.getStar());
            message = item.getMessage();
            int star = item.getStar();
            // True for 1 and 2, and also for any negative star, since zero is the only value
            // excluded below 3.
            showComplaintReasons = star <= 2 && star != 0;
            // Stars 3 and 4 always show the comment field. Stars 1 and 2 show it only when the
            // selected complaint reason's action is COMMENT, and a missing reason hides it. Every
            // other value hides it.
            if (star != 1 && star != 2) {
                if (star != 3 && star != 4) {
                    showMessageInput = false;
                } else {
                    showMessageInput = true;
                }
            } else {
                ComplaintReason reason = item.getSelectedComplaintReason();
                // The comparison is by identity with the enum constant, so only the COMMENT action
                // counts.
                if ((reason != null ? reason.action : null) != ComplaintReason.Action.COMMENT) {
                    showMessageInput = false;
                } else {
                    showMessageInput = true;
                }
            }
            Order order = item.getOrder();
            Vendor vendor;
            String name;
            if (order != null && (vendor = order.getVendor()) != null) {
                name = vendor.getName();
            } else {
                name = null;
            }
            // Each header field falls back to an empty string, so the header never receives null
            // text for vendor, date or price.
            if (name == null) {
                name = "";
            }
            String dateCreated;
            if (order != null) {
                dateCreated = order.getDateCreatedFormatted();
            } else {
                dateCreated = null;
            }
            if (dateCreated == null) {
                dateCreated = "";
            }
            Address address;
            String addressLine;
            if (order != null && (address = order.getAddress()) != null) {
                addressLine = address.getAddress();
            } else {
                addressLine = null;
            }
            String addressText;
            // Without an address line the localized "home" label is shown before the district
            if (addressLine == null || addressLine.length() == 0) {
                StringBuilder builder = new StringBuilder().append(item.getLocalizeText().invoke("bisu:newAddressForm:picker:home"))
                        .append(", ");
                Order currentOrder = item.getOrder();
                Address currentAddress;
                District district;
                String districtName;
                if (currentOrder != null && (currentAddress = currentOrder.getAddress()) != null
                        && (district = currentAddress.getDistrict()) != null) {
                    districtName = district.getDistrictName();
                } else {
                    districtName = null;
                }
                // Example: no address line and district Central gives the localized home label, a
                // comma and space, then Central. With no district, the text ends after the comma
                // and space.
                addressText = builder.append(districtName == null ? "" : districtName).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                Order currentOrder = item.getOrder();
                Address currentAddress;
                String currentAddressLine;
                if (currentOrder != null && (currentAddress = currentOrder.getAddress()) != null) {
                    currentAddressLine = currentAddress.getAddress();
                } else {
                    currentAddressLine = null;
                }
                // Example: line Street 5 and district Central give Street 5, Central. A missing
                // district leaves Street 5 followed by a comma and space.
                StringBuilder builderWithAddressLine = builder.append(currentAddressLine).append(", ");
                Order districtOrder = item.getOrder();
                Address districtAddress;
                District district;
                String districtName;
                if (districtOrder != null && (districtAddress = districtOrder.getAddress()) != null
                        && (district = districtAddress.getDistrict()) != null) {
                    districtName = district.getDistrictName();
                } else {
                    districtName = null;
                }
                addressText = builderWithAddressLine.append(districtName == null ? "" : districtName).toString();
            }
            Order priceOrder = item.getOrder();
            String receiptPrice;
            if (priceOrder != null) {
                receiptPrice = priceOrder.getReceiptPriceFormatted();
            } else {
                receiptPrice = null;
            }
            String text2 = receiptPrice == null ? "" : receiptPrice;
            // Header data is rebuilt on each pass from the order's vendor, creation date, address
            // text and receipt price.
            headerData = new PostOrderActionsHeaderViewData(name, dateCreated, addressText, text2);
            int descriptionStar = item.getStar();
            // Stars 1 and 2 map to the delivery-issue text, 3 and 4 to the improve-experience
            // text, and 5 to the store rating request. Anything else maps to null.
            description = descriptionStar != 1 && descriptionStar != 2
                    ? descriptionStar != 3 && descriptionStar != 4
                            ? descriptionStar != 5 ? null : item.getLocalizeText().invoke("bisu:postOrderActions:label:rateUsOnStore")
                            : item.getLocalizeText().invoke("bisu:postOrderActions:label:improveExperience")
                    : item.getLocalizeText().invoke("bisu:postOrderActions:label:deliveryIssue");
            rating = item.getStar();
            showRateUs = rating == 5;
            // Proceed is enabled once a star is chosen, or with no star once a tip is selected.
            // For example, star 0 and no tip keep it disabled.
            proceedEnabled = rating != 0 || item.getSelectedTip() != null;
            error = item.getMessageError();
        } else {
            error = null;
            rating = 0;
            description = null;
            showDescription = false;
            proceedEnabled = false;
            showMessageInput = false;
            message = null;
            headerData = null;
            showComplaintReasons = false;
            showRateUs = false;
        }
        // These texts do not depend on the item, so they are applied only on a full invalidation,
        // not on each setItem.
        if ((dirtyFlags2 & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.positiveButton, "bisu:postOrderActions:button:proceed");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.negativeButton, "bisu:postOrderActions:button:rateUs");
            mBindingComponent.localizedTextBindings().setLocalizedHint(this.commentInput, "bisu:postOrderActions:placeholder:hintMessage");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleView, "bisu:postOrderActions:label:ratingTitle");
            mBindingComponent.localizedTextBindings().setLocalizedTitle(this.toolbar, "bisu:postOrderActions:label:title");
        }
        if (changed != 0L) {
            this.positiveButton.setEnabled(proceedEnabled);
            this.negativeButton.setVisibility(VisibilityUtils.toVisibility(showRateUs));
            TextViewBindingAdapter.setText(this.commentInput, message);
            RatingBar bar = this.ratingBar;
            float ratingValue = rating;
            // The bar is written only when its value differs. A rebind with the same star
            // therefore makes no setRating call and does not notify the bar's change listener
            // again.
            if (bar.getRating() != ratingValue) {
                bar.setRating(ratingValue);
            }
            this.itemList.setVisibility(VisibilityUtils.toVisibility(showComplaintReasons));
            this.commentLayout.setVisibility(VisibilityUtils.toVisibility(showMessageInput));
            // A null error from the item clears any error shown on the comment layout.
            this.commentLayout.setError(error);
            TextViewBindingAdapter.setText(this.titleView, description);
            this.titleView.setVisibility(VisibilityUtils.toVisibility(showDescription));
            this.actionsHeader.setViewData(headerData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // A value that is not BisuPostOrderActionsViewData fails the cast with
            // ClassCastException.
            setItem((BisuPostOrderActionsViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
