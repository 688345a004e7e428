/*
 * Binds a BisuHomeViewData to the home screen: the address selector, the active-orders card and
 * label, a divider, and the banner pager with its indicator. setItem stores the item, sets dirty
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots the bits
 * and derives every visibility and text from the item's cart address, active orders, banners and
 * shimmer state. It then pushes them to the views in one block. With no item, the address view
 * gets null data and every flag is false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.selrerix.home.BisuHomeViewData;
import tr.com.selrerix.app.bisu.domain.model.Cart;
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement;
import tr.com.selrerix.app.bisu.presentation.widget.BisuHomeAddressSelectionView;
import tr.com.selrerix.app.core.domain.model.Address;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

public final class HomeBinding extends AddressSelectionBinding {
    /**
     * View-ID map for views without binding tags. mapBindings puts them in slots 7 to 12 of the
     * 13-slot array, and of these only the profile button in slot 8 reaches the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Text view from slot 6 that shows the localized active-order count.
     */
    public final MaterialTextView activeOrdersLabel;

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(ixlato.mobi.waterboyandroid.R.id.imageButtonProfile, 8);
        sViewsWithIds.put(ixlato.mobi.waterboyandroid.R.id.nestedScrollView, 9);
        sViewsWithIds.put(ixlato.mobi.waterboyandroid.R.id.layoutBanners, 10);
        sViewsWithIds.put(ixlato.mobi.waterboyandroid.R.id.imageViewActiveOrders, 11);
        sViewsWithIds.put(ixlato.mobi.waterboyandroid.R.id.fragmentContainerView, 12);
    }

    public HomeBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (BisuHomeAddressSelectionView) bindings[1], (AppCompatImageButton) bindings[8],
                (MaterialCardView) bindings[5], (View) bindings[2], (LinearLayout) bindings[0],
                (ScrollingPagerIndicator) bindings[4], (ViewPager2) bindings[3]);
        this.addressView.setTag(null);
        this.cardView.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        activeOrdersLabel = (MaterialTextView) bindings[6];
        activeOrdersLabel.setTag(null);
        this.pagerIndicator.setTag(null);
        this.pager.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view later.
        view.setTag(ixlato.mobi.waterboyandroid.R.id.dataBinding, this);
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
            // Assigns rather than ORs, which clears a pending bit 1. Nothing is lost, because
            // executeBindings reacts to either bit through mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(BisuHomeViewData bisuHomeViewData) {
        this.item = bisuHomeViewData;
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
            this.dirtyFlags = 0L;
        }
        BisuHomeViewData item2 = this.item;
        BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData data = null;
        boolean showActiveOrders = false;
        // Mask 3 covers both a new item (1) and a full invalidation (2), and either one rebinds
        // every view below.
        long changed = dirtyFlags2 & 3L;
        boolean showPagerIndicator;
        boolean isShimmerEnabled;
        String activeOrdersText;
        boolean showPager;
        if (changed != 0L && item2 != null) {
            Collection<HomeActiveOrderElement> collection = item2.getActiveOrders();
            boolean activeOrdersNotEmpty;
            // The card is shown only when there is at least one active order and the cart has an
            // address. A null or empty list, a missing cart or a missing address hides it.
            if (collection != null && !collection.isEmpty()) {
                Cart cart = item2.getCart();
                Address address = cart != null ? cart.getAddress() : null;
                if (address != null) {
                    activeOrdersNotEmpty = true;
                } else {
                    activeOrdersNotEmpty = false;
                }
            } else {
                activeOrdersNotEmpty = false;
            }
            // Example: three banners, an address and shimmer off show the indicator; one banner,
            // or shimmer on, hides it.
            if (item2.getBanners().size() > 1) {
                Cart cart = item2.getCart();
                Address address = cart != null ? cart.getAddress() : null;
                if (address != null && !item2.isShimmerEnabled()) {
                    showPagerIndicator = true;
                } else {
                    showPagerIndicator = false;
                }
            } else {
                showPagerIndicator = false;
            }
            Cart cart = item2.getCart();
            Address address = cart != null ? cart.getAddress() : null;
            kotlin.jvm.functions.Function1<String, String> localizeText = item2.getLocalizeText();
            boolean isAuthenticated = item2.isAuthenticated();
            // The address view receives a new data object on each pass, built from the cart
            // address, the login state and the localize function.
            data = new BisuHomeAddressSelectionView.BisuHomeAddressSelectionViewData(address, isAuthenticated, localizeText);
            isShimmerEnabled = item2.isShimmerEnabled();
            String activeOrderTemplate = item2.getLocalizeText().invoke("bisu:home:label:activeOrder");
            List<HomeActiveOrderElement> orders = item2.getActiveOrders();
            // The localized template has its ${orderCount} placeholder replaced by the list size,
            // or by 0 when the list is null. For two orders, 2 appears where the placeholder was.
            activeOrdersText = activeOrderTemplate.replace("${orderCount}", String.valueOf(orders != null ? orders.size() : 0));
            Cart cart2 = item2.getCart();
            Address address2 = cart2 != null ? cart2.getAddress() : null;
            boolean hasAddress = false;
            if (address2 != null) {
                hasAddress = true;
            }
            // The pager shows whenever the cart has an address, regardless of banner count or
            // shimmer.
            showPager = hasAddress;
            showActiveOrders = activeOrdersNotEmpty;
        } else {
            activeOrdersText = null;
            showPager = false;
            showPagerIndicator = false;
            isShimmerEnabled = false;
        }
        if (changed != 0L) {
            this.addressView.setViewData(data);
            this.cardView.setVisibility(VisibilityUtils.toVisibility(showActiveOrders));
            // The divider is visible while the shimmer is enabled.
            this.divider.setVisibility(VisibilityUtils.toVisibility(isShimmerEnabled));
            TextViewBindingAdapter.setText(this.activeOrdersLabel, activeOrdersText);
            this.pagerIndicator.setVisibility(VisibilityUtils.toVisibility(showPagerIndicator));
            this.pager.setVisibility(VisibilityUtils.toVisibility(showPager));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setItem((BisuHomeViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
