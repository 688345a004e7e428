package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ixlato.mobi.waterboyandroid.R;

import app.model.LoginState;
import cart.CartViewState;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.CartFooterViewData;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tr.com.selrerix.app.bisu.domain.model.Cart;
import tr.com.selrerix.app.bisu.domain.model.Slot;
import tr.com.selrerix.app.bisu.presentation.widget.CartFooterView;
import tr.com.selrerix.app.core.domain.model.Address;
import tr.com.selrerix.app.core.domain.model.AddressType;
import tr.com.selrerix.app.core.domain.model.Campaign;
import tr.com.selrerix.app.core.domain.model.Service;

import ui.ViewUtils;
import visibility.VisibilityUtils;

public final class CartBinding2 extends CartScreenBinding {
    /**
     * Views found by their id rather than by a binding tag, mapped to slots 23 to 30 of the
     * bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout guestLayout;
    public final MaterialTextView campaignText;
    public final LinearLayout loggedInLayout;
    public final LinearLayout emptyLayout;
    public final MaterialTextView emptyTitleText;
    public final MaterialTextView emptyDescriptionText;

    static {
        viewIds.put(R.id.headerImageView, 23);
        viewIds.put(R.id.iconImageView, 24);
        viewIds.put(R.id.nestedScrollView, 25);
        viewIds.put(R.id.deliveryInfoLayout, 26);
        viewIds.put(R.id.viewDivider, 27);
        viewIds.put(R.id.slotInfoLayout, 28);
        viewIds.put(R.id.imageViewSlotIcon, 29);
        viewIds.put(R.id.imageViewExpandSlot, 30);
    }

    public CartBinding2(View view, DataBindingComponent bindingComponent) {
        // 31 slots: 0 to 22 are cast below, and 23 to 30 come from viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIds));
    }

    private CartBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[10], (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[17],
                (MaterialCardView) bindings[16], (CartFooterView) bindings[22], (ComposeView) bindings[21],
                (RecyclerView) bindings[15], (ConstraintLayout) bindings[28], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[20], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14],
                (MaterialToolbar) bindings[6]);
        M0();
        emptyBrowseProductsButton.setTag(null);
        guestBrowseProductsButton.setTag(null);
        campaignArrowImageView.setTag(null);
        campaignIconImageView.setTag(null);
        campaignCardView.setTag(null);
        cartFooterView.setTag(null);
        recommendedProductsComposeView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        guestLayout = (ConstraintLayout) bindings[1];
        guestLayout.setTag(null);
        campaignText = (MaterialTextView) bindings[18];
        campaignText.setTag(null);
        loggedInLayout = (LinearLayout) bindings[5];
        loggedInLayout.setTag(null);
        emptyLayout = (LinearLayout) bindings[7];
        emptyLayout.setTag(null);
        emptyTitleText = (MaterialTextView) bindings[8];
        emptyTitleText.setTag(null);
        emptyDescriptionText = (MaterialTextView) bindings[9];
        emptyDescriptionText.setTag(null);
        cartItemsRecyclerView.setTag(null);
        addressDescriptionText.setTag(null);
        addressTitleText.setTag(null);
        guestDescriptionText.setTag(null);
        guestTitleText.setTag(null);
        recommendedProductsTitleText.setTag(null);
        slotDateText.setTag(null);
        slotTitleText.setTag(null);
        toolbar.setTag(null);
        // Tagging the root lets the binding be looked up from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so this sees at least the state whose setter raised
        // the flag.
        CartViewState viewState = this.viewState;
        // Bit 1 marks a changed view state, bit 2 a full rebind.
        long viewStateDirty = 3L & dirtyFlags;
        CartFooterViewData footerViewData;
        boolean campaignAvailable;
        boolean hasProducts;
        Integer campaignIconRes;
        boolean cartItemsVisible;
        String addressDescription;
        int campaignImageRes;
        boolean hasRecommendedProducts;
        boolean slotDateVisible;
        int slotTitleColorAttr;
        boolean emptyVisible;
        boolean loggedIn;
        String addressTitle;
        int campaignTextColorAttr;
        boolean guest;
        int campaignCardColorAttr;
        int campaignArrowTintAttr;
        boolean campaignArrowVisible;
        boolean campaignClickable;
        String campaignTitle;
        String slotTitle;
        String slotDate;
        // Runs on a view-state change or a full rebind. A null viewState falls to the defaults
        // below.
        if (viewStateDirty != 0L && viewState != null) {
            // loggedIn and guest are derived separately, so a login state that is neither leaves
            // both layouts hidden.
            if (viewState.loginState == LoginState.LOGGED_IN) {
                loggedIn = true;
            } else {
                loggedIn = false;
            }
            // Selected campaign: colorOnPrimary text and arrow on a colorPrimary card. Unselected:
            // colorPrimary text and arrow on a colorSurface card.
            campaignTextColorAttr = viewState.isCampaignSelected() ? com.lantefen.bexandroidsdk.R.attr.colorOnPrimary
                    : pelriren.masterpass.R.attr.colorPrimary;
            Cart cart = viewState.cart;
            String proceedText = viewState.localize.invoke("bisu:cart:button:proceed");
            footerViewData = new CartFooterViewData(proceedText, cart);
            Cart slotCart = viewState.cart;
            Slot slot;
            // The fallback applies when the cart, slot or slot title is null. An empty title is
            // kept as text, but the color check below treats it as missing.
            if (slotCart == null || (slot = slotCart.slot) == null || (slotTitle = slot.title) == null) {
                slotTitle = viewState.localize.invoke("bisu:cart:button:selectDeliveryTime");
            }
            campaignAvailable = viewState.isCampaignAvailable();
            hasProducts = viewState.hasProducts();
            // An icon shows only when a campaign can be chosen, none is selected, and the cart's
            // service maps to case 1. A null service gives -1 and no icon.
            if (viewState.isCampaignAvailable() && !viewState.isCampaignSelected()) {
                Cart serviceCart = viewState.cart;
                Service service;
                if (serviceCart != null) {
                    service = serviceCart.service;
                } else {
                    service = null;
                }
                if ((service == null ? -1
                        : CartViewState.WhenMappings.$SwitchMap$tr$com$bisu$app$core$domain$model$Service[service.ordinal()])
                        == 1) {
                    campaignIconRes = R.drawable.icon_bisu_logo_36;
                } else {
                    campaignIconRes = null;
                }
            } else {
                campaignIconRes = null;
            }
            // cartItemsVisible and emptyVisible are opposites, so exactly one of the item list and
            // the empty layout shows.
            cartItemsVisible = viewState.hasProducts();
            Cart addressCart = viewState.cart;
            Address address;
            if (addressCart != null && (address = addressCart.address) != null) {
                addressDescription = address.description;
            } else {
                addressDescription = null;
            }
            if (addressDescription == null) {
                addressDescription = "";
            }
            campaignArrowVisible = viewState.isCampaignAvailable();
            campaignClickable = viewState.isCampaignAvailable();
            campaignArrowTintAttr = viewState.isCampaignSelected() ? com.lantefen.bexandroidsdk.R.attr.colorOnPrimary
                    : pelriren.masterpass.R.attr.colorPrimary;
            campaignImageRes = viewState.isCampaignSelected() ? R.drawable.icon_bisu_campaign_selected
                    : R.drawable.icon_bisu_campaign_unselected;
            Collection recommendedProducts = viewState.recommendedProducts;
            hasRecommendedProducts = !(recommendedProducts == null || recommendedProducts.isEmpty());
            Cart campaignCart = viewState.cart;
            Campaign campaign;
            // Title order: the cart's campaign title; otherwise, if campaigns are available, a
            // prompt chosen by service case 1 versus any other; otherwise the noCampaign label.
            if (campaignCart == null || (campaign = campaignCart.campaign) == null
                    || (campaignTitle = campaign.title) == null) {
                if (viewState.isCampaignAvailable()) {
                    Cart serviceCart = viewState.cart;
                    Service service;
                    if (serviceCart != null) {
                        service = serviceCart.service;
                    } else {
                        service = null;
                    }
                    if ((service == null ? -1
                            : CartViewState.WhenMappings.$SwitchMap$tr$com$bisu$app$core$domain$model$Service[service.ordinal()])
                            == 1) {
                        campaignTitle = viewState.localize.invoke("bisu:cart:button:selectBiriCampaign");
                    } else {
                        campaignTitle = viewState.localize.invoke("bisu:cart:button:selectCampaign");
                    }
                } else {
                    campaignTitle = viewState.localize.invoke("bisu:cart:label:noCampaign");
                }
            }
            Cart slotIdCart = viewState.cart;
            Slot idSlot;
            if (slotIdCart != null && (idSlot = slotIdCart.slot) != null) {
                // The date label is hidden when there is no slot or the slot id is "now".
                slotDateVisible = !Intrinsics.areEqual(idSlot.id, "now");
            } else {
                slotDateVisible = false;
            }
            guest = viewState.loginState == LoginState.GUEST;
            Cart slotTitleCart = viewState.cart;
            Slot titleSlot;
            String title;
            boolean slotHasTitle;
            if (slotTitleCart != null && (titleSlot = slotTitleCart.slot) != null && (title = titleSlot.title) != null
                    && title.length() > 0) {
                slotHasTitle = true;
            } else {
                slotHasTitle = false;
            }
            if (slotHasTitle) {
                slotTitleColorAttr = com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
            } else {
                slotTitleColorAttr = pelriren.masterpass.R.attr.colorPrimary;
            }
            emptyVisible = !viewState.hasProducts();
            if (viewState.isCampaignSelected()) {
                campaignCardColorAttr = pelriren.masterpass.R.attr.colorPrimary;
            } else {
                campaignCardColorAttr = com.lantefen.bexandroidsdk.R.attr.colorSurface;
            }
            Cart dateCart = viewState.cart;
            // Starts empty, so any failure below leaves an empty label rather than null.
            slotDate = "";
            if (dateCart != null) {
                Slot dateSlot = dateCart.slot;
                if (dateSlot != null) {
                    try {
                        // Day of month without padding, then the full month name in the default
                        // locale; day 5 prints as "5", not "05".
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM");
                        LocalDate date;
                        try {
                            // A failed parse leaves date null. Formatting null then throws, and
                            // the outer catch keeps slotDate empty.
                            date = LocalDate.parse(dateSlot.date, DateTimeFormatter.ISO_LOCAL_DATE);
                        } catch (Throwable e) {
                            date = null;
                        }
                        String formatted = formatter.format(date);
                        Intrinsics.checkNotNullExpressionValue(formatted, "ofPattern(\"d MMMM\").format(slot.localDate)");
                        slotDate = formatted;
                    } catch (Throwable e) {
                        // A date that can't be formatted leaves the label empty.
                    }
                }
            }
            Cart addressTitleCart = viewState.cart;
            Address titleAddress;
            if (addressTitleCart == null || (titleAddress = addressTitleCart.address) == null
                    || (addressTitle = titleAddress.title) == null) {
                Function1<String, String> localize = viewState.localize;
                Address typeAddress;
                AddressType type;
                if (addressTitleCart != null && (typeAddress = addressTitleCart.address) != null) {
                    type = typeAddress.type;
                } else {
                    type = null;
                }
                int typeIndex;
                if (type == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = CartViewState.WhenMappings.$SwitchMap$tr$com$bisu$app$core$domain$model$AddressType[type.ordinal()];
                }
                // Address type case 1 picks the work key and case 2 the other key. Anything else,
                // including a null type (-1), falls back to home.
                addressTitle = localize.invoke(typeIndex != 1
                        ? typeIndex != 2 ? "bisu:newAddressForm:picker:home" : "bisu:newAddressForm:picker:other"
                        : "bisu:newAddressForm:picker:work");
            }
        } else {
            // Used when viewState is null. Every layout is hidden, texts are cleared and color
            // attributes are 0. This only reaches the views when a view-state bit is set.
            slotTitle = null;
            campaignTitle = null;
            addressTitle = null;
            campaignArrowTintAttr = 0;
            campaignCardColorAttr = 0;
            slotDate = null;
            campaignIconRes = null;
            campaignClickable = false;
            addressDescription = null;
            campaignImageRes = 0;
            campaignAvailable = false;
            footerViewData = null;
            guest = false;
            hasProducts = false;
            campaignArrowVisible = false;
            campaignTextColorAttr = 0;
            cartItemsVisible = false;
            slotTitleColorAttr = 0;
            hasRecommendedProducts = false;
            slotDateVisible = false;
            loggedIn = false;
            emptyVisible = false;
        }
        // Setup that depends on no state, run only on a full rebind and not on each view-state
        // change.
        if ((dirtyFlags & 2L) != 0L) {
            AccessibilityHelper.getInstance().bind(emptyBrowseProductsButton, "bisu:cart:button:browseProducts");
            AccessibilityHelper.getInstance().bind(guestBrowseProductsButton, "bisu:cart:button:browseProducts");
            AccessibilityHelper.getInstance().bind(emptyTitleText, "bisu:cart:label:emptyTitle");
            AccessibilityHelper.getInstance().bind(emptyDescriptionText, "bisu:cart:label:emptyDescription");
            MaterialTextView addressText = addressDescriptionText;
            Boolean selected = Boolean.TRUE;
            ViewUtils.setTextSelected(addressText, selected);
            AccessibilityHelper.getInstance().bind(guestDescriptionText, "bisu:cart:label:guestStateDescription");
            AccessibilityHelper.getInstance().bind(guestTitleText, "bisu:cart:label:guestStateTitle");
            AccessibilityHelper.getInstance().bind(recommendedProductsTitleText,
                    "bisu:cart:label:recommendedProductsHeadLine");
            ViewUtils.setTextSelected(slotTitleText, selected);
            AccessibilityHelper.getInstance().bindTitle(toolbar, "bisu:cart:toolbar:title");
        }
        // Views are written only when the view-state bit or the full-rebind bit is set. On other
        // passes they keep their last values.
        if (viewStateDirty != 0L) {
            androidx.fragment.app.s0_2.u(campaignArrowImageView, campaignArrowTintAttr);
            campaignArrowImageView.setVisibility(VisibilityUtils.toVisibility(campaignArrowVisible));
            campaignIconImageView.setImageResource(campaignImageRes);
            ViewUtils.setCardBackgroundColorAttr(campaignCardColorAttr, campaignCardView);
            campaignCardView.setVisibility(VisibilityUtils.toVisibility(campaignAvailable));
            campaignCardView.setClickable(campaignClickable);
            campaignCardView.setFocusable(campaignClickable);
            this.cartFooterView.setVisibility(VisibilityUtils.toVisibility(hasProducts));
            this.cartFooterView.setViewData(footerViewData);
            recommendedProductsComposeView.setVisibility(VisibilityUtils.toVisibility(hasRecommendedProducts));
            guestLayout.setVisibility(VisibilityUtils.toVisibility(guest));
            TextViewBindingAdapter.setText(campaignText, campaignTitle);
            up.k_2.J(campaignText, campaignIconRes);
            up.k_2.N(campaignText, campaignTextColorAttr);
            loggedInLayout.setVisibility(VisibilityUtils.toVisibility(loggedIn));
            emptyLayout.setVisibility(VisibilityUtils.toVisibility(emptyVisible));
            cartItemsRecyclerView.setVisibility(VisibilityUtils.toVisibility(cartItemsVisible));
            TextViewBindingAdapter.setText(addressDescriptionText, addressDescription);
            TextViewBindingAdapter.setText(addressTitleText, addressTitle);
            recommendedProductsTitleText.setVisibility(VisibilityUtils.toVisibility(hasRecommendedProducts));
            TextViewBindingAdapter.setText(slotDateText, slotDate);
            slotDateText.setVisibility(VisibilityUtils.toVisibility(slotDateVisible));
            TextViewBindingAdapter.setText(slotTitleText, slotTitle);
            up.k_2.N(slotTitleText, slotTitleColorAttr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True for any set bit, including the all-ones value before the constructor's
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 1. The view state is still rebound, because
            // executeBindings checks both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewState(CartViewState viewState) {
        // The field is stored before the flag is raised, so a pass that sees the flag also sees
        // this state.
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        k0();
        requestRebind();
    }
}
