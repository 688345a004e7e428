/*
 * Binds the home screen's vendor section. Twelve views come from the layout's binding tags, six
 * more are found by id, and one BisuHomeAllServicesViewData state decides between the shimmer
 * placeholder and the first list. setState or setVariable stores the state, sets bit 0x1 and
 * schedules a rebind. executeBindings snapshots and clears the flags. On the first pass it writes
 * eight localized labels and turns off the item animators. On any pass with a change, it gives the
 * first list and the shimmer layout opposite visibility flags. titleView and deliveryView are
 * fields of this class, added to those it inherits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.hilt.home.BisuHomeAllServicesViewData;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import visibility.VisibilityUtils;

public final class HomeVendorBinding extends ShimmerListBinding  {

    /**
     * Slots 12 to 17 come from these ids and slots 0 to 11 from the layout's binding tags, giving
     * the count of 18.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutCategories, 12);
        VIEW_IDS.put(R.id.imageViewLogo, 13);
        VIEW_IDS.put(R.id.textViewDot, 14);
        VIEW_IDS.put(R.id.cardViewVendor, 15);
        VIEW_IDS.put(R.id.layoutVendors, 16);
        VIEW_IDS.put(R.id.imageViewVendor, 17);
    }

    /**
     * Replaced with the first-binding bit by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public final MaterialTextView titleView;

    public final MaterialTextView deliveryView;

    public HomeVendorBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 18, null, VIEW_IDS));
    }

    private HomeVendorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16],
        (RecyclerView) bindings[7], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[5],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8]);
        // type checks on views that are not kept as fields
        MaterialCardView cardViewVendor = (MaterialCardView) bindings[15];
        AppCompatImageView imageViewLogo = (AppCompatImageView) bindings[13];
        AppCompatImageView imageViewVendor = (AppCompatImageView) bindings[17];
        MaterialTextView textViewDot = (MaterialTextView) bindings[14];
        // Throws at construction when the binding component is null, since every localized label
        // in executeBindings goes through mBindingComponent.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // These two views live in fields of this class rather than the superclass, so they can
        // only be assigned after the super call.
        this.titleView = (MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.deliveryView = (MaterialTextView) bindings[11];
        this.deliveryView.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the library return this
        // instance for that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setState(BisuHomeAllServicesViewData StateListener) {
        this.shimmerState = StateListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a concurrent setState is not
        // cleared without being applied; its own requestRebind schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BisuHomeAllServicesViewData stateListener = shimmerState;
        boolean stateListenerIsShimmerEnabledNot = false;
        // 0x1: view data changed, 0x2: first binding
        long changedFlags = 0x3L & dirtyFlags;
        boolean isShimmerEnabled;
        // Example: a state with shimmer enabled gives isShimmerEnabled true and its negation
        // false. A null state, or a pass with no changed bit, leaves both false, so both views
        // receive toVisibility(false).
        if (changedFlags != 0L && stateListener != null) {
            isShimmerEnabled = stateListener.isShimmerEnabled();
            stateListenerIsShimmerEnabledNot = !isShimmerEnabled;
        } else {
            isShimmerEnabled = false;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:home:label:biriTitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.deliveryView, "bisu:home:label:vendorDeliveryInfo");
            // A null item animator turns off RecyclerView change animations for both lists. This
            // runs only when 0x2 is set, which happens at construction and on later invalidateAll
            // calls.
            this.firstList.setItemAnimator(null);
            this.secondList.setItemAnimator(null);
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleText, "bisu:home:label:biriDeliveryInfo");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleText, "bisu:home:label:biriInfo");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.labelText, "bisu:home:label:biriWorkingHoursInfo");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.valueText, "bisu:home:label:vendorDescription");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.footerText, "bisu:home:label:vendorSubtitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.hintText, "bisu:home:label:smallVendorTitle");
        }
        if (changedFlags != 0L) {
            // Only firstList and shimmerLayout follow the state; nothing here sets secondList's
            // visibility.
            this.firstList.setVisibility(VisibilityUtils.toVisibility(stateListenerIsShimmerEnabledNot));
            this.shimmerLayout.setVisibility(VisibilityUtils.toVisibility(isShimmerEnabled));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.state == variableId) {
            setState((BisuHomeAllServicesViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
