/*
 * Routes one click to one of seven handlers. The integer kind, fixed at construction, picks the
 * handler, and that handler casts first and second to the types it expects. The creator must pair
 * each kind with objects of matching types; a mismatch only shows up as a ClassCastException when
 * the view is clicked. The handlers delegate an image-button click to MessageAdapter, dismiss two
 * balloons, clear the cart or open a vendor, select a deposit, repeat an order with tracking,
 * confirm a dialog action, or run a callback on a bound item.
 */
package com.ixrefen.widget.adaptor;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.skydoves.balloon.Balloon;

import app.ui.AppUtils;

import app.tracking.Trackable;
import app.tracking.TrackableImpl;
import app.tracking.TrackerHub;

import cart.ui.BisuCartItemViewData;
import cart.ui.ClearCartAction;
import cart.ui.CartTrackingEvents;
import cart.ui.ReloadCartAction;

import app.selrerix.presentation.BannerContent;
import app.selrerix.presentation.BannerTone;
import app.selrerix.presentation.DialogFactoryKt;

import lang.NullChecks;
import lang.Payload;

import tr.com.selrerix.app.MainActivity;
import tr.com.selrerix.app.bisu.domain.model.CartItem;
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit;
import tr.com.selrerix.app.bisu.domain.model.Vendor;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;
import tr.com.selrerix.app.core.domain.model.Service;
import tr.com.selrerix.app.library.android.helper.BindingHolder;

