package app.di.component;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/* held: FragmentInjector.txt #240 (waits for: InvoiceInfosFragment)
import app.catalog.InvoiceInfosFragment;
*/
import app.category3.BisuCategoryDetailFragment;
import app.hilt.home.HomeAllServicesFragment;
import app.home.BisuHomeLegacyServicesFragment;
/* held: FragmentInjector.txt #236 (waits for: CampaignListFragment)
import app.ui.base.CampaignListFragment;
*/
/* held: FragmentInjector.txt #235 (waits for: ProfileAddressesFragment)
import bisu.profile.addresses.ProfileAddressesFragment;
*/
/* held: FragmentInjector.txt #234 (waits for: BisuAddressLocationConfirmationFragment)
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;
*/
/* held: FragmentInjector.txt #233 (waits for: BisuTemporaryAddressFragment)
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment;
*/
/* held: FragmentInjector.txt #232 (waits for: BisuCreateAccountSuccessFragment)
import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment;
*/
/* held: FragmentInjector.txt #231 (waits for: BisuPhoneAuthenticationFragment)
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment;
*/
/* held: FragmentInjector.txt #230 (waits for: BisuPhoneVerificationFragment)
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment;
*/
/* held: FragmentInjector.txt #229 (waits for: BisuVerificationCodeNotReceivedDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment;
*/
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog;
/* held: FragmentInjector.txt #227 (waits for: BisuApplyPromoCodeDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode.BisuApplyPromoCodeDialogFragment;
*/
/* held: FragmentInjector.txt #226 (waits for: BisuCampaignDetailFragment)
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment;
*/
/* held: FragmentInjector.txt #225 (waits for: BisuCampaignsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment;
*/
/* held: FragmentInjector.txt #224 (waits for: BisuLansaTraFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraFragment;
*/
/* held: FragmentInjector.txt #223 (waits for: BisuCartFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment;
*/
/* held: FragmentInjector.txt #222 (waits for: BisuCheckoutFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment;
*/
/* held: FragmentInjector.txt #221 (waits for: BisuDepositWizardFinalFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment;
*/
/* held: FragmentInjector.txt #220 (waits for: BisuDepositWizardIntroFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardIntroFragment;
*/
/* held: FragmentInjector.txt #219 (waits for: BisuDepositWizardSelectionFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment;
*/
/* held: FragmentInjector.txt #218 (waits for: BisuDiscountOnTargetPriceDialog)
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog;
*/
/* held: FragmentInjector.txt #217 (waits for: BisuDiscountedProductDialog)
import tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product.BisuDiscountedProductDialog;
*/
/* held: FragmentInjector.txt #216 (waits for: BisuCartInvoiceInfoSelectionDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment;
*/
/* held: FragmentInjector.txt #215 (waits for: BisuMinOrderAmountDialog)
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog;
*/
/* held: FragmentInjector.txt #214 (waits for: BisuOrderResultFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult.BisuOrderResultFragment;
*/
/* held: FragmentInjector.txt #213 (waits for: BisuSlotsDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.slots.BisuSlotsDialogFragment;
*/
/* held: FragmentInjector.txt #212 (waits for: BisuTipsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.cart.tip.BisuTipsFragment;
*/
import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
/* held: FragmentInjector.txt #209 (waits for: BisuAddressSelectionDialog)
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog;
*/
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment;
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment;
/* held: FragmentInjector.txt #206 (waits for: BisuObtaRenFragment)
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment;
*/
/* held: FragmentInjector.txt #205 (waits for: BisuPaymentMethodsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment;
*/
/* held: FragmentInjector.txt #204 (waits for: GalratorApprovalsDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals.GalratorApprovalsDialogFragment;
*/
/* held: FragmentInjector.txt #203 (waits for: BisuTaldetraFragment)
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.m3d.BisuTaldetraFragment;
*/
/* held: FragmentInjector.txt #202 (waits for: BisuMasterpassOtpDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.otp.BisuMasterpassOtpDialogFragment;
*/
/* held: FragmentInjector.txt #201 (waits for: BisuMasterpassRegisterCardDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.payment.masterpass.register.BisuMasterpassRegisterCardDialogFragment;
*/
/* held: FragmentInjector.txt #200 (waits for: BisuPaymentMethodSelectionFragment)
import tr.com.selrerix.app.bisu.presentation.screen.payment.selection.BisuPaymentMethodSelectionFragment;
*/
/* held: FragmentInjector.txt #199 (waits for: BisuPostOrderActionsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment;
*/
/* held: FragmentInjector.txt #198 (waits for: BisuCheckoutTipFragment)
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment;
*/
/* held: FragmentInjector.txt #197 (waits for: BisuTipPaymentMethodSelectionFragment)
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection.BisuTipPaymentMethodSelectionFragment;
*/
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment;
/* held: FragmentInjector.txt #195 (waits for: BisuCreateAddressInfoFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoFragment;
*/
/* held: FragmentInjector.txt #194 (waits for: BisuProfileNewAddressMapFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;
*/
/* held: FragmentInjector.txt #193 (waits for: BisuProfileSingleAddressFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment;
*/
/* held: FragmentInjector.txt #192 (waits for: BisuAddressSymbolSelectionDialog)
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog;
*/
/* held: FragmentInjector.txt #191 (waits for: BisuAddressesAndInvoiceInfosFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment;
*/
/* held: FragmentInjector.txt #190 (waits for: BisuCreateInvoiceInfoFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment;
*/
/* held: FragmentInjector.txt #189 (waits for: BisuAppSettingsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment;
*/
/* held: FragmentInjector.txt #188 (waits for: BisuGeneralInformationFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationFragment;
*/
/* held: FragmentInjector.txt #187 (waits for: BisuProfileInfoFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment;
*/
/* held: FragmentInjector.txt #186 (waits for: BisuProfileDeleteAccountFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.deleteAccount.BisuProfileDeleteAccountFragment;
*/
/* held: FragmentInjector.txt #185 (waits for: BisuOrdersFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment;
*/
/* held: FragmentInjector.txt #184 (waits for: BisuOrderDetailFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment;
*/
/* held: FragmentInjector.txt #183 (waits for: BisuProfilePaymentMethodsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods.BisuProfilePaymentMethodsFragment;
*/
/* held: FragmentInjector.txt #182 (waits for: BisuProfilePrepaidPackagesFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesFragment;
*/
/* held: FragmentInjector.txt #181 (waits for: BisuSupportFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment;
*/
/* held: FragmentInjector.txt #180 (waits for: BisuSupportFAQFragment)
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment;
*/
/* held: FragmentInjector.txt #179 (waits for: BisuSupportOrderCategoriesDialog)
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesDialog;
*/
/* held: FragmentInjector.txt #178 (waits for: BisuSupportOrderRequestDialog)
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog;
*/
/* held: FragmentInjector.txt #177 (waits for: BisuRepeatOrderFragment)
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment;
*/
/* held: FragmentInjector.txt #176 (waits for: BisuRepeatOrderDetailDialog)
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog;
*/
import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashFragment;
/* held: FragmentInjector.txt #174 (waits for: BisuTutorialDialogFragment)
import tr.com.selrerix.app.bisu.presentation.screen.tutorial.BisuTutorialDialogFragment;
*/
/* held: FragmentInjector.txt #173 (waits for: BisuVendorsFragment)
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment;
*/
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment;
/* held: FragmentInjector.txt #171 (waits for: BisuWebViewFragment)
import tr.com.selrerix.app.bisu.presentation.screen.webview.BisuWebViewFragment;
*/
/* held: FragmentInjector.txt #170 (waits for: PdfViewerFragment)
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment;
*/
/* held: FragmentInjector.txt #169 (waits for: DebugEnvironmentDialogFragment)
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment;
*/
import velbevio.HomeNoneServiceFragment;

