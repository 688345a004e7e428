/*
 * Binds a cart screen layout to a BisuCartViewData. The constructor places the views from the
 * inflated hierarchy, clears their tags and calls invalidateAll. setViewState stores the state,
 * sets dirty bit 1 and asks for a rebind. executeBindings takes and clears the dirty flags under
 * the object's lock. It turns the state into labels, colour attributes and visibility flags and
 * pushes them to the views, while static localized texts and the toolbar title are written only on
 * a full rebind. With a null state every derived value falls back to null, zero or false, so
 * toggled sections hide and bound texts clear.
 */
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
import cart.ui.BisuCartViewData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.CartFooterViewData;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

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

import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import adapters.BindingAdapters;

public final class CartBinding2 extends CartScreenBinding {
    /**
     * Maps layout ids of views that carry no binding expressions to their slots in the bindings
     * array, so mapBindings can place them; for example slotInfoLayout lands at 28 and is then
     * cast to the ConstraintLayout handed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * These six views are held only by this class, not by the superclass, and each is filled or
     * shown in executeBindings.
     */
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
        // mapBindings returns 31 slots, indices 0 to 30, which covers the highest index 30 used in
        // viewIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIds));
    }

    private CartBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index must match the layout's slot for that view; a wrong index casts the wrong
        // view type and throws ClassCastException at construction.
        super(bindingComponent, view, (MaterialButton) bindings[10], (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[17],
                (MaterialCardView) bindings[16], (CartFooterView) bindings[22], (ComposeView) bindings[21],
                (RecyclerView) bindings[15], (ConstraintLayout) bindings[28], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[20], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14],
                (MaterialToolbar) bindings[6]);
        // Fails at construction if the binding component cannot supply LocalizedTextBindings,
        // which executeBindings uses for every localized text and the toolbar title.
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        // Clearing the tags removes the markers the layout used to locate bound views, so these
        // views start with no tag.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        leftImage.setTag(null);
        rightImage.setTag(null);
        cardView.setTag(null);
        cartFooter.setTag(null);
        composeView.setTag(null);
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
        recyclerView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        totalText.setTag(null);
        noteText.setTag(null);
        hintText.setTag(null);
        actionText.setTag(null);
        toolbar.setTag(null);
        // Registering this binding on the root under R.id.dataBinding lets it be found again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Sets only the full-rebind bit; because the state mask 3 also covers that bit, the first
        // pass runs the state block too, hiding everything until setViewState supplies data.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading the field once means the whole pass works from one reference even if
        // setViewState replaces it meanwhile.
        BisuCartViewData viewState = this.viewState;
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
        // A dirty pass with a null state falls to the else branch, which resets every derived
        // value.
        if (viewStateDirty != 0L && viewState != null) {
            if (viewState.getAuthStatus() == LoginState.LOGGED_IN) {
                loggedIn = true;
            } else {
                loggedIn = false;
            }
            // Selected state swaps contrast: colorOnPrimary on the selected card, whose background
            // is colorPrimary, and colorPrimary on the unselected surface-coloured card.
            campaignTextColorAttr = viewState.isCampaignSelected() ? com.lantefen.bexandroidsdk.R.attr.colorOnPrimary
                    : pelriren.masterpass.R.attr.colorPrimary;
            Cart cart = viewState.getCart();
            // The proceed label comes from the state's localizeText function and is paired with
            // the cart for the footer.
            String proceedText = viewState.getLocalizeText().invoke("bisu:cart:button:proceed");
            footerViewData = new CartFooterViewData(proceedText, cart);
            Cart slotCart = viewState.getCart();
            Slot slot;
            // A null cart, slot or time label picks the localized delivery-time prompt; an empty
            // but non-null label is kept, so it shows blank text in the prompt colour chosen
            // below.
            if (slotCart == null || (slot = slotCart.getSlot()) == null || (slotTitle = slot.getTimeLabel()) == null) {
                slotTitle = viewState.getLocalizeText().invoke("bisu:cart:button:selectDeliveryTime");
            }
            campaignAvailable = viewState.hasCampaign();
            hasProducts = viewState.hasCartProducts();
            // The logo icon appears only when a campaign exists, it is not selected and the cart's
            // service is LMD; every other case gives null for the start drawable.
            if (viewState.hasCampaign() && !viewState.isCampaignSelected()) {
                Cart serviceCart = viewState.getCart();
                Service service;
                if (serviceCart != null) {
                    service = serviceCart.getService();
                } else {
                    service = null;
                }
                if (service == Service.LMD) {
                    campaignIconRes = R.drawable.icon_bisu_logo_36;
                } else {
                    campaignIconRes = null;
                }
            } else {
                campaignIconRes = null;
            }
            cartItemsVisible = viewState.hasCartProducts();
            Cart addressCart = viewState.getCart();
            Address address;
            if (addressCart != null && (address = addressCart.getAddress()) != null) {
                addressDescription = address.getDescription();
            } else {
                addressDescription = null;
            }
            // A missing address or description becomes an empty string.
            if (addressDescription == null) {
                addressDescription = "";
            }
            campaignArrowVisible = viewState.hasCampaign();
            campaignClickable = viewState.hasCampaign();
            campaignArrowTintAttr = viewState.isCampaignSelected() ? com.lantefen.bexandroidsdk.R.attr.colorOnPrimary
                    : pelriren.masterpass.R.attr.colorPrimary;
            campaignImageRes = viewState.isCampaignSelected() ? R.drawable.icon_bisu_campaign_selected
                    : R.drawable.icon_bisu_campaign_unselected;
            // True only for a non-null, non-empty collection; it drives both the compose section
            // and the recommended-products headline.
            Collection recommendedProducts = viewState.getRecommendedProducts();
            hasRecommendedProducts = !(recommendedProducts == null || recommendedProducts.isEmpty());
            Cart campaignCart = viewState.getCart();
            Campaign campaign;
            // The cart's campaign title wins; without one, an available campaign shows a select
            // prompt (LMD service gets its own key) and no campaign shows the no-campaign label.
            if (campaignCart == null || (campaign = campaignCart.getCampaign()) == null
                    || (campaignTitle = campaign.getTitle()) == null) {
                if (viewState.hasCampaign()) {
                    Cart serviceCart = viewState.getCart();
                    Service service;
                    if (serviceCart != null) {
                        service = serviceCart.getService();
                    } else {
                        service = null;
                    }
                    if (service == Service.LMD) {
                        campaignTitle = viewState.getLocalizeText().invoke("bisu:cart:button:selectBiriCampaign");
                    } else {
                        campaignTitle = viewState.getLocalizeText().invoke("bisu:cart:button:selectCampaign");
                    }
                } else {
                    campaignTitle = viewState.getLocalizeText().invoke("bisu:cart:label:noCampaign");
                }
            }
            Cart slotIdCart = viewState.getCart();
            Slot idSlot;
            if (slotIdCart != null && (idSlot = slotIdCart.getSlot()) != null) {
                // The date row shows only for a slot whose id is not "now"; a slot with id "now"
                // or no slot gives false.
                slotDateVisible = !Intrinsics.areEqual(idSlot.getId(), "now");
            } else {
                slotDateVisible = false;
            }
            guest = viewState.getAuthStatus() == LoginState.GUEST;
            Cart slotTitleCart = viewState.getCart();
            Slot titleSlot;
            String title;
            boolean slotHasTitle;
            // A non-empty time label counts as a real slot and uses colorOnSurface, while the
            // prompt case uses colorPrimary.
            if (slotTitleCart != null && (titleSlot = slotTitleCart.getSlot()) != null && (title = titleSlot.getTimeLabel()) != null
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
            emptyVisible = !viewState.hasCartProducts();
            if (viewState.isCampaignSelected()) {
                campaignCardColorAttr = pelriren.masterpass.R.attr.colorPrimary;
            } else {
                campaignCardColorAttr = com.lantefen.bexandroidsdk.R.attr.colorSurface;
            }
            // The label starts empty and is replaced only when the slot's date parses as an ISO
            // local date, formatted as day number plus full month name in the default locale.
            Cart dateCart = viewState.getCart();
            slotDate = "";
            if (dateCart != null) {
                Slot dateSlot = dateCart.getSlot();
                if (dateSlot != null) {
                    try {
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM");
                        LocalDate date;
                        // A failed parse leaves date null, so the format call below throws into
                        // the outer catch and the label stays empty.
                        try {
                            date = LocalDate.parse(dateSlot.getDate(), DateTimeFormatter.ISO_LOCAL_DATE);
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
            Cart addressTitleCart = viewState.getCart();
            Address titleAddress;
            // The address name wins; otherwise the type picks the key: OFFICE gives 1 and the work
            // key, OTHER gives 2 and the other key, and any other type (0) or null (-1) gives the
            // home key.
            if (addressTitleCart == null || (titleAddress = addressTitleCart.getAddress()) == null
                    || (addressTitle = titleAddress.getAddressName()) == null) {
                Function1<String, String> localize = viewState.getLocalizeText();
                Address typeAddress;
                AddressType type;
                if (addressTitleCart != null && (typeAddress = addressTitleCart.getAddress()) != null) {
                    type = typeAddress.getType();
                } else {
                    type = null;
                }
                int typeIndex;
                if (type == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = type == AddressType.OFFICE ? 1 : type == AddressType.OTHER ? 2 : 0;
                }
                addressTitle = localize.invoke(typeIndex != 1
                        ? typeIndex != 2 ? "bisu:newAddressForm:picker:home" : "bisu:newAddressForm:picker:other"
                        : "bisu:newAddressForm:picker:work");
            }
        } else {
            // These defaults are applied only when the flags are dirty, so a null state hides the
            // campaign card, footer, both auth layouts, empty view and list.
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
        // Runs only after invalidateAll: static localized texts and the toolbar title, which do
        // not depend on the state.
        if ((dirtyFlags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(primaryButton, "bisu:cart:button:browseProducts");
            mBindingComponent.localizedTextBindings().setLocalizedText(secondaryButton, "bisu:cart:button:browseProducts");
            mBindingComponent.localizedTextBindings().setLocalizedText(emptyTitleText, "bisu:cart:label:emptyTitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(emptyDescriptionText, "bisu:cart:label:emptyDescription");
            MaterialTextView addressText = titleText;
            // The same TRUE is used to mark both titleText and actionText selected once.
            Boolean selected = Boolean.TRUE;
            addressText.setSelected(selected);
            mBindingComponent.localizedTextBindings().setLocalizedText(priceText, "bisu:cart:label:guestStateDescription");
            mBindingComponent.localizedTextBindings().setLocalizedText(totalText, "bisu:cart:label:guestStateTitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(noteText,
                    "bisu:cart:label:recommendedProductsHeadLine");
            actionText.setSelected(selected);
            mBindingComponent.localizedTextBindings().setLocalizedTitle(toolbar, "bisu:cart:toolbar:title");
        }
        // Runs for a state change or a full rebind and writes every derived value, so the view
        // always reflects the latest snapshot.
        if (viewStateDirty != 0L) {
            BindingAdapters.setImageTintAttr(leftImage, campaignArrowTintAttr);
            leftImage.setVisibility(VisibilityUtils.toVisibility(campaignArrowVisible));
            rightImage.setImageResource(campaignImageRes);
            ViewAttrBindings.setCardBackgroundColorAttr(campaignCardColorAttr, cardView);
            cardView.setVisibility(VisibilityUtils.toVisibility(campaignAvailable));
            // Clickable and focusable follow the same flag, so the campaign card only takes input
            // when a campaign exists.
            cardView.setClickable(campaignClickable);
            cardView.setFocusable(campaignClickable);
            this.cartFooter.setVisibility(VisibilityUtils.toVisibility(hasProducts));
            // Footer data is set even while the footer is hidden for an empty cart.
            this.cartFooter.setViewData(footerViewData);
            composeView.setVisibility(VisibilityUtils.toVisibility(hasRecommendedProducts));
            guestLayout.setVisibility(VisibilityUtils.toVisibility(guest));
            TextViewBindingAdapter.setText(campaignText, campaignTitle);
            BindingAdapters.setStartDrawable(campaignText, campaignIconRes);
            BindingAdapters.setTextColorAttr(campaignText, campaignTextColorAttr);
            // The logged-in and guest flags test separate statuses, so a status that is neither
            // hides both layouts.
            loggedInLayout.setVisibility(VisibilityUtils.toVisibility(loggedIn));
            // With a state present, the empty view and the item list are exact opposites through
            // hasCartProducts; with a null state both are hidden.
            emptyLayout.setVisibility(VisibilityUtils.toVisibility(emptyVisible));
            recyclerView.setVisibility(VisibilityUtils.toVisibility(cartItemsVisible));
            TextViewBindingAdapter.setText(titleText, addressDescription);
            TextViewBindingAdapter.setText(subtitleText, addressTitle);
            noteText.setVisibility(VisibilityUtils.toVisibility(hasRecommendedProducts));
            TextViewBindingAdapter.setText(hintText, slotDate);
            hintText.setVisibility(VisibilityUtils.toVisibility(slotDateVisible));
            TextViewBindingAdapter.setText(actionText, slotTitle);
            BindingAdapters.setTextColorAttr(actionText, slotTitleColorAttr);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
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
            // Assigning 2 instead of OR-ing drops bit 1, but the full rebind still reapplies state
            // values because their mask includes bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewState(BisuCartViewData viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewState == variableId) {
            setViewState((BisuCartViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