import app.order.state.RepeatOrderEvents;
import app.order.state.BisuRepeatOrderItemViewData;
import app.order.state.EventBuilderLambda;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which handler onClick runs.
    public final int kind;
    /**
     * First captured object, cast by kind: a Payload for kinds 0 and 5, a Balloon for 1, view data
     * for 2 and 4, a deposit fragment for 3, and a Function1 for any other value.
     */
    public final Object first;
    /**
     * Second captured object, cast by kind: an ImageButton for 0, another Balloon for 1, the
     * owning fragment for 2 and 4, a SingleDeposit for 3, a MaterialDialog for 5, and a
     * BindingHolder otherwise.
     */
    public final Object second;

    /**
     * The argument order differs from the field order: obj becomes first, i becomes kind and obj2
     * becomes second.
     */
    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless the LEGACY branch of kind 2 finds a vendor id, and that null is what
        // skips the vendor navigation.
        String str = null;
        switch (this.kind) {
            case 0: {
                // Hands both captured objects and the clicked view to the adapter, which does all
                // the work for this kind.
                MessageAdapter.onImageButtonClick((Payload) this.first, (ImageButton) this.second, view);
                return;
            }
            case 1: {
                Balloon balloon = (Balloon) this.first;
                Balloon balloon2 = (Balloon) this.second;
                MainActivity.Companion companion = MainActivity.Companion;
                // Both null checks run before either dismiss, so a null second balloon throws
                // before the first one is closed.
                NullChecks.checkNotNullParameter(balloon, "$repeatOrderBalloon");
                NullChecks.checkNotNullParameter(balloon2, "$addressSelectionBalloon");
                balloon.dismiss();
                balloon2.dismiss();
                return;
            }
            case 2: {
                BisuCartItemViewData bisuCartItemViewData = (BisuCartItemViewData) this.first;
                BisuCartFragment bisuCartFragment = (BisuCartFragment) this.second;
                NullChecks.checkNotNullParameter(bisuCartItemViewData, "$cartItem");
                NullChecks.checkNotNullParameter(bisuCartFragment, "this$0");
                // This flag alone decides between a confirmation dialog and service-specific
                // navigation.
                if (bisuCartItemViewData.isDeleteProductsEnabled) {
                    // The empty-cart event is dispatched before the dialog opens, so it is
                    // recorded even if the user then picks the other button.
                    bisuCartFragment.analytics().dispatch(CartTrackingEvents.cartEmptyEvent);
                    String title = bisuCartFragment.localization().translate("bisu:removeProductsConfirmationDialog:label:title");
                    String description = bisuCartFragment.localization().translate("bisu:removeProductsConfirmationDialog:label:description");
                    String positive = bisuCartFragment.localization().translate("bisu:removeProductsConfirmationDialog:button:positive");
                    String negative = bisuCartFragment.localization().translate("bisu:removeProductsConfirmationDialog:button:negative");
                    // The positive button is wired to ReloadCartAction and the negative one to
                    // ClearCartAction. The remaining constructor arguments are passed exactly as
                    // written.
                    BannerContent.BannerMessage bannerMessage = new BannerContent.BannerMessage(null, title, description, null, new BannerContent.BannerAction(positive, new ReloadCartAction(bisuCartFragment)),
                            new BannerContent.BannerAction(negative, new ClearCartAction(bisuCartFragment)), false, null, 457);
                    // requireContext and getViewLifecycleOwner throw if the fragment is detached
                    // or has no view, so this branch only works while the cart view exists.
                    Context requireContext = bisuCartFragment.requireContext();
                    NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                    LifecycleOwner viewLifecycleOwner = bisuCartFragment.getViewLifecycleOwner();
                    NullChecks.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    DialogFactoryKt.showDialog(bannerMessage, requireContext, viewLifecycleOwner);
                } else {
                    Service service = bisuCartFragment.getViewModel().getService();
                    // Only LMD and LEGACY act; any other service value makes the click do nothing.
                    switch (service) {
                        case LMD:
                            BisuCartFragment.handleLmdService(bisuCartFragment);
                            break;
                        case LEGACY: {
                            // Walks from cartItem to vendor and leaves str null if either is
                            // missing, so a row without a vendor skips navigation instead of
                            // failing.
                            CartItem cartItem = bisuCartItemViewData.cartItem;
                            if (cartItem != null) {
                                Vendor vendor = cartItem.vendor;
                                if (vendor != null) {
                                    str = vendor.id;
                                }
                            }
                            if (str != null) {
                                bisuCartFragment.openDestination(AppUtils.vendorDirections(str));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 3: {
                BisuDepositWizardSelectionFragment bisuDepositWizardSelectionFragment = (BisuDepositWizardSelectionFragment) this.first;
                SingleDeposit singleDeposit = (SingleDeposit) this.second;
                NullChecks.checkNotNullParameter(bisuDepositWizardSelectionFragment, "this$0");
                NullChecks.checkNotNullParameter(singleDeposit, "$deposit");
                BisuDepositViewModel viewModel = bisuDepositWizardSelectionFragment.getViewModel();
                // The selected id is stored before brands is posted again, so anything reacting to
                // that post can already read the new id.
                viewModel.selectedDepositId = singleDeposit.id;
                viewModel.mutableBrands.post(viewModel.brands);
                return;
            }
            case 4: {
                BisuRepeatOrderItemViewData repeatOrderItemViewData = (BisuRepeatOrderItemViewData) this.first;
                BisuRepeatOrderFragment bisuRepeatOrderFragment = (BisuRepeatOrderFragment) this.second;
                NullChecks.checkNotNullParameter(repeatOrderItemViewData, "$viewData");
                NullChecks.checkNotNullParameter(bisuRepeatOrderFragment, "this$0");
                Service service = repeatOrderItemViewData.order.service;
                // Only the analytics event depends on the order having a service; repeatOrder
                // below runs either way.
                if (service != null) {
                    TrackerHub tracker = bisuRepeatOrderFragment.analytics();
                    TrackableImpl trackableImpl = RepeatOrderEvents.orderRepeatEvent;
                    Trackable.Companion companion2 = Trackable.Companion;
                    EventBuilderLambda eventBuilder = new EventBuilderLambda(service);
                    companion2.getClass();
                    tracker.dispatch(Trackable.Companion.build(eventBuilder));
                }
                bisuRepeatOrderFragment.getViewModel().repeatOrder(repeatOrderItemViewData.order);
                return;
            }
            case 5: {
                Payload payload = (Payload) this.first;
                MaterialDialog materialDialog = (MaterialDialog) this.second;
                NullChecks.checkNotNullParameter(payload, "$action");
                NullChecks.checkNotNullParameter(materialDialog, "$this_show");
                // Writes POSITIVE into the shared Payload before dismissing, so code holding the
                // same Payload sees the tone that was set.
                payload.value = BannerTone.POSITIVE;
                materialDialog.dismiss();
                return;
            }
            default: {
                Function1 function1 = (Function1) this.first;
                BindingHolder bindingHolder = (BindingHolder) this.second;
                int i = BindingHolder.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(function1, "$block");
                NullChecks.checkNotNullParameter(bindingHolder, "this$0");
                // If item was never assigned, the helper throws an uninitialized-property
                // exception instead of calling the block with null. That means the throw null
                // after it is not reached.
                Object obj = bindingHolder.item;
                if (obj != null) {
                    function1.invoke(obj);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            }
        }
    }
}
