package app.di.component;

import app.category3.BisuCategoryDetailFragment;
import app.catalog.InvoiceInfosFragment;
import app.home.BisuHomeLegacyServicesFragment;
import app.hilt.home.HomeAllServicesFragment;
import bisu.profile.addresses.ProfileAddressesFragment;
import app.ui.base.CampaignListFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import velbevio.HomeNoneServiceFragment;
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
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment;
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;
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
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment;

/**
 * Fills the configurationProvider and tracker fields of each listed fragment and dialog directly
 * from the application component. Only createComponentBuilder reads the activity component, so no
 * field set here comes from an activity-scoped binding.
 */
public final class FragmentInjectorImpl
        extends FragmentInjector
         {
  /**
   * Holds the ActivityComponentImpl passed to the constructor. Only createComponentBuilder reads
   * it.
   */
  public final ActivityComponentImpl fragmentComponentBuilder;

  /**
   * Every inject method takes its providers from this component, so all values set here come from
   * application-level bindings.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * Both kept components are stored as given, without null checks. A null one fails only when an
   * inject method or createComponentBuilder first uses it.
   */
  public FragmentInjectorImpl(
      ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl)  {
    this.singletonComponent = singletonComponent;
    this.fragmentComponentBuilder = activityComponentImpl;
   }

  /**
   * Left empty because this injector has no state beyond the two fields set in the constructor.
   */
  @Override
  public void initialize() {
  }

  /**
   * Like every inject method here, this assigns the fields directly, so they must be non-private
   * and non-final in the fragment. Each run overwrites the fields, so injecting a recreated
   * fragment replaces the old references. Each value comes from a separate get() call, so whether
   * two fragments share one tracker depends on how that provider is scoped in the application
   * component.
   */
  @Override
  public void injectBisuTaldetraFragment(BisuTaldetraFragment bisuTaldetraFragment) {
    bisuTaldetraFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuTaldetraFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectGalratorApprovalsDialogFragment(GalratorApprovalsDialogFragment galratorApprovalsDialogFragment) {
    galratorApprovalsDialogFragment.tracker = singletonComponent.trackerProvider.get();
    galratorApprovalsDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  /**
   * This is the only method here that sets a third field. legacyHelper is filled from the session
   * store provider, so its declared type must accept what that provider returns.
   */
  @Override
  public void injectDebugEnvironmentDialogFragment(DebugEnvironmentDialogFragment debugEnvironmentDialogFragment) {
    // The debug dialog gets the same tracker and configuration bindings as the regular screens. It
    // has no separate source.
    debugEnvironmentDialogFragment.tracker = singletonComponent.trackerProvider.get();
    debugEnvironmentDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    debugEnvironmentDialogFragment.legacyHelper = singletonComponent.sessionStoreProvider.get();
  }

  @Override
  public void injectBisuObtaRenFragment(BisuObtaRenFragment bisuObtaRenFragment) {
    bisuObtaRenFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuObtaRenFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuAddressSymbolSelectionDialog(BisuAddressSymbolSelectionDialog bisuAddressSymbolSelectionDialog) {
    bisuAddressSymbolSelectionDialog.tracker = singletonComponent.trackerProvider.get();
    bisuAddressSymbolSelectionDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuTipPaymentMethodSelectionFragment(BisuTipPaymentMethodSelectionFragment bisuTipPaymentMethodSelectionFragment) {
    bisuTipPaymentMethodSelectionFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuTipPaymentMethodSelectionFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuPaymentMethodsFragment(BisuPaymentMethodsFragment bisuPaymentMethodsFragment) {
    bisuPaymentMethodsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuPaymentMethodsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuProfilePrepaidPackagesFragment(BisuProfilePrepaidPackagesFragment bisuProfilePrepaidPackagesFragment) {
    bisuProfilePrepaidPackagesFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProfilePrepaidPackagesFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuAppSettingsFragment(BisuAppSettingsFragment bisuAppSettingsFragment) {
    bisuAppSettingsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuAppSettingsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectLmdProductDetailFragment(LmdProductDetailFragment lmdProductDetailFragment) {
    lmdProductDetailFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    lmdProductDetailFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuOrderResultFragment(BisuOrderResultFragment bisuOrderResultFragment) {
    bisuOrderResultFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuOrderResultFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuAddressesAndInvoiceInfosFragment(BisuAddressesAndInvoiceInfosFragment bisuAddressesAndInvoiceInfosFragment) {
    bisuAddressesAndInvoiceInfosFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuAddressesAndInvoiceInfosFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuHomeFragment(BisuHomeFragment bisuHomeFragment) {
    bisuHomeFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuHomeFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCampaignDetailFragment(BisuCampaignDetailFragment bisuCampaignDetailFragment) {
    bisuCampaignDetailFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCampaignDetailFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog bisuRepeatOrderDetailDialog) {
    bisuRepeatOrderDetailDialog.tracker = singletonComponent.trackerProvider.get();
    bisuRepeatOrderDetailDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuProductDetailFragment(BisuProductDetailFragment bisuProductDetailFragment) {
    bisuProductDetailFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProductDetailFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
    splashFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    splashFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment bisuCreateInvoiceInfoFragment) {
    bisuCreateInvoiceInfoFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCreateInvoiceInfoFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuAddressSelectionDialog(BisuAddressSelectionDialog bisuAddressSelectionDialog) {
    bisuAddressSelectionDialog.tracker = singletonComponent.trackerProvider.get();
    bisuAddressSelectionDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuDepositWizardSelectionFragment(BisuDepositWizardSelectionFragment bisuDepositWizardSelectionFragment) {
    bisuDepositWizardSelectionFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuDepositWizardSelectionFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCartFragment(BisuCartFragment bisuCartFragment) {
    bisuCartFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCartFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuWebViewFragment(BisuWebViewFragment bisuWebViewFragment) {
    bisuWebViewFragment.tracker = singletonComponent.trackerProvider.get();
    bisuWebViewFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuCheckoutTipFragment(BisuCheckoutTipFragment bisuCheckoutTipFragment) {
    bisuCheckoutTipFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCheckoutTipFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuSupportFAQFragment(BisuSupportFAQFragment bisuSupportFAQFragment) {
    bisuSupportFAQFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuSupportFAQFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectCategoryDetailFragment(BisuCategoryDetailFragment categoryDetailFragment) {
    categoryDetailFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    categoryDetailFragment.tracker = singletonComponent.trackerProvider.get();
  }

  /**
   * Left empty because no per-fragment resources are acquired here, so there is nothing to release
   * when the host stops.
   */
  @Override
  public void onStop() {
  }

  /**
   * Left empty for the same reason as onStop. Nothing created in this class outlives the fields it
   * assigns.
   */
  @Override
  public void onDestroy() {
  }

  /**
   * The factory source comes from the activity component stored in fragmentComponentBuilder. This
   * class builds no view-model factory of its own, so changing that component changes what every
   * fragment here receives.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory createComponentBuilder() {
    return fragmentComponentBuilder.viewModelBuilder();
  }

  @Override
  public void injectHomeAllServicesFragment(HomeAllServicesFragment homeAllServicesFragment) {
    homeAllServicesFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    homeAllServicesFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuTutorialDialogFragment(BisuTutorialDialogFragment bisuTutorialDialogFragment) {
    bisuTutorialDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuTutorialDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuVendorDetailFragment(BisuVendorDetailFragment bisuVendorDetailFragment) {
    bisuVendorDetailFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuVendorDetailFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuVerificationCodeNotReceivedDialogFragment(BisuVerificationCodeNotReceivedDialogFragment bisuVerificationCodeNotReceivedDialogFragment) {
    bisuVerificationCodeNotReceivedDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuVerificationCodeNotReceivedDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuCheckoutFragment(BisuCheckoutFragment bisuCheckoutFragment) {
    bisuCheckoutFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCheckoutFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCategoriesFragment(BisuCategoriesFragment bisuCategoriesFragment) {
    bisuCategoriesFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCategoriesFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment) {
    pdfViewerFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    pdfViewerFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuRepeatOrderFragment(BisuRepeatOrderFragment bisuRepeatOrderFragment) {
    bisuRepeatOrderFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuRepeatOrderFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuWorkingHoursDialog(BisuWorkingHoursDialog bisuWorkingHoursDialog) {
    bisuWorkingHoursDialog.tracker = singletonComponent.trackerProvider.get();
    bisuWorkingHoursDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectInvoiceInfosFragment(InvoiceInfosFragment invoiceInfosFragment) {
    invoiceInfosFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    invoiceInfosFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuSupportFragment(BisuSupportFragment bisuSupportFragment) {
    bisuSupportFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuSupportFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuMinOrderAmountDialog(BisuMinOrderAmountDialog bisuMinOrderAmountDialog) {
    bisuMinOrderAmountDialog.tracker = singletonComponent.trackerProvider.get();
    bisuMinOrderAmountDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuOrdersFragment(BisuOrdersFragment bisuOrdersFragment) {
    bisuOrdersFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuOrdersFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuSupportOrderRequestDialog(BisuSupportOrderRequestDialog bisuSupportOrderRequestDialog) {
    bisuSupportOrderRequestDialog.tracker = singletonComponent.trackerProvider.get();
    bisuSupportOrderRequestDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuIntroFragment(BisuIntroFragment bisuIntroFragment) {
    bisuIntroFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuIntroFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCampaignsFragment(BisuCampaignsFragment bisuCampaignsFragment) {
    bisuCampaignsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCampaignsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuProfileInfoFragment(BisuProfileInfoFragment bisuProfileInfoFragment) {
    bisuProfileInfoFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProfileInfoFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment bisuAddressLocationConfirmationFragment) {
    bisuAddressLocationConfirmationFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuAddressLocationConfirmationFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuGeneralInformationFragment(BisuGeneralInformationFragment bisuGeneralInformationFragment) {
    bisuGeneralInformationFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuGeneralInformationFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuPostOrderActionsFragment(BisuPostOrderActionsFragment bisuPostOrderActionsFragment) {
    bisuPostOrderActionsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuPostOrderActionsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuMasterpassRegisterCardDialogFragment(BisuMasterpassRegisterCardDialogFragment bisuMasterpassRegisterCardDialogFragment) {
    bisuMasterpassRegisterCardDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuMasterpassRegisterCardDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuApplyPromoCodeDialogFragment(BisuApplyPromoCodeDialogFragment bisuApplyPromoCodeDialogFragment) {
    bisuApplyPromoCodeDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuApplyPromoCodeDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectHomeNoneServiceFragment(HomeNoneServiceFragment homeNoneServiceFragment) {
    homeNoneServiceFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    homeNoneServiceFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuVendorsFragment(BisuVendorsFragment bisuVendorsFragment) {
    bisuVendorsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuVendorsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuPhoneAuthenticationFragment(BisuPhoneAuthenticationFragment bisuPhoneAuthenticationFragment) {
    bisuPhoneAuthenticationFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuPhoneAuthenticationFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuTemporaryAddressFragment(BisuTemporaryAddressFragment bisuTemporaryAddressFragment) {
    bisuTemporaryAddressFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuTemporaryAddressFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuProfilePaymentMethodsFragment(BisuProfilePaymentMethodsFragment bisuProfilePaymentMethodsFragment) {
    bisuProfilePaymentMethodsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProfilePaymentMethodsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuDepositWizardIntroFragment(BisuDepositWizardIntroFragment bisuDepositWizardIntroFragment) {
    bisuDepositWizardIntroFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuDepositWizardIntroFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectCampaignListFragment(CampaignListFragment campaignListFragment) {
    campaignListFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    campaignListFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCreateAddressInfoFragment(BisuCreateAddressInfoFragment bisuCreateAddressInfoFragment) {
    bisuCreateAddressInfoFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCreateAddressInfoFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuDepositWizardFinalFragment(BisuDepositWizardFinalFragment bisuDepositWizardFinalFragment) {
    bisuDepositWizardFinalFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuDepositWizardFinalFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCartInvoiceInfoSelectionDialogFragment(BisuCartInvoiceInfoSelectionDialogFragment bisuCartInvoiceInfoSelectionDialogFragment) {
    bisuCartInvoiceInfoSelectionDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuCartInvoiceInfoSelectionDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuProfileNewAddressMapFragment(BisuProfileNewAddressMapFragment bisuProfileNewAddressMapFragment) {
    bisuProfileNewAddressMapFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProfileNewAddressMapFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuMasterpassOtpDialogFragment(BisuMasterpassOtpDialogFragment bisuMasterpassOtpDialogFragment) {
    bisuMasterpassOtpDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuMasterpassOtpDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuProfileDeleteAccountFragment(BisuProfileDeleteAccountFragment bisuProfileDeleteAccountFragment) {
    bisuProfileDeleteAccountFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProfileDeleteAccountFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuPaymentMethodSelectionFragment(BisuPaymentMethodSelectionFragment bisuPaymentMethodSelectionFragment) {
    bisuPaymentMethodSelectionFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuPaymentMethodSelectionFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuLansaTraFragment(BisuLansaTraFragment bisuLansaTraFragment) {
    bisuLansaTraFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuLansaTraFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectProfileAddressesFragment(ProfileAddressesFragment profileAddressesFragment) {
    profileAddressesFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    profileAddressesFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuCreateAccountSuccessFragment(BisuCreateAccountSuccessFragment bisuCreateAccountSuccessFragment) {
    bisuCreateAccountSuccessFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuCreateAccountSuccessFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuPhoneVerificationFragment(BisuPhoneVerificationFragment bisuPhoneVerificationFragment) {
    bisuPhoneVerificationFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuPhoneVerificationFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuProfileSingleAddressFragment(BisuProfileSingleAddressFragment bisuProfileSingleAddressFragment) {
    bisuProfileSingleAddressFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuProfileSingleAddressFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuDiscountOnTargetPriceDialog(BisuDiscountOnTargetPriceDialog bisuDiscountOnTargetPriceDialog) {
    bisuDiscountOnTargetPriceDialog.tracker = singletonComponent.trackerProvider.get();
    bisuDiscountOnTargetPriceDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuSupportOrderCategoriesDialog(BisuSupportOrderCategoriesDialog bisuSupportOrderCategoriesDialog) {
    bisuSupportOrderCategoriesDialog.tracker = singletonComponent.trackerProvider.get();
    bisuSupportOrderCategoriesDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuTipsFragment(BisuTipsFragment bisuTipsFragment) {
    bisuTipsFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuTipsFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectBisuDiscountedProductDialog(BisuDiscountedProductDialog bisuDiscountedProductDialog) {
    bisuDiscountedProductDialog.tracker = singletonComponent.trackerProvider.get();
    bisuDiscountedProductDialog.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuSlotsDialogFragment(BisuSlotsDialogFragment bisuSlotsDialogFragment) {
    bisuSlotsDialogFragment.tracker = singletonComponent.trackerProvider.get();
    bisuSlotsDialogFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
  }

  @Override
  public void injectBisuOrderDetailFragment(BisuOrderDetailFragment bisuOrderDetailFragment) {
    bisuOrderDetailFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    bisuOrderDetailFragment.tracker = singletonComponent.trackerProvider.get();
  }

  @Override
  public void injectHomeLegacyServicesFragment(BisuHomeLegacyServicesFragment homeLegacyServicesFragment) {
    homeLegacyServicesFragment.configurationProvider = singletonComponent.configurationProviderProvider.get();
    homeLegacyServicesFragment.tracker = singletonComponent.trackerProvider.get();
  }
}
