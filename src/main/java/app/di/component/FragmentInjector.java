package app.di.component;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.catalog.InvoiceInfosFragment;
import app.category3.BisuCategoryDetailFragment;
import app.hilt.home.HomeAllServicesFragment;
import app.home.BisuHomeLegacyServicesFragment;
import app.ui.base.CampaignListFragment;
import bisu.profile.addresses.ProfileAddressesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog;
import tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductDialog;
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog;
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog;
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment;
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment;
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection.BisuTipPaymentMethodSelectionFragment;
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog;
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog;
import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashFragment;
import tr.com.selrerix.app.bisu.presentation.screen.tutorial.BisuTutorialDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment;
import tr.com.selrerix.app.bisu.presentation.screen.webview.BisuWebViewFragment;
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment;
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment;
import velbevio.HomeNoneServiceFragment;

/**
 * The fragment component's type: the entry point Hilt's view model factory looks up, the injector
 * each Hilt fragment base casts its component to, and one inject method per fragment
 * (FragmentInjectorImpl). A fragment base without an injector interface of its own casts to this
 * class and calls its inject method.
 */
public abstract class FragmentInjector implements FragmentComponent, GeneratedComponent,
        webviewsheet.WebViewFragmentInjector,
        app.pdfviewer.PdfViewerFragmentInjector,
        debug.DebugEnvironmentDialogInjector,
        base.GeneralInformationFragmentInjector,
        app.accountsuccess.CreateAccountSuccessFragmentInjector,
        address.symbol.selection.SymbolSelectionDialogInjector,
        addressinfo.AddressInfoFragmentInjector,
        addressselection.AddressSelectionDialogInjector,
        analytics2.CheckoutFragmentInjector,
        app.address.temporary.TemporaryAddressFragmentInjector,
        app.address.location.AddressLocationConfirmationFragmentInjector,
        app.auth.verificationcodenotreceived.VerificationCodeNotReceivedInjector,
        app.campaign.detail.CampaignDetailInjector,
        app.cart.tip.TipsFragmentInjector,
        app.cart.invoiceinfo.InvoiceInfoSelectionEntryPoint,
        app.catalog.InvoiceInfosInjector,
        app.category2.CategoryFragmentInjector,
        app.category3.FragmentInjector,
        app.checkout.tip.CheckoutTipInjector,
        app.filter.VendorsFragmentInjector,
        app.hilt.addresses.AddressesAndInvoiceInfosInjector,
        app.hilt.home.HomeAllServicesFragmentInjector,
        app.hilt.splash.SplashInjector,
        app.home.HomeLegacyServicesFragmentInjector,
        app.invoiceinfo.CreateInvoiceInfoFragmentInjector,
        app.masterpass.otp.OtpDialogInjector,
        app.order.state.RepeatOrderInjector,
        app.orderdetail.OrderDetailFragmentInjector,
        orderresult.OrderResultFragmentInjector,
        app.phoneauth.PhoneAuthFragmentInjector,
        app.postorder.actions.PostOrderActionsInjector,
        app.presentation.intro.IntroFragmentInjector,
        app.presentation.minorder.MinOrderAmountDialogInjector,
        app.profile.address.NewAddressMapFragmentInjector,
        app.profile.address2.SingleAddressFragmentInjector,
        app.profile.info.ProfileInfoInjector,
        app.repeatorder.detail.RepeatOrderDetailInjector,
        app.selrerix.home.FragmentInjector,
        app.selrerix.productdetail.ProductDetailInjector,
        app.settings.state.AppSettingsInjector,
        app.tutorial.TutorialDialogInjector,
        app.ui.base.FragmentInjector,
        app.ui.campaigns.CampaignsInjector,
        app.ui.deposit.DepositSelectionInjector,
        app.ui.deposit.FinalFragmentInjector,
        app.ui.deposit.IntroFragmentInjector,
        app.ui.injection.PaymentMethodSelectionInjector,
        app.ui.tip.TipPaymentSelectionInjector,
        applypromocode.ui.ApplyPromoCodeInjector,
        bisu.profile.addresses.ProfileAddressesFragmentInjector,
        cart.ui.CartFragmentInjector,
        deleteaccount.DeleteAccountInjector,
        galrator.approvals.GalratorApprovalsDialogInjector,
        obtaren.ObtaRenInjector,
        productdetail.support.LmdProductDetailInjector,
        support.ordercategories.SupportOrderCategoriesDialogInjector,
        vendordetail.VendorDetailInjector,
        workinghours.WorkingHoursDialogInjector,
        app.search.SearchFragmentListener,
        app.home.activeorders.ActiveOrdersDialogInjector,
        DefaultViewModelFactories.FragmentEntryPoint {

    public abstract void initialize();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract DefaultViewModelFactories.InternalFactoryFactory createComponentBuilder();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createComponentBuilder();
    }

    public abstract void injectBisuAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment fragment);

    public abstract void injectBisuAddressSelectionDialog(BisuAddressSelectionDialog fragment);

    public abstract void injectBisuAddressSymbolSelectionDialog(BisuAddressSymbolSelectionDialog fragment);

    public abstract void injectBisuAddressesAndInvoiceInfosFragment(BisuAddressesAndInvoiceInfosFragment fragment);

    public abstract void injectBisuAppSettingsFragment(BisuAppSettingsFragment fragment);

    public abstract void injectBisuApplyPromoCodeDialogFragment(BisuApplyPromoCodeDialogFragment fragment);

    public abstract void injectBisuCampaignDetailFragment(BisuCampaignDetailFragment fragment);

    public abstract void injectBisuCampaignsFragment(BisuCampaignsFragment fragment);

    public abstract void injectBisuCartFragment(BisuCartFragment fragment);

    public abstract void injectBisuCartInvoiceInfoSelectionDialogFragment(BisuCartInvoiceInfoSelectionDialogFragment fragment);

    public abstract void injectBisuCategoriesFragment(BisuCategoriesFragment fragment);

    public abstract void injectBisuCheckoutFragment(BisuCheckoutFragment fragment);

    public abstract void injectBisuCheckoutTipFragment(BisuCheckoutTipFragment fragment);

    public abstract void injectBisuCreateAccountSuccessFragment(BisuCreateAccountSuccessFragment fragment);

    public abstract void injectBisuCreateAddressInfoFragment(BisuCreateAddressInfoFragment fragment);

    public abstract void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment fragment);

    public abstract void injectBisuDepositWizardFinalFragment(BisuDepositWizardFinalFragment fragment);

    public abstract void injectBisuDepositWizardIntroFragment(BisuDepositWizardIntroFragment fragment);

    public abstract void injectBisuDepositWizardSelectionFragment(BisuDepositWizardSelectionFragment fragment);

    public abstract void injectBisuDiscountOnTargetPriceDialog(BisuDiscountOnTargetPriceDialog fragment);

    public abstract void injectBisuDiscountedProductDialog(BisuDiscountedProductDialog fragment);

    public abstract void injectBisuGeneralInformationFragment(BisuGeneralInformationFragment fragment);

    public abstract void injectBisuHomeFragment(BisuHomeFragment fragment);

    public abstract void injectBisuIntroFragment(BisuIntroFragment fragment);

    public abstract void injectBisuLansaTraFragment(BisuLansaTraFragment fragment);

    public abstract void injectBisuMasterpassOtpDialogFragment(BisuMasterpassOtpDialogFragment fragment);

    public abstract void injectBisuMasterpassRegisterCardDialogFragment(BisuMasterpassRegisterCardDialogFragment fragment);

    public abstract void injectBisuMinOrderAmountDialog(BisuMinOrderAmountDialog fragment);

    public abstract void injectBisuObtaRenFragment(BisuObtaRenFragment fragment);

    public abstract void injectBisuOrderDetailFragment(BisuOrderDetailFragment fragment);

    public abstract void injectBisuOrderResultFragment(BisuOrderResultFragment fragment);

    public abstract void injectBisuOrdersFragment(BisuOrdersFragment fragment);

    public abstract void injectBisuPaymentMethodSelectionFragment(BisuPaymentMethodSelectionFragment fragment);

    public abstract void injectBisuPaymentMethodsFragment(BisuPaymentMethodsFragment fragment);

    public abstract void injectBisuPhoneAuthenticationFragment(BisuPhoneAuthenticationFragment fragment);

    public abstract void injectBisuPhoneVerificationFragment(BisuPhoneVerificationFragment fragment);

    public abstract void injectBisuPostOrderActionsFragment(BisuPostOrderActionsFragment fragment);

    public abstract void injectBisuProductDetailFragment(BisuProductDetailFragment fragment);

    public abstract void injectBisuProfileDeleteAccountFragment(BisuProfileDeleteAccountFragment fragment);

    public abstract void injectBisuProfileInfoFragment(BisuProfileInfoFragment fragment);

    public abstract void injectBisuProfileNewAddressMapFragment(BisuProfileNewAddressMapFragment fragment);

    public abstract void injectBisuProfilePaymentMethodsFragment(BisuProfilePaymentMethodsFragment fragment);

    public abstract void injectBisuProfilePrepaidPackagesFragment(BisuProfilePrepaidPackagesFragment fragment);

    public abstract void injectBisuProfileSingleAddressFragment(BisuProfileSingleAddressFragment fragment);

    public abstract void injectBisuRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog fragment);

    public abstract void injectBisuRepeatOrderFragment(BisuRepeatOrderFragment fragment);

    public abstract void injectBisuSlotsDialogFragment(BisuSlotsDialogFragment fragment);

    public abstract void injectBisuSupportFAQFragment(BisuSupportFAQFragment fragment);

    public abstract void injectBisuSupportFragment(BisuSupportFragment fragment);

    public abstract void injectBisuSupportOrderCategoriesDialog(BisuSupportOrderCategoriesDialog fragment);

    public abstract void injectBisuSupportOrderRequestDialog(BisuSupportOrderRequestDialog fragment);

    public abstract void injectBisuTaldetraFragment(BisuTaldetraFragment fragment);

    public abstract void injectBisuTemporaryAddressFragment(BisuTemporaryAddressFragment fragment);

    public abstract void injectBisuTipPaymentMethodSelectionFragment(BisuTipPaymentMethodSelectionFragment fragment);

    public abstract void injectBisuTipsFragment(BisuTipsFragment fragment);

    public abstract void injectBisuTutorialDialogFragment(BisuTutorialDialogFragment fragment);

    public abstract void injectBisuVendorDetailFragment(BisuVendorDetailFragment fragment);

    public abstract void injectBisuVendorsFragment(BisuVendorsFragment fragment);

    public abstract void injectBisuVerificationCodeNotReceivedDialogFragment(BisuVerificationCodeNotReceivedDialogFragment fragment);

    public abstract void injectBisuWebViewFragment(BisuWebViewFragment fragment);

    public abstract void injectBisuWorkingHoursDialog(BisuWorkingHoursDialog fragment);

    public abstract void injectCampaignListFragment(CampaignListFragment fragment);

    public abstract void injectCategoryDetailFragment(BisuCategoryDetailFragment fragment);

    public abstract void injectDebugEnvironmentDialogFragment(DebugEnvironmentDialogFragment fragment);

    public abstract void injectGalratorApprovalsDialogFragment(GalratorApprovalsDialogFragment fragment);

    public abstract void injectHomeAllServicesFragment(HomeAllServicesFragment fragment);

    public abstract void injectHomeLegacyServicesFragment(BisuHomeLegacyServicesFragment fragment);

    public abstract void injectHomeNoneServiceFragment(HomeNoneServiceFragment fragment);

    public abstract void injectInvoiceInfosFragment(InvoiceInfosFragment fragment);

    public abstract void injectLmdProductDetailFragment(LmdProductDetailFragment fragment);

    public abstract void injectPdfViewerFragment(PdfViewerFragment fragment);

    public abstract void injectProfileAddressesFragment(ProfileAddressesFragment fragment);

    public abstract void injectSplashFragment(SplashFragment fragment);

    @Override
    public final void inject(BisuCreateAccountSuccessFragment fragment) {
        injectBisuCreateAccountSuccessFragment(fragment);
    }

    @Override
    public final void injectAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment fragment) {
        injectBisuAddressLocationConfirmationFragment(fragment);
    }

    @Override
    public final void inject(BisuVerificationCodeNotReceivedDialogFragment fragment) {
        injectBisuVerificationCodeNotReceivedDialogFragment(fragment);
    }

    @Override
    public final void inject(BisuCampaignDetailFragment fragment) {
        injectBisuCampaignDetailFragment(fragment);
    }

    @Override
    public final void injectTipsFragment(BisuTipsFragment fragment) {
        injectBisuTipsFragment(fragment);
    }

    @Override
    public final void inject(InvoiceInfosFragment fragment) {
        injectInvoiceInfosFragment(fragment);
    }

    @Override
    public final void injectInvoiceInfoDialog(BisuCartInvoiceInfoSelectionDialogFragment fragment) {
        injectBisuCartInvoiceInfoSelectionDialogFragment(fragment);
    }

    @Override
    public final void inject(BisuCategoriesFragment fragment) {
        injectBisuCategoriesFragment(fragment);
    }

    @Override
    public final void inject(BisuCategoryDetailFragment fragment) {
        injectCategoryDetailFragment(fragment);
    }

    @Override
    public final void inject(BisuCheckoutTipFragment fragment) {
        injectBisuCheckoutTipFragment(fragment);
    }

    /* kept out: FragmentInjector.txt #38 (BisuVendorsFragment compiles; this bridge has the signature of the abstract inject method above, which already serves the fragment's injector interface, and would call itself)
    @Override
    public final void injectBisuVendorsFragment(BisuVendorsFragment fragment) {
        injectBisuVendorsFragment(fragment);
    }
    */

    @Override
    public final void inject(BisuAddressesAndInvoiceInfosFragment fragment) {
        injectBisuAddressesAndInvoiceInfosFragment(fragment);
    }

    @Override
    public final void inject(HomeAllServicesFragment fragment) {
        injectHomeAllServicesFragment(fragment);
    }

    @Override
    public final void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
    }

    @Override
    public final void inject(BisuHomeLegacyServicesFragment fragment) {
        injectHomeLegacyServicesFragment(fragment);
    }

    /* kept out: FragmentInjector.txt #33 (BisuCreateInvoiceInfoFragment compiles; this bridge has the signature of the abstract inject method above, which already serves the fragment's injector interface, and would call itself)
    @Override
    public final void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment fragment) {
        injectBisuCreateInvoiceInfoFragment(fragment);
    }
    */

    @Override
    public final void injectOtpDialog(BisuMasterpassOtpDialogFragment fragment) {
        injectBisuMasterpassOtpDialogFragment(fragment);
    }

    @Override
    public final void inject(BisuRepeatOrderFragment fragment) {
        injectBisuRepeatOrderFragment(fragment);
    }

    @Override
    public final void inject(BisuOrderDetailFragment fragment) {
        injectBisuOrderDetailFragment(fragment);
    }

    @Override
    public final void inject(BisuPhoneAuthenticationFragment fragment) {
        injectBisuPhoneAuthenticationFragment(fragment);
    }

    @Override
    public final void injectPostOrderActionsFragment(BisuPostOrderActionsFragment fragment) {
        injectBisuPostOrderActionsFragment(fragment);
    }

    @Override
    public final void inject(BisuIntroFragment fragment) {
        injectBisuIntroFragment(fragment);
    }

    @Override
    public final void inject(BisuMinOrderAmountDialog fragment) {
        injectBisuMinOrderAmountDialog(fragment);
    }

    @Override
    public final void inject(BisuProfileNewAddressMapFragment fragment) {
        injectBisuProfileNewAddressMapFragment(fragment);
    }

    @Override
    public final void inject(BisuProfileSingleAddressFragment fragment) {
        injectBisuProfileSingleAddressFragment(fragment);
    }

    @Override
    public final void injectProfileInfo(BisuProfileInfoFragment fragment) {
        injectBisuProfileInfoFragment(fragment);
    }

    @Override
    public final void injectRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog fragment) {
        injectBisuRepeatOrderDetailDialog(fragment);
    }

    @Override
    public final void injectFragment(BisuHomeFragment fragment) {
        injectBisuHomeFragment(fragment);
    }

    @Override
    public final void inject(BisuProductDetailFragment fragment) {
        injectBisuProductDetailFragment(fragment);
    }

    @Override
    public final void injectAppSettingsFragment(BisuAppSettingsFragment fragment) {
        injectBisuAppSettingsFragment(fragment);
    }

    @Override
    public final void inject(BisuTutorialDialogFragment fragment) {
        injectBisuTutorialDialogFragment(fragment);
    }

    @Override
    public final void injectFragment(CampaignListFragment fragment) {
        injectCampaignListFragment(fragment);
    }

    @Override
    public final void inject(BisuCampaignsFragment fragment) {
        injectBisuCampaignsFragment(fragment);
    }

    @Override
    public final void injectSelectionFragment(BisuDepositWizardSelectionFragment fragment) {
        injectBisuDepositWizardSelectionFragment(fragment);
    }

    @Override
    public final void injectFinalFragment(BisuDepositWizardFinalFragment fragment) {
        injectBisuDepositWizardFinalFragment(fragment);
    }

    @Override
    public final void injectIntroFragment(BisuDepositWizardIntroFragment fragment) {
        injectBisuDepositWizardIntroFragment(fragment);
    }

    @Override
    public final void inject(BisuPaymentMethodSelectionFragment fragment) {
        injectBisuPaymentMethodSelectionFragment(fragment);
    }

    @Override
    public final void inject(BisuTipPaymentMethodSelectionFragment fragment) {
        injectBisuTipPaymentMethodSelectionFragment(fragment);
    }

    @Override
    public final void injectApplyPromoCodeDialog(BisuApplyPromoCodeDialogFragment fragment) {
        injectBisuApplyPromoCodeDialogFragment(fragment);
    }

    /* kept out: FragmentInjector.txt #9 (ProfileAddressesFragment compiles; this bridge has the signature of the abstract inject method above, which already serves the fragment's injector interface, and would call itself)
    @Override
    public final void injectProfileAddressesFragment(ProfileAddressesFragment fragment) {
        injectProfileAddressesFragment(fragment);
    }
    */

    @Override
    public final void inject(BisuCartFragment fragment) {
        injectBisuCartFragment(fragment);
    }

    @Override
    public final void inject(BisuProfileDeleteAccountFragment fragment) {
        injectBisuProfileDeleteAccountFragment(fragment);
    }

    @Override
    public final void inject(GalratorApprovalsDialogFragment fragment) {
        injectGalratorApprovalsDialogFragment(fragment);
    }

    @Override
    public final void inject(BisuObtaRenFragment fragment) {
        injectBisuObtaRenFragment(fragment);
    }

    /* kept out: FragmentInjector.txt #4 (LmdProductDetailFragment compiles; this bridge has the signature of the abstract inject method above, which already serves the fragment's injector interface, and would call itself)
    @Override
    public final void injectLmdProductDetailFragment(LmdProductDetailFragment fragment) {
        injectLmdProductDetailFragment(fragment);
    }
    */

    @Override
    public final void inject(BisuSupportOrderCategoriesDialog fragment) {
        injectBisuSupportOrderCategoriesDialog(fragment);
    }

    @Override
    public final void injectVendorDetailFragment(BisuVendorDetailFragment fragment) {
        injectBisuVendorDetailFragment(fragment);
    }

    @Override
    public final void injectWorkingHoursDialog(BisuWorkingHoursDialog fragment) {
        injectBisuWorkingHoursDialog(fragment);
    }

    /** BisuSearchFragment (SearchFragmentBase) has no members to inject. */
    @Override
    public final void onComponentReady() {
    }

    /** BisuActiveOrdersDialog (ActiveOrdersBottomSheetBase) has no members to inject. */
    @Override
    public final void injectActiveOrdersDialog() {
    }
}
