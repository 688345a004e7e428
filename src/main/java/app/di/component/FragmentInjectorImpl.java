/*
 * Gives each listed fragment and dialog type its own inject method, and all of them forward the
 * instance to one shared Bindings object that writes that instance's injected fields. The
 * constructor sets up the whole path: it keeps the application component, builds Bindings from it
 * once, and stores the activity component for the view-model factory. No step needs a later call,
 * because initialize, onStop and onDestroy are empty. Any inject method or createComponentBuilder
 * therefore works as soon as the constructor returns, in any order and any number of times.
 */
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
 * Fills the @Inject fields of each listed fragment and dialog (localized texts, tracker and the
 * other bindings their bases declare) from the application component. Only createComponentBuilder
 * reads the activity component, so no field set here comes from an activity-scoped binding.
 */
public final class FragmentInjectorImpl
        extends FragmentInjector
         {
  /**
   * Despite its name, this holds the activity component given to the constructor, not a builder
   * for fragment components; createComponentBuilder asks it for the view-model factory on each
   * call.
   */
  public final ActivityComponentImpl fragmentComponentBuilder;

  /**
   * The same reference is passed into Bindings in the constructor, so this field and the injector
   * both see one application component.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * Fills each fragment's @Inject fields (the localized texts, the tracker and the other
   * application bindings its bases declare).
   */
  public final Bindings bindings;

  /**
   * Fields are final and all set here, so this object is fully usable once construction ends;
   * nothing else assigns them later.
   */
  public FragmentInjectorImpl(
      ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl)  {
    // Assigned before Bindings is built, but the next lines pass the parameter itself, so the
    // order of these three statements does not change the result.
    this.singletonComponent = singletonComponent;
    this.fragmentComponentBuilder = activityComponentImpl;
    // Built once per injector, so every inject call below reuses this one Bindings and its
    // application component rather than creating a new one per fragment.
    this.bindings = new Bindings(singletonComponent, null);
   }

  /**
   * Left empty because the constructor already set every field; callers may skip it without any
   * effect on injection.
   */
  @Override
  public void initialize() {
  }

  /**
   * Like every inject method here, this forwards the given instance to bindings and returns
   * nothing; the fields are written on the object the caller passes, so it must be the fragment
   * that will be shown.
   */
  @Override
  public void injectBisuTaldetraFragment(BisuTaldetraFragment bisuTaldetraFragment) {
    bindings.injectMembers(bisuTaldetraFragment);
  }

  /**
   * Only the argument type differs between these methods, so a new screen needs one more override
   * of this shape, forwarding its instance to bindings.
   */
  @Override
  public void injectGalratorApprovalsDialogFragment(GalratorApprovalsDialogFragment galratorApprovalsDialogFragment) {
    bindings.injectMembers(galratorApprovalsDialogFragment);
  }

  /**
   * Besides the tracker and texts, the debug dialog's legacyHelper comes from the session store.
   */
  @Override
  public void injectDebugEnvironmentDialogFragment(DebugEnvironmentDialogFragment debugEnvironmentDialogFragment) {
    bindings.injectMembers(debugEnvironmentDialogFragment);
  }

  /**
   * Declaration order carries no meaning; methods are found by the fragment type they take, not by
   * position.
   */
  @Override
  public void injectBisuObtaRenFragment(BisuObtaRenFragment bisuObtaRenFragment) {
    bindings.injectMembers(bisuObtaRenFragment);
  }

  /**
   * Dialogs and full-screen fragments take the same route through bindings; no separate set of
   * bindings is kept for dialogs here.
   */
  @Override
  public void injectBisuAddressSymbolSelectionDialog(BisuAddressSymbolSelectionDialog bisuAddressSymbolSelectionDialog) {
    bindings.injectMembers(bisuAddressSymbolSelectionDialog);
  }

  @Override
  public void injectBisuTipPaymentMethodSelectionFragment(BisuTipPaymentMethodSelectionFragment bisuTipPaymentMethodSelectionFragment) {
    bindings.injectMembers(bisuTipPaymentMethodSelectionFragment);
  }

  @Override
  public void injectBisuPaymentMethodsFragment(BisuPaymentMethodsFragment bisuPaymentMethodsFragment) {
    bindings.injectMembers(bisuPaymentMethodsFragment);
  }

  @Override
  public void injectBisuProfilePrepaidPackagesFragment(BisuProfilePrepaidPackagesFragment bisuProfilePrepaidPackagesFragment) {
    bindings.injectMembers(bisuProfilePrepaidPackagesFragment);
  }

  @Override
  public void injectBisuAppSettingsFragment(BisuAppSettingsFragment bisuAppSettingsFragment) {
    bindings.injectMembers(bisuAppSettingsFragment);
  }

  @Override
  public void injectLmdProductDetailFragment(LmdProductDetailFragment lmdProductDetailFragment) {
    bindings.injectMembers(lmdProductDetailFragment);
  }

  /**
   * Screens of one flow, such as the cart, checkout and order result, are each injected on their
   * own call; nothing here passes state from one screen's injection to the next.
   */
  @Override
  public void injectBisuOrderResultFragment(BisuOrderResultFragment bisuOrderResultFragment) {
    bindings.injectMembers(bisuOrderResultFragment);
  }

  @Override
  public void injectBisuAddressesAndInvoiceInfosFragment(BisuAddressesAndInvoiceInfosFragment bisuAddressesAndInvoiceInfosFragment) {
    bindings.injectMembers(bisuAddressesAndInvoiceInfosFragment);
  }

  /**
   * The home screen gets no special handling; like the rest, it only reaches what bindings
   * supplies from the application component.
   */
  @Override
  public void injectBisuHomeFragment(BisuHomeFragment bisuHomeFragment) {
    bindings.injectMembers(bisuHomeFragment);
  }

  @Override
  public void injectBisuCampaignDetailFragment(BisuCampaignDetailFragment bisuCampaignDetailFragment) {
    bindings.injectMembers(bisuCampaignDetailFragment);
  }

  @Override
  public void injectBisuRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog bisuRepeatOrderDetailDialog) {
    bindings.injectMembers(bisuRepeatOrderDetailDialog);
  }

  @Override
  public void injectBisuProductDetailFragment(BisuProductDetailFragment bisuProductDetailFragment) {
    bindings.injectMembers(bisuProductDetailFragment);
  }

  /**
   * Injection here does not depend on initialize having run, since that hook is empty and bindings
   * exists from construction.
   */
  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
    bindings.injectMembers(splashFragment);
  }

  @Override
  public void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment bisuCreateInvoiceInfoFragment) {
    bindings.injectMembers(bisuCreateInvoiceInfoFragment);
  }

  @Override
  public void injectBisuAddressSelectionDialog(BisuAddressSelectionDialog bisuAddressSelectionDialog) {
    bindings.injectMembers(bisuAddressSelectionDialog);
  }

  /**
   * The three deposit wizard steps each have their own method (selection here, intro and final
   * further down), and each injects only the instance passed to it.
   */
  @Override
  public void injectBisuDepositWizardSelectionFragment(BisuDepositWizardSelectionFragment bisuDepositWizardSelectionFragment) {
    bindings.injectMembers(bisuDepositWizardSelectionFragment);
  }

  @Override
  public void injectBisuCartFragment(BisuCartFragment bisuCartFragment) {
    bindings.injectMembers(bisuCartFragment);
  }

  @Override
  public void injectBisuWebViewFragment(BisuWebViewFragment bisuWebViewFragment) {
    bindings.injectMembers(bisuWebViewFragment);
  }

  @Override
  public void injectBisuCheckoutTipFragment(BisuCheckoutTipFragment bisuCheckoutTipFragment) {
    bindings.injectMembers(bisuCheckoutTipFragment);
  }

  @Override
  public void injectBisuSupportFAQFragment(BisuSupportFAQFragment bisuSupportFAQFragment) {
    bindings.injectMembers(bisuSupportFAQFragment);
  }

  /**
   * The method name drops the Bisu prefix that the parameter type has; callers find it by this
   * name but must pass a BisuCategoryDetailFragment.
   */
  @Override
  public void injectCategoryDetailFragment(BisuCategoryDetailFragment categoryDetailFragment) {
    bindings.injectMembers(categoryDetailFragment);
  }

  /**
   * Empty, so stopping holds nothing back: the stored components stay referenced and later inject
   * calls still work.
   */
  @Override
  public void onStop() {
  }

  /**
   * Empty as well; the application component, the activity component and bindings are only let go
   * when this injector itself is no longer referenced.
   */
  @Override
  public void onDestroy() {
  }

  /**
   * Unlike the inject methods, this reads the activity component rather than bindings, so the
   * factory it returns comes from a different component than the injected fields.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory createComponentBuilder() {
    // viewModelBuilder is called on every request; this class keeps no cached factory, so repeated
    // calls get whatever that method returns each time.
    return fragmentComponentBuilder.viewModelBuilder();
  }

  /**
   * Screens from several package roots are handled the same way; which package a fragment lives in
   * does not change how it is injected.
   */
  @Override
  public void injectHomeAllServicesFragment(HomeAllServicesFragment homeAllServicesFragment) {
    bindings.injectMembers(homeAllServicesFragment);
  }

  @Override
  public void injectBisuTutorialDialogFragment(BisuTutorialDialogFragment bisuTutorialDialogFragment) {
    bindings.injectMembers(bisuTutorialDialogFragment);
  }

  @Override
  public void injectBisuVendorDetailFragment(BisuVendorDetailFragment bisuVendorDetailFragment) {
    bindings.injectMembers(bisuVendorDetailFragment);
  }

  @Override
  public void injectBisuVerificationCodeNotReceivedDialogFragment(BisuVerificationCodeNotReceivedDialogFragment bisuVerificationCodeNotReceivedDialogFragment) {
    bindings.injectMembers(bisuVerificationCodeNotReceivedDialogFragment);
  }

  @Override
  public void injectBisuCheckoutFragment(BisuCheckoutFragment bisuCheckoutFragment) {
    bindings.injectMembers(bisuCheckoutFragment);
  }

  @Override
  public void injectBisuCategoriesFragment(BisuCategoriesFragment bisuCategoriesFragment) {
    bindings.injectMembers(bisuCategoriesFragment);
  }

  @Override
  public void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment) {
    bindings.injectMembers(pdfViewerFragment);
  }

  @Override
  public void injectBisuRepeatOrderFragment(BisuRepeatOrderFragment bisuRepeatOrderFragment) {
    bindings.injectMembers(bisuRepeatOrderFragment);
  }

  @Override
  public void injectBisuWorkingHoursDialog(BisuWorkingHoursDialog bisuWorkingHoursDialog) {
    bindings.injectMembers(bisuWorkingHoursDialog);
  }

  /**
   * Forwards to the same bindings as the profile screens, so any application-scoped object
   * injected here is the one those screens receive too.
   */
  @Override
  public void injectInvoiceInfosFragment(InvoiceInfosFragment invoiceInfosFragment) {
    bindings.injectMembers(invoiceInfosFragment);
  }

  @Override
  public void injectBisuSupportFragment(BisuSupportFragment bisuSupportFragment) {
    bindings.injectMembers(bisuSupportFragment);
  }

  @Override
  public void injectBisuMinOrderAmountDialog(BisuMinOrderAmountDialog bisuMinOrderAmountDialog) {
    bindings.injectMembers(bisuMinOrderAmountDialog);
  }

  @Override
  public void injectBisuOrdersFragment(BisuOrdersFragment bisuOrdersFragment) {
    bindings.injectMembers(bisuOrdersFragment);
  }

  @Override
  public void injectBisuSupportOrderRequestDialog(BisuSupportOrderRequestDialog bisuSupportOrderRequestDialog) {
    bindings.injectMembers(bisuSupportOrderRequestDialog);
  }

  @Override
  public void injectBisuIntroFragment(BisuIntroFragment bisuIntroFragment) {
    bindings.injectMembers(bisuIntroFragment);
  }

  @Override
  public void injectBisuCampaignsFragment(BisuCampaignsFragment bisuCampaignsFragment) {
    bindings.injectMembers(bisuCampaignsFragment);
  }

  @Override
  public void injectBisuProfileInfoFragment(BisuProfileInfoFragment bisuProfileInfoFragment) {
    bindings.injectMembers(bisuProfileInfoFragment);
  }

  @Override
  public void injectBisuAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment bisuAddressLocationConfirmationFragment) {
    bindings.injectMembers(bisuAddressLocationConfirmationFragment);
  }

  @Override
  public void injectBisuGeneralInformationFragment(BisuGeneralInformationFragment bisuGeneralInformationFragment) {
    bindings.injectMembers(bisuGeneralInformationFragment);
  }

  @Override
  public void injectBisuPostOrderActionsFragment(BisuPostOrderActionsFragment bisuPostOrderActionsFragment) {
    bindings.injectMembers(bisuPostOrderActionsFragment);
  }

  @Override
  public void injectBisuMasterpassRegisterCardDialogFragment(BisuMasterpassRegisterCardDialogFragment bisuMasterpassRegisterCardDialogFragment) {
    bindings.injectMembers(bisuMasterpassRegisterCardDialogFragment);
  }

  @Override
  public void injectBisuApplyPromoCodeDialogFragment(BisuApplyPromoCodeDialogFragment bisuApplyPromoCodeDialogFragment) {
    bindings.injectMembers(bisuApplyPromoCodeDialogFragment);
  }

  /**
   * This screen's package sits outside the app's usual screen tree, yet its injection path through
   * bindings is the same as every other override.
   */
  @Override
  public void injectHomeNoneServiceFragment(HomeNoneServiceFragment homeNoneServiceFragment) {
    bindings.injectMembers(homeNoneServiceFragment);
  }

  @Override
  public void injectBisuVendorsFragment(BisuVendorsFragment bisuVendorsFragment) {
    bindings.injectMembers(bisuVendorsFragment);
  }

  @Override
  public void injectBisuPhoneAuthenticationFragment(BisuPhoneAuthenticationFragment bisuPhoneAuthenticationFragment) {
    bindings.injectMembers(bisuPhoneAuthenticationFragment);
  }

  @Override
  public void injectBisuTemporaryAddressFragment(BisuTemporaryAddressFragment bisuTemporaryAddressFragment) {
    bindings.injectMembers(bisuTemporaryAddressFragment);
  }

  @Override
  public void injectBisuProfilePaymentMethodsFragment(BisuProfilePaymentMethodsFragment bisuProfilePaymentMethodsFragment) {
    bindings.injectMembers(bisuProfilePaymentMethodsFragment);
  }

  @Override
  public void injectBisuDepositWizardIntroFragment(BisuDepositWizardIntroFragment bisuDepositWizardIntroFragment) {
    bindings.injectMembers(bisuDepositWizardIntroFragment);
  }

  /**
   * Takes CampaignListFragment by its own type; it is a separate method from
   * injectBisuCampaignsFragment and injectBisuCampaignDetailFragment, so each of these types needs
   * its own call.
   */
  @Override
  public void injectCampaignListFragment(CampaignListFragment campaignListFragment) {
    bindings.injectMembers(campaignListFragment);
  }

  @Override
  public void injectBisuCreateAddressInfoFragment(BisuCreateAddressInfoFragment bisuCreateAddressInfoFragment) {
    bindings.injectMembers(bisuCreateAddressInfoFragment);
  }

  @Override
  public void injectBisuDepositWizardFinalFragment(BisuDepositWizardFinalFragment bisuDepositWizardFinalFragment) {
    bindings.injectMembers(bisuDepositWizardFinalFragment);
  }

  @Override
  public void injectBisuCartInvoiceInfoSelectionDialogFragment(BisuCartInvoiceInfoSelectionDialogFragment bisuCartInvoiceInfoSelectionDialogFragment) {
    bindings.injectMembers(bisuCartInvoiceInfoSelectionDialogFragment);
  }

  @Override
  public void injectBisuProfileNewAddressMapFragment(BisuProfileNewAddressMapFragment bisuProfileNewAddressMapFragment) {
    bindings.injectMembers(bisuProfileNewAddressMapFragment);
  }

  /**
   * The payment dialogs, such as this one, the card registration dialog and the approvals dialog,
   * share the same single-call injection with no extra setup before or after.
   */
  @Override
  public void injectBisuMasterpassOtpDialogFragment(BisuMasterpassOtpDialogFragment bisuMasterpassOtpDialogFragment) {
    bindings.injectMembers(bisuMasterpassOtpDialogFragment);
  }

  @Override
  public void injectBisuProfileDeleteAccountFragment(BisuProfileDeleteAccountFragment bisuProfileDeleteAccountFragment) {
    bindings.injectMembers(bisuProfileDeleteAccountFragment);
  }

  @Override
  public void injectBisuPaymentMethodSelectionFragment(BisuPaymentMethodSelectionFragment bisuPaymentMethodSelectionFragment) {
    bindings.injectMembers(bisuPaymentMethodSelectionFragment);
  }

  @Override
  public void injectBisuLansaTraFragment(BisuLansaTraFragment bisuLansaTraFragment) {
    bindings.injectMembers(bisuLansaTraFragment);
  }

  /**
   * This type comes from a different package root than the Bisu profile address screens, but it
   * still passes through the same shared bindings.
   */
  @Override
  public void injectProfileAddressesFragment(ProfileAddressesFragment profileAddressesFragment) {
    bindings.injectMembers(profileAddressesFragment);
  }

  @Override
  public void injectBisuCreateAccountSuccessFragment(BisuCreateAccountSuccessFragment bisuCreateAccountSuccessFragment) {
    bindings.injectMembers(bisuCreateAccountSuccessFragment);
  }

  @Override
  public void injectBisuPhoneVerificationFragment(BisuPhoneVerificationFragment bisuPhoneVerificationFragment) {
    bindings.injectMembers(bisuPhoneVerificationFragment);
  }

  @Override
  public void injectBisuProfileSingleAddressFragment(BisuProfileSingleAddressFragment bisuProfileSingleAddressFragment) {
    bindings.injectMembers(bisuProfileSingleAddressFragment);
  }

  @Override
  public void injectBisuDiscountOnTargetPriceDialog(BisuDiscountOnTargetPriceDialog bisuDiscountOnTargetPriceDialog) {
    bindings.injectMembers(bisuDiscountOnTargetPriceDialog);
  }

  @Override
  public void injectBisuSupportOrderCategoriesDialog(BisuSupportOrderCategoriesDialog bisuSupportOrderCategoriesDialog) {
    bindings.injectMembers(bisuSupportOrderCategoriesDialog);
  }

  /**
   * The tip screens (this one, the checkout tip and the tip payment selection) each get their own
   * method, and all three use the one bindings instance.
   */
  @Override
  public void injectBisuTipsFragment(BisuTipsFragment bisuTipsFragment) {
    bindings.injectMembers(bisuTipsFragment);
  }

  @Override
  public void injectBisuDiscountedProductDialog(BisuDiscountedProductDialog bisuDiscountedProductDialog) {
    bindings.injectMembers(bisuDiscountedProductDialog);
  }

  @Override
  public void injectBisuSlotsDialogFragment(BisuSlotsDialogFragment bisuSlotsDialogFragment) {
    bindings.injectMembers(bisuSlotsDialogFragment);
  }

  @Override
  public void injectBisuOrderDetailFragment(BisuOrderDetailFragment bisuOrderDetailFragment) {
    bindings.injectMembers(bisuOrderDetailFragment);
  }

  /**
   * As with the category detail method, the method name drops the Bisu prefix while the parameter
   * is BisuHomeLegacyServicesFragment; keep both in step with FragmentInjector when renaming.
   */
  @Override
  public void injectHomeLegacyServicesFragment(BisuHomeLegacyServicesFragment homeLegacyServicesFragment) {
    bindings.injectMembers(homeLegacyServicesFragment);
  }
}
