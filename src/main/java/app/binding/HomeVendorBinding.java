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

import extensions.VisibilityExtensions;
import home.HomeAllServicesViewData;

public final class HomeVendorBinding extends ShimmerListBinding  {

    /**
     * Slots 12 to 17 are views without expressions. Slots 1 to 11 are addressed directly in the
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id_2.layoutCategories, 12);
        VIEW_IDS.put(R.id_2.imageViewLogo, 13);
        VIEW_IDS.put(R.id_2.textViewDot, 14);
        VIEW_IDS.put(R.id_2.cardViewVendor, 15);
        VIEW_IDS.put(R.id_2.layoutVendors, 16);
        VIEW_IDS.put(R.id_2.imageViewVendor, 17);
    }

    public long mDirtyFlags = -1L;

    public final MaterialTextView titleView;

    public final MaterialTextView deliveryView;

    public HomeVendorBinding(View rootView, androidx.databinding.b_2 bindingComponent) {
        // Eighteen slots: index 0 is the root LinearLayoutCompat.
        this(bindingComponent, rootView, ViewDataBinding.U0(bindingComponent, rootView, 18, null, VIEW_IDS));
    }

    private HomeVendorBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16],
        (RecyclerView) bindings[7], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[5],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8]);
        // type checks on views that are not kept as fields
        MaterialCardView cardViewVendor = (MaterialCardView) bindings[15];
        AppCompatImageView imageViewLogo = (AppCompatImageView) bindings[13];
        AppCompatImageView imageViewVendor = (AppCompatImageView) bindings[17];
        MaterialTextView textViewDot = (MaterialTextView) bindings[14];
        M0();
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Slots 1 and 11 are kept as this class's own fields rather than in the superclass.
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
        root.setTag(R.id_2.dataBinding, this);
        S0();
    }

    @Override
    public final void S0() {
        synchronized (this) {
            // First pass sets 0x2 so the localization block below runs once.
            mDirtyFlags = 0x2L;
        }
        V0();
    }

    @Override
    public final boolean Q0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStateListener(HomeAllServicesViewData StateListener) {
        this.mStateListener = StateListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        k0();
        V0();
    }

    @Override
    public final void N0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeAllServicesViewData stateListener = mStateListener;
        // Both flags default to false, so with a null listener firstList and shimmerLayout receive
        // the same visibility value.
        boolean stateListenerIsShimmerEnabledNot = false;
        // 0x1: view data changed, 0x2: first binding
        long changedFlags = 0x3L & dirtyFlags;
        boolean isShimmerEnabled;
        if (changedFlags != 0L && stateListener != null) {
            isShimmerEnabled = stateListener.isShimmerEnabled;
            // With a listener the two flags are always opposite, so firstList and shimmerLayout
            // get complementary visibility.
            stateListenerIsShimmerEnabledNot = !isShimmerEnabled;
        } else {
            isShimmerEnabled = false;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextLocalizer.getInstance().localizeText(this.titleView, "bisu:home:label:biriTitle");
            TextLocalizer.getInstance().localizeText(this.deliveryView, "bisu:home:label:vendorDeliveryInfo");
            // Item animators are removed once, on the first pass only.
            this.firstList.setItemAnimator(null);
            this.secondList.setItemAnimator(null);
            TextLocalizer.getInstance().localizeText(this.titleText, "bisu:home:label:biriDeliveryInfo");
            TextLocalizer.getInstance().localizeText(this.subtitleText, "bisu:home:label:biriInfo");
            TextLocalizer.getInstance().localizeText(this.labelText, "bisu:home:label:biriWorkingHoursInfo");
            TextLocalizer.getInstance().localizeText(this.valueText, "bisu:home:label:vendorDescription");
            TextLocalizer.getInstance().localizeText(this.footerText, "bisu:home:label:vendorSubtitle");
            TextLocalizer.getInstance().localizeText(this.hintText, "bisu:home:label:smallVendorTitle");
        }
        // Visibility is reapplied on every pass that has either flag set.
        if (changedFlags != 0L) {
            this.firstList.setVisibility(VisibilityExtensions.toVisibility(stateListenerIsShimmerEnabledNot));
            this.shimmerLayout.setVisibility(VisibilityExtensions.toVisibility(isShimmerEnabled));
        }
    }
}