/**
 * The fragment component's type: the entry point Hilt's view model factory looks up, the injector
 * each Hilt fragment base casts its component to, and one inject method per fragment
 * (FragmentInjectorImpl). A fragment base without an injector interface of its own casts to this
 * class and calls its inject method.
 */
public abstract class FragmentInjector implements FragmentComponent, GeneratedComponent,
        /* held: FragmentInjector.txt #167 (waits for: CreateAccountSuccessFragmentInjector)
        app.accountsuccess.CreateAccountSuccessFragmentInjector,
        */
        /* held: FragmentInjector.txt #166 (waits for: AddressLocationConfirmationFragmentInjector)
        app.address.location.AddressLocationConfirmationFragmentInjector,
        */
        /* held: FragmentInjector.txt #165 (waits for: VerificationCodeNotReceivedInjector)
        app.auth.verificationcodenotreceived.VerificationCodeNotReceivedInjector,
        */
        /* held: FragmentInjector.txt #164 (waits for: CampaignDetailInjector)
        app.campaign.detail.CampaignDetailInjector,
        */
        /* held: FragmentInjector.txt #163 (waits for: TipsFragmentInjector)
        app.cart.tip.TipsFragmentInjector,
        */
        /* held: FragmentInjector.txt #162 (waits for: InvoiceInfosInjector)
        app.catalog.InvoiceInfosInjector,
        */
        app.category2.CategoryFragmentInjector,
        app.category3.FragmentInjector,
        /* held: FragmentInjector.txt #159 (waits for: CheckoutTipInjector)
        app.checkout.tip.CheckoutTipInjector,
        */
        /* held: FragmentInjector.txt #158 (waits for: VendorsFragmentInjector)
        app.filter.VendorsFragmentInjector,
        */
        /* held: FragmentInjector.txt #157 (waits for: AddressesAndInvoiceInfosInjector)
        app.hilt.addresses.AddressesAndInvoiceInfosInjector,
        */
        app.hilt.home.HomeAllServicesFragmentInjector,
        app.hilt.splash.SplashInjector,
        app.home.HomeLegacyServicesFragmentInjector,
        /* held: FragmentInjector.txt #153 (waits for: CreateInvoiceInfoFragmentInjector)
        app.invoiceinfo.CreateInvoiceInfoFragmentInjector,
        */
        /* held: FragmentInjector.txt #152 (waits for: OtpDialogInjector)
        app.masterpass.otp.OtpDialogInjector,
        */
        /* held: FragmentInjector.txt #151 (waits for: RepeatOrderInjector)
        app.order.state.RepeatOrderInjector,
        */
        /* held: FragmentInjector.txt #150 (waits for: OrderDetailFragmentInjector)
        app.orderdetail.OrderDetailFragmentInjector,
        */
        /* held: FragmentInjector.txt #149 (waits for: PhoneAuthFragmentInjector)
        app.phoneauth.PhoneAuthFragmentInjector,
        */
        /* held: FragmentInjector.txt #148 (waits for: PostOrderActionsInjector)
        app.postorder.actions.PostOrderActionsInjector,
        */
        app.presentation.intro.IntroFragmentInjector,
        /* held: FragmentInjector.txt #146 (waits for: MinOrderAmountDialogInjector)
        app.presentation.minorder.MinOrderAmountDialogInjector,
        */
        /* held: FragmentInjector.txt #145 (waits for: NewAddressMapFragmentInjector)
        app.profile.address.NewAddressMapFragmentInjector,
        */
        /* held: FragmentInjector.txt #144 (waits for: SingleAddressFragmentInjector)
        app.profile.address2.SingleAddressFragmentInjector,
        */
        /* held: FragmentInjector.txt #143 (waits for: ProfileInfoInjector)
        app.profile.info.ProfileInfoInjector,
        */
        /* held: FragmentInjector.txt #142 (waits for: RepeatOrderDetailInjector)
        app.repeatorder.detail.RepeatOrderDetailInjector,
        */
        app.selrerix.home.FragmentInjector,
        app.selrerix.productdetail.ProductDetailInjector,
        /* held: FragmentInjector.txt #139 (waits for: AppSettingsInjector)
        app.settings.state.AppSettingsInjector,
        */
        /* held: FragmentInjector.txt #138 (waits for: TutorialDialogInjector)
        app.tutorial.TutorialDialogInjector,
        */
        /* held: FragmentInjector.txt #137 (waits for: FragmentInjector)
        app.ui.base.FragmentInjector,
        */
        /* held: FragmentInjector.txt #136 (waits for: CampaignsInjector)
        app.ui.campaigns.CampaignsInjector,
        */
        /* held: FragmentInjector.txt #135 (waits for: DepositSelectionInjector)
        app.ui.deposit.DepositSelectionInjector,
        */
        /* held: FragmentInjector.txt #134 (waits for: FinalFragmentInjector)
        app.ui.deposit.FinalFragmentInjector,
        */
        /* held: FragmentInjector.txt #133 (waits for: IntroFragmentInjector)
        app.ui.deposit.IntroFragmentInjector,
        */
        /* held: FragmentInjector.txt #132 (waits for: PaymentMethodSelectionInjector)
        app.ui.injection.PaymentMethodSelectionInjector,
        */
        /* held: FragmentInjector.txt #131 (waits for: TipPaymentSelectionInjector)
        app.ui.tip.TipPaymentSelectionInjector,
        */
        /* held: FragmentInjector.txt #130 (waits for: ApplyPromoCodeInjector)
        applypromocode.ui.ApplyPromoCodeInjector,
        */
        /* held: FragmentInjector.txt #129 (waits for: ProfileAddressesFragmentInjector)
        bisu.profile.addresses.ProfileAddressesFragmentInjector,
        */
        /* held: FragmentInjector.txt #128 (waits for: CartFragmentInjector)
        cart.ui.CartFragmentInjector,
        */
        /* held: FragmentInjector.txt #127 (waits for: DeleteAccountInjector)
        deleteaccount.DeleteAccountInjector,
        */
        /* held: FragmentInjector.txt #126 (waits for: GalratorApprovalsDialogInjector)
        galrator.approvals.GalratorApprovalsDialogInjector,
        */
        /* held: FragmentInjector.txt #125 (waits for: ObtaRenInjector)
        obtaren.ObtaRenInjector,
        */
        productdetail.support.LmdProductDetailInjector,
        /* held: FragmentInjector.txt #123 (waits for: SupportOrderCategoriesDialogInjector)
        support.ordercategories.SupportOrderCategoriesDialogInjector,
        */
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

    /* held: FragmentInjector.txt #120 (waits for: BisuAddressLocationConfirmationFragment)
    public abstract void injectBisuAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment fragment);
    */

    /* held: FragmentInjector.txt #119 (waits for: BisuAddressSelectionDialog)
    public abstract void injectBisuAddressSelectionDialog(BisuAddressSelectionDialog fragment);
    */

    /* held: FragmentInjector.txt #118 (waits for: BisuAddressSymbolSelectionDialog)
    public abstract void injectBisuAddressSymbolSelectionDialog(BisuAddressSymbolSelectionDialog fragment);
    */

    /* held: FragmentInjector.txt #117 (waits for: BisuAddressesAndInvoiceInfosFragment)
    public abstract void injectBisuAddressesAndInvoiceInfosFragment(BisuAddressesAndInvoiceInfosFragment fragment);
    */

    /* held: FragmentInjector.txt #116 (waits for: BisuAppSettingsFragment)
    public abstract void injectBisuAppSettingsFragment(BisuAppSettingsFragment fragment);
    */

    /* held: FragmentInjector.txt #115 (waits for: BisuApplyPromoCodeDialogFragment)
    public abstract void injectBisuApplyPromoCodeDialogFragment(BisuApplyPromoCodeDialogFragment fragment);
    */

    /* held: FragmentInjector.txt #114 (waits for: BisuCampaignDetailFragment)
    public abstract void injectBisuCampaignDetailFragment(BisuCampaignDetailFragment fragment);
    */

    /* held: FragmentInjector.txt #113 (waits for: BisuCampaignsFragment)
    public abstract void injectBisuCampaignsFragment(BisuCampaignsFragment fragment);
    */

    /* held: FragmentInjector.txt #112 (waits for: BisuCartFragment)
    public abstract void injectBisuCartFragment(BisuCartFragment fragment);
    */

    /* held: FragmentInjector.txt #111 (waits for: BisuCartInvoiceInfoSelectionDialogFragment)
    public abstract void injectBisuCartInvoiceInfoSelectionDialogFragment(BisuCartInvoiceInfoSelectionDialogFragment fragment);
    */

    public abstract void injectBisuCategoriesFragment(BisuCategoriesFragment fragment);

    /* held: FragmentInjector.txt #109 (waits for: BisuCheckoutFragment)
    public abstract void injectBisuCheckoutFragment(BisuCheckoutFragment fragment);
    */

    /* held: FragmentInjector.txt #108 (waits for: BisuCheckoutTipFragment)
    public abstract void injectBisuCheckoutTipFragment(BisuCheckoutTipFragment fragment);
    */

    /* held: FragmentInjector.txt #107 (waits for: BisuCreateAccountSuccessFragment)
    public abstract void injectBisuCreateAccountSuccessFragment(BisuCreateAccountSuccessFragment fragment);
    */

    /* held: FragmentInjector.txt #106 (waits for: BisuCreateAddressInfoFragment)
    public abstract void injectBisuCreateAddressInfoFragment(BisuCreateAddressInfoFragment fragment);
    */

    /* held: FragmentInjector.txt #105 (waits for: BisuCreateInvoiceInfoFragment)
    public abstract void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment fragment);
    */

    /* held: FragmentInjector.txt #104 (waits for: BisuDepositWizardFinalFragment)
    public abstract void injectBisuDepositWizardFinalFragment(BisuDepositWizardFinalFragment fragment);
    */

    /* held: FragmentInjector.txt #103 (waits for: BisuDepositWizardIntroFragment)
    public abstract void injectBisuDepositWizardIntroFragment(BisuDepositWizardIntroFragment fragment);
    */

    /* held: FragmentInjector.txt #102 (waits for: BisuDepositWizardSelectionFragment)
    public abstract void injectBisuDepositWizardSelectionFragment(BisuDepositWizardSelectionFragment fragment);
    */

    /* held: FragmentInjector.txt #101 (waits for: BisuDiscountOnTargetPriceDialog)
    public abstract void injectBisuDiscountOnTargetPriceDialog(BisuDiscountOnTargetPriceDialog fragment);
    */

    /* held: FragmentInjector.txt #100 (waits for: BisuDiscountedProductDialog)
    public abstract void injectBisuDiscountedProductDialog(BisuDiscountedProductDialog fragment);
    */

    /* held: FragmentInjector.txt #99 (waits for: BisuGeneralInformationFragment)
    public abstract void injectBisuGeneralInformationFragment(BisuGeneralInformationFragment fragment);
    */

    public abstract void injectBisuHomeFragment(BisuHomeFragment fragment);

    public abstract void injectBisuIntroFragment(BisuIntroFragment fragment);

    /* held: FragmentInjector.txt #96 (waits for: BisuLansaTraFragment)
    public abstract void injectBisuLansaTraFragment(BisuLansaTraFragment fragment);
    */

    /* held: FragmentInjector.txt #95 (waits for: BisuMasterpassOtpDialogFragment)
    public abstract void injectBisuMasterpassOtpDialogFragment(BisuMasterpassOtpDialogFragment fragment);
    */

    /* held: FragmentInjector.txt #94 (waits for: BisuMasterpassRegisterCardDialogFragment)
    public abstract void injectBisuMasterpassRegisterCardDialogFragment(BisuMasterpassRegisterCardDialogFragment fragment);
    */

    /* held: FragmentInjector.txt #93 (waits for: BisuMinOrderAmountDialog)
    public abstract void injectBisuMinOrderAmountDialog(BisuMinOrderAmountDialog fragment);
    */

    /* held: FragmentInjector.txt #92 (waits for: BisuObtaRenFragment)
    public abstract void injectBisuObtaRenFragment(BisuObtaRenFragment fragment);
    */

    /* held: FragmentInjector.txt #91 (waits for: BisuOrderDetailFragment)
    public abstract void injectBisuOrderDetailFragment(BisuOrderDetailFragment fragment);
    */

    /* held: FragmentInjector.txt #90 (waits for: BisuOrderResultFragment)
    public abstract void injectBisuOrderResultFragment(BisuOrderResultFragment fragment);
    */

    /* held: FragmentInjector.txt #89 (waits for: BisuOrdersFragment)
    public abstract void injectBisuOrdersFragment(BisuOrdersFragment fragment);
    */

    /* held: FragmentInjector.txt #88 (waits for: BisuPaymentMethodSelectionFragment)
    public abstract void injectBisuPaymentMethodSelectionFragment(BisuPaymentMethodSelectionFragment fragment);
    */

    /* held: FragmentInjector.txt #87 (waits for: BisuPaymentMethodsFragment)
    public abstract void injectBisuPaymentMethodsFragment(BisuPaymentMethodsFragment fragment);
    */

    /* held: FragmentInjector.txt #86 (waits for: BisuPhoneAuthenticationFragment)
    public abstract void injectBisuPhoneAuthenticationFragment(BisuPhoneAuthenticationFragment fragment);
    */

    /* held: FragmentInjector.txt #85 (waits for: BisuPhoneVerificationFragment)
    public abstract void injectBisuPhoneVerificationFragment(BisuPhoneVerificationFragment fragment);
    */

    /* held: FragmentInjector.txt #84 (waits for: BisuPostOrderActionsFragment)
    public abstract void injectBisuPostOrderActionsFragment(BisuPostOrderActionsFragment fragment);
    */

    public abstract void injectBisuProductDetailFragment(BisuProductDetailFragment fragment);

    /* held: FragmentInjector.txt #82 (waits for: BisuProfileDeleteAccountFragment)
    public abstract void injectBisuProfileDeleteAccountFragment(BisuProfileDeleteAccountFragment fragment);
    */

    /* held: FragmentInjector.txt #81 (waits for: BisuProfileInfoFragment)
    public abstract void injectBisuProfileInfoFragment(BisuProfileInfoFragment fragment);
    */

    /* held: FragmentInjector.txt #80 (waits for: BisuProfileNewAddressMapFragment)
    public abstract void injectBisuProfileNewAddressMapFragment(BisuProfileNewAddressMapFragment fragment);
    */

    /* held: FragmentInjector.txt #79 (waits for: BisuProfilePaymentMethodsFragment)
    public abstract void injectBisuProfilePaymentMethodsFragment(BisuProfilePaymentMethodsFragment fragment);
    */

    /* held: FragmentInjector.txt #78 (waits for: BisuProfilePrepaidPackagesFragment)
    public abstract void injectBisuProfilePrepaidPackagesFragment(BisuProfilePrepaidPackagesFragment fragment);
    */

    /* held: FragmentInjector.txt #77 (waits for: BisuProfileSingleAddressFragment)
    public abstract void injectBisuProfileSingleAddressFragment(BisuProfileSingleAddressFragment fragment);
    */

    /* held: FragmentInjector.txt #76 (waits for: BisuRepeatOrderDetailDialog)
    public abstract void injectBisuRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog fragment);
    */

    /* held: FragmentInjector.txt #75 (waits for: BisuRepeatOrderFragment)
    public abstract void injectBisuRepeatOrderFragment(BisuRepeatOrderFragment fragment);
    */

    /* held: FragmentInjector.txt #74 (waits for: BisuSlotsDialogFragment)
    public abstract void injectBisuSlotsDialogFragment(BisuSlotsDialogFragment fragment);
    */

    /* held: FragmentInjector.txt #73 (waits for: BisuSupportFAQFragment)
    public abstract void injectBisuSupportFAQFragment(BisuSupportFAQFragment fragment);
    */

    /* held: FragmentInjector.txt #72 (waits for: BisuSupportFragment)
    public abstract void injectBisuSupportFragment(BisuSupportFragment fragment);
    */

    /* held: FragmentInjector.txt #71 (waits for: BisuSupportOrderCategoriesDialog)
    public abstract void injectBisuSupportOrderCategoriesDialog(BisuSupportOrderCategoriesDialog fragment);
    */

    /* held: FragmentInjector.txt #70 (waits for: BisuSupportOrderRequestDialog)
    public abstract void injectBisuSupportOrderRequestDialog(BisuSupportOrderRequestDialog fragment);
    */

    /* held: FragmentInjector.txt #69 (waits for: BisuTaldetraFragment)
    public abstract void injectBisuTaldetraFragment(BisuTaldetraFragment fragment);
    */

    /* held: FragmentInjector.txt #68 (waits for: BisuTemporaryAddressFragment)
    public abstract void injectBisuTemporaryAddressFragment(BisuTemporaryAddressFragment fragment);
    */

    /* held: FragmentInjector.txt #67 (waits for: BisuTipPaymentMethodSelectionFragment)
    public abstract void injectBisuTipPaymentMethodSelectionFragment(BisuTipPaymentMethodSelectionFragment fragment);
    */

    /* held: FragmentInjector.txt #66 (waits for: BisuTipsFragment)
    public abstract void injectBisuTipsFragment(BisuTipsFragment fragment);
    */

    /* held: FragmentInjector.txt #65 (waits for: BisuTutorialDialogFragment)
    public abstract void injectBisuTutorialDialogFragment(BisuTutorialDialogFragment fragment);
    */

    public abstract void injectBisuVendorDetailFragment(BisuVendorDetailFragment fragment);

    /* held: FragmentInjector.txt #63 (waits for: BisuVendorsFragment)
    public abstract void injectBisuVendorsFragment(BisuVendorsFragment fragment);
    */

    /* held: FragmentInjector.txt #62 (waits for: BisuVerificationCodeNotReceivedDialogFragment)
    public abstract void injectBisuVerificationCodeNotReceivedDialogFragment(BisuVerificationCodeNotReceivedDialogFragment fragment);
    */

    /* held: FragmentInjector.txt #61 (waits for: BisuWebViewFragment)
    public abstract void injectBisuWebViewFragment(BisuWebViewFragment fragment);
    */

    public abstract void injectBisuWorkingHoursDialog(BisuWorkingHoursDialog fragment);

    /* held: FragmentInjector.txt #59 (waits for: CampaignListFragment)
    public abstract void injectCampaignListFragment(CampaignListFragment fragment);
    */

    public abstract void injectCategoryDetailFragment(BisuCategoryDetailFragment fragment);

    /* held: FragmentInjector.txt #57 (waits for: DebugEnvironmentDialogFragment)
    public abstract void injectDebugEnvironmentDialogFragment(DebugEnvironmentDialogFragment fragment);
    */

    /* held: FragmentInjector.txt #56 (waits for: GalratorApprovalsDialogFragment)
    public abstract void injectGalratorApprovalsDialogFragment(GalratorApprovalsDialogFragment fragment);
    */

    public abstract void injectHomeAllServicesFragment(HomeAllServicesFragment fragment);

    public abstract void injectHomeLegacyServicesFragment(BisuHomeLegacyServicesFragment fragment);

    public abstract void injectHomeNoneServiceFragment(HomeNoneServiceFragment fragment);

    /* held: FragmentInjector.txt #52 (waits for: InvoiceInfosFragment)
    public abstract void injectInvoiceInfosFragment(InvoiceInfosFragment fragment);
    */

    public abstract void injectLmdProductDetailFragment(LmdProductDetailFragment fragment);

    /* held: FragmentInjector.txt #50 (waits for: PdfViewerFragment)
    public abstract void injectPdfViewerFragment(PdfViewerFragment fragment);
    */

    /* held: FragmentInjector.txt #49 (waits for: ProfileAddressesFragment)
    public abstract void injectProfileAddressesFragment(ProfileAddressesFragment fragment);
    */

    public abstract void injectSplashFragment(SplashFragment fragment);

    /* held: FragmentInjector.txt #47 (waits for: BisuCreateAccountSuccessFragment)
    @Override
    public final void inject(BisuCreateAccountSuccessFragment fragment) {
        injectBisuCreateAccountSuccessFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #46 (waits for: BisuAddressLocationConfirmationFragment)
    @Override
    public final void injectAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment fragment) {
        injectBisuAddressLocationConfirmationFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #45 (waits for: BisuVerificationCodeNotReceivedDialogFragment)
    @Override
    public final void inject(BisuVerificationCodeNotReceivedDialogFragment fragment) {
        injectBisuVerificationCodeNotReceivedDialogFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #44 (waits for: BisuCampaignDetailFragment)
    @Override
    public final void inject(BisuCampaignDetailFragment fragment) {
        injectBisuCampaignDetailFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #43 (waits for: BisuTipsFragment)
    @Override
    public final void injectTipsFragment(BisuTipsFragment fragment) {
        injectBisuTipsFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #42 (waits for: InvoiceInfosFragment)
    @Override
    public final void inject(InvoiceInfosFragment fragment) {
        injectInvoiceInfosFragment(fragment);
    }
    */

    @Override
    public final void inject(BisuCategoriesFragment fragment) {
        injectBisuCategoriesFragment(fragment);
    }

    @Override
    public final void inject(BisuCategoryDetailFragment fragment) {
        injectCategoryDetailFragment(fragment);
    }

    /* held: FragmentInjector.txt #39 (waits for: BisuCheckoutTipFragment)
    @Override
    public final void inject(BisuCheckoutTipFragment fragment) {
        injectBisuCheckoutTipFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #38 (waits for: BisuVendorsFragment)
    @Override
    public final void injectBisuVendorsFragment(BisuVendorsFragment fragment) {
        injectBisuVendorsFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #37 (waits for: BisuAddressesAndInvoiceInfosFragment)
    @Override
    public final void inject(BisuAddressesAndInvoiceInfosFragment fragment) {
        injectBisuAddressesAndInvoiceInfosFragment(fragment);
    }
    */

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

    /* held: FragmentInjector.txt #33 (waits for: BisuCreateInvoiceInfoFragment)
    @Override
    public final void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment fragment) {
        injectBisuCreateInvoiceInfoFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #32 (waits for: BisuMasterpassOtpDialogFragment)
    @Override
    public final void injectOtpDialog(BisuMasterpassOtpDialogFragment fragment) {
        injectBisuMasterpassOtpDialogFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #31 (waits for: BisuRepeatOrderFragment)
    @Override
    public final void inject(BisuRepeatOrderFragment fragment) {
        injectBisuRepeatOrderFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #30 (waits for: BisuOrderDetailFragment)
    @Override
    public final void inject(BisuOrderDetailFragment fragment) {
        injectBisuOrderDetailFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #29 (waits for: BisuPhoneAuthenticationFragment)
    @Override
    public final void inject(BisuPhoneAuthenticationFragment fragment) {
        injectBisuPhoneAuthenticationFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #28 (waits for: BisuPostOrderActionsFragment)
    @Override
    public final void injectPostOrderActionsFragment(BisuPostOrderActionsFragment fragment) {
        injectBisuPostOrderActionsFragment(fragment);
    }
    */

    @Override
    public final void inject(BisuIntroFragment fragment) {
        injectBisuIntroFragment(fragment);
    }

    /* held: FragmentInjector.txt #26 (waits for: BisuMinOrderAmountDialog)
    @Override
    public final void inject(BisuMinOrderAmountDialog fragment) {
        injectBisuMinOrderAmountDialog(fragment);
    }
    */

    /* held: FragmentInjector.txt #25 (waits for: BisuProfileNewAddressMapFragment)
    @Override
    public final void inject(BisuProfileNewAddressMapFragment fragment) {
        injectBisuProfileNewAddressMapFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #24 (waits for: BisuProfileSingleAddressFragment)
    @Override
    public final void inject(BisuProfileSingleAddressFragment fragment) {
        injectBisuProfileSingleAddressFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #23 (waits for: BisuProfileInfoFragment)
    @Override
    public final void injectProfileInfo(BisuProfileInfoFragment fragment) {
        injectBisuProfileInfoFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #22 (waits for: BisuRepeatOrderDetailDialog)
    @Override
    public final void injectRepeatOrderDetailDialog(BisuRepeatOrderDetailDialog fragment) {
        injectBisuRepeatOrderDetailDialog(fragment);
    }
    */

    @Override
    public final void injectFragment(BisuHomeFragment fragment) {
        injectBisuHomeFragment(fragment);
    }

    @Override
    public final void inject(BisuProductDetailFragment fragment) {
        injectBisuProductDetailFragment(fragment);
    }

    /* held: FragmentInjector.txt #19 (waits for: BisuAppSettingsFragment)
    @Override
    public final void injectAppSettingsFragment(BisuAppSettingsFragment fragment) {
        injectBisuAppSettingsFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #18 (waits for: BisuTutorialDialogFragment)
    @Override
    public final void inject(BisuTutorialDialogFragment fragment) {
        injectBisuTutorialDialogFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #17 (waits for: CampaignListFragment)
    @Override
    public final void injectFragment(CampaignListFragment fragment) {
        injectCampaignListFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #16 (waits for: BisuCampaignsFragment)
    @Override
    public final void inject(BisuCampaignsFragment fragment) {
        injectBisuCampaignsFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #15 (waits for: BisuDepositWizardSelectionFragment)
    @Override
    public final void injectSelectionFragment(BisuDepositWizardSelectionFragment fragment) {
        injectBisuDepositWizardSelectionFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #14 (waits for: BisuDepositWizardFinalFragment)
    @Override
    public final void injectFinalFragment(BisuDepositWizardFinalFragment fragment) {
        injectBisuDepositWizardFinalFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #13 (waits for: BisuDepositWizardIntroFragment)
    @Override
    public final void injectIntroFragment(BisuDepositWizardIntroFragment fragment) {
        injectBisuDepositWizardIntroFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #12 (waits for: BisuPaymentMethodSelectionFragment)
    @Override
    public final void inject(BisuPaymentMethodSelectionFragment fragment) {
        injectBisuPaymentMethodSelectionFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #11 (waits for: BisuTipPaymentMethodSelectionFragment)
    @Override
    public final void inject(BisuTipPaymentMethodSelectionFragment fragment) {
        injectBisuTipPaymentMethodSelectionFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #10 (waits for: BisuApplyPromoCodeDialogFragment)
    @Override
    public final void injectApplyPromoCodeDialog(BisuApplyPromoCodeDialogFragment fragment) {
        injectBisuApplyPromoCodeDialogFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #9 (waits for: ProfileAddressesFragment)
    @Override
    public final void injectProfileAddressesFragment(ProfileAddressesFragment fragment) {
        injectProfileAddressesFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #8 (waits for: BisuCartFragment)
    @Override
    public final void inject(BisuCartFragment fragment) {
        injectBisuCartFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #7 (waits for: BisuProfileDeleteAccountFragment)
    @Override
    public final void inject(BisuProfileDeleteAccountFragment fragment) {
        injectBisuProfileDeleteAccountFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #6 (waits for: GalratorApprovalsDialogFragment)
    @Override
    public final void inject(GalratorApprovalsDialogFragment fragment) {
        injectGalratorApprovalsDialogFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #5 (waits for: BisuObtaRenFragment)
    @Override
    public final void inject(BisuObtaRenFragment fragment) {
        injectBisuObtaRenFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #4 (waits for: LmdProductDetailFragment)
    @Override
    public final void injectLmdProductDetailFragment(LmdProductDetailFragment fragment) {
        injectLmdProductDetailFragment(fragment);
    }
    */

    /* held: FragmentInjector.txt #3 (waits for: BisuSupportOrderCategoriesDialog)
    @Override
    public final void inject(BisuSupportOrderCategoriesDialog fragment) {
        injectBisuSupportOrderCategoriesDialog(fragment);
    }
    */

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
