package app.di.component;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/* held: ActivityComponentImpl.txt #2 (waits for: MainActivity)
import tr.com.selrerix.app.MainActivity;
*/
import tr.com.selrerix.app.bisu.presentation.util.ShakeHelper;
import app.di.ScopedProvider;
import javax.inject.Provider;

/**
 * The activity component.
 */
@SuppressWarnings("unchecked")
public final class ActivityComponentImpl extends GeneratedActivityBase {

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Self-reference passed to the child builders, so fragments and views built from this activity
     * share its scoped bindings, including the one ShakeHelper provider.
     */
    public final ActivityComponentImpl activityComponent = this;

    /**
     * Runs once per activity component. ShakeHelperFactory by itself makes a new ShakeHelper on
     * every get(); wrapping it in ScopedProvider here is what scopes that helper to this
     * component.
     */
    public ActivityComponentImpl(
            ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.shakeHelperProvider = ScopedProvider.of(new ShakeHelperFactory<>());
    }

    /**
     * Rebuilt on every call: the key list and the view-model builder are both new objects. The
     * builder carries only the two parent components, never this activity component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory viewModelBuilder() {
        Map<Class<?>, Boolean> viewModelKeys = viewModelKeys();
        ViewModelComponentBuilder viewModelComponentBuilder =
                new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
    }

    /**
     * Field injection for MainActivity; these fields stay unset until this runs. Tracker,
     * configuration and session store come from application-wide providers. The shake helper comes
     * from this component's own provider, so every injection through one component gets the helper
     * from the same source.
     */
    /* held: ActivityComponentImpl.txt #1 (waits for: MainActivity)
    @Override
    public final void inject(MainActivity mainActivity) {
        mainActivity.tracker = singletonComponent.bisuTracker.get();
        mainActivity.localized = this.singletonComponent.configurationProvider.get();
        mainActivity.shakeHelper = shakeHelperProvider.get();
        mainActivity.dialogEventSource = singletonComponent.sessionStore.get();
    }
    */

    /**
     * Returns a new builder on each call. It carries all three parents so fragment bindings can
     * reach activity-level ones.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(
                singletonComponent,
                activityRetainedComponent,
                activityComponent);
    }

    /**
     * Gets the same three parents as fragments; no fragment component is involved.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Like factoryInputs(), this leaves out the activity component, so view models built this way
     * cannot see activity-level bindings.
     */
    @Override
    public final ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    /**
     * Unscoped: each get() constructs a fresh ShakeHelper. The cast to T is unchecked, so a wrong
     * T fails with ClassCastException only where the result is used, not here.
     */
    public static final class ShakeHelperFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) (new ShakeHelper());
        }
    }

    /**
     * Set in the constructor and read by inject(). Reassigning it changes which ShakeHelper later
     * injections receive.
     */
    public Provider<ShakeHelper> shakeHelperProvider;

    /**
     * Lists the fully qualified class name of every view model this activity can create through
     * the Hilt view-model factory.
     */
    @Override
    public final Map<Class<?>, Boolean> viewModelKeys() {
        // Across the six inline names and this array, entries run in ASCII order of simple class
        // name. For example, "AppSettings" sorts before "ApplyPromoCode" because 'S' < 'l'. Keep
        // that order when inserting.
        String[] viewModelNames = new String[]{
                "tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.category.detail.BisuCategoryDetailViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all.BisuHomeAllServicesViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy.BisuHomeLegacyServicesViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.home.home.services.none.BisuHomeNoneServiceViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.BisuInvoiceInfosViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.main.BisuLmdViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.BisuProfileAddressesViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.profile.BisuProfileViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialogViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection.BisuTipPaymentMethodSelectionViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.tutorial.BisuTutorialViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.webview.BisuWebViewViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenViewModel",
                "tr.com.selrerix.app.env.DebugEnvironmentDialogViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailViewModel",
                "tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel",
                "tr.com.selrerix.app.MainViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.otp.GalratorOtpDialogViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerViewModel",
                "tr.com.selrerix.app.bisu.presentation.screen.splash.SplashViewModel"
        };
        // The six inline names and viewModelNames, in this order; a class the build does not hold
        // is left out.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Object name : new Object[]{
                        "tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders.BisuActiveOrdersViewModel",
                        "tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationViewModel",
                        "tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialogViewModel",
                        "tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionViewModel",
                        "tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosViewModel",
                        "tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel",
                        viewModelNames[0], viewModelNames[1], viewModelNames[2], viewModelNames[3], viewModelNames[4], viewModelNames[5], viewModelNames[6], viewModelNames[7], viewModelNames[8], viewModelNames[9], viewModelNames[10], viewModelNames[11], viewModelNames[12], viewModelNames[13], viewModelNames[14], viewModelNames[15], viewModelNames[16], viewModelNames[17], viewModelNames[18], viewModelNames[19], viewModelNames[20], viewModelNames[21], viewModelNames[22], viewModelNames[23], viewModelNames[24], viewModelNames[25], viewModelNames[26], viewModelNames[27], viewModelNames[28], viewModelNames[29], viewModelNames[30], viewModelNames[31], viewModelNames[32], viewModelNames[33], viewModelNames[34], viewModelNames[35], viewModelNames[36], viewModelNames[37], viewModelNames[38], viewModelNames[39], viewModelNames[40], viewModelNames[41], viewModelNames[42], viewModelNames[43], viewModelNames[44], viewModelNames[45], viewModelNames[46], viewModelNames[47], viewModelNames[48], viewModelNames[49], viewModelNames[50], viewModelNames[51], viewModelNames[52], viewModelNames[53], viewModelNames[54], viewModelNames[55], viewModelNames[56], viewModelNames[57], viewModelNames[58], viewModelNames[59], viewModelNames[60], viewModelNames[61], viewModelNames[62], viewModelNames[63], viewModelNames[64], viewModelNames[65], viewModelNames[66], viewModelNames[67], viewModelNames[68], viewModelNames[69], viewModelNames[70], viewModelNames[71], viewModelNames[72], viewModelNames[73]
        }) {
            try {
                keys.put(Class.forName((String) name), Boolean.TRUE);
            } catch (ClassNotFoundException e) {
                // not in the build
            }
        }
        return keys;
    }
}
