/*
 * Resolves Android data binding requests for this module: given a layout id and an inflated root
 * view, it picks the matching ViewDataBinding subclass and constructs it over that view. A call to
 * getDataBinder first turns the layout id into a dense local number from 1 to 157 through
 * layoutIds. It then checks the root view's tag against the one tag string that layout is expected
 * to carry, and dispatches to one of four switch groups of fifty numbers, the last two split out
 * into getDataBinderBlock2 and getDataBinderBlock3. The nested LayoutTagMap runs the opposite way,
 * from tag string to layout id, for getLayoutId, and InnerBrLookup turns BR field values back into
 * their names for convertBrIdToString. Every table is filled once in a static initializer and only
 * read by the methods shown, while collectDependencies hands the data binding runtime three
 * further mappers to consult alongside this one.
 */
package tr.com.selrerix.app.bisu.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import ixlato.mobi.waterboyandroid.BR;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AddAddressBinding;
import app.binding.AddProductDialogBinding2;
import app.binding.AddressDialogBinding;
import app.binding.AddressFormBinding;
import app.binding.AddressItemBindingImpl;
import app.binding.AddressRowBinding;
import app.binding.AlertDialogBinding;
import app.binding.AppSettingsBinding;
import app.binding.ApplyPromotionBindingImpl;
import app.binding.BannerBindingImpl;
import app.binding.CampaignCardBinding;
import app.binding.CampaignDetailBinding;
import app.binding.CampaignDialogBindingImpl;
import app.binding.CampaignsBinding;
import app.binding.CampaignsBinding2;
import app.binding.CardRegisterBinding;
import app.binding.CartBinding2;
import app.binding.CartCampaignBinding;
import app.binding.CartCheckoutBindingImpl;
import app.binding.CartDiscountDialogBinding;
import app.binding.CartItemBinding2;
import app.binding.CartItemBindingImpl;
import app.binding.CategoryTabsBinding;
import app.binding.CheckoutBinding3;
import app.binding.CheckoutDetailBinding;
import app.binding.CheckoutTipsBinding;
import app.binding.ChoiceItemBinding;
import app.binding.CreateAccountSuccessBinding;
import app.binding.CreateAddressInfoBinding;
import app.binding.CreateInvoiceInfoBinding;
import app.binding.DeleteAccountBinding;
import app.binding.DeliveryTimeDialogBinding;
import app.binding.DepositFormBinding;
import app.binding.DepositFormBindingImpl;
import app.binding.DepositInfoBinding2;
import app.binding.DepositInfoBinding3;
import app.binding.DepositResultBinding;
import app.binding.DialogBinding;
import app.binding.DialogBinding2;
import app.binding.DiscountedProductDialogBinding;
import app.binding.FiltersBinding;
import app.binding.FragmentBisuOrderDetailBinding;
import app.binding.FragmentPdfViewerBinding;
import app.binding.FragmentBisuProfilePaymentMethodsBinding;
import app.binding.FrameBinding;
import app.binding.GeneralInfoBinding;
import app.binding.GeneralInfoBinding2;
import app.binding.HomeBinding;
import app.binding.HomeVendorBinding;
import app.binding.IconNameBinding;
import app.binding.ImageCardBinding;
import app.binding.IntroBinding;
import app.binding.InvoiceInfoSelectionBinding;
import app.binding.CampaignInfoCardBinding;
import app.binding.FilterItemBinding;
import app.binding.CategoryItemBinding;
import app.binding.ServiceCategoryBindingImpl;
import app.binding.VendorItemBinding;
import app.binding.VendorItemBinding2;
import app.binding.IntroPageBinding2;
import app.binding.InvoiceInfoBinding;
import app.binding.InvoiceInfoBindingImpl;
import app.binding.ChipBinding2;
import app.binding.TextRowBinding;
import app.binding.ItemPaymentDetailBinding;
import app.binding.ItemBisuPaymentMethodBinding;
import app.binding.SingleTextBinding;
import app.binding.PrepaidPackageBindingImpl;
import app.binding.OrderItemBinding;
import app.binding.ProductBadgeBinding;
import app.binding.AddressItemBinding;
import app.binding.RecyclerContentBinding;
import app.binding.OrderDetailBindingImpl;
import app.binding.OrderItemRowBinding;
import app.binding.ImageItemBindingImpl;
import app.binding.SuggestTextBinding;
import app.binding.SlotItemBinding;
import app.binding.DateLabelBinding;
import app.binding.OrderHeaderBinding2;
import app.binding.InfoLabelBinding;
import app.binding.ServiceSupportBinding;
import app.binding.FeedbackBinding;
import app.binding.TextModelBindingImpl;
import app.binding.TutorialItemBinding2;
import app.binding.VendorItemBindingImpl;
import app.binding.ImageTitleBinding;
import app.binding.ComposeContainerBindingImpl;
import app.binding.WorkingHourItemBinding;
import app.binding.StyledTextBindingImpl;
import app.binding.DepositInfoBinding;
import app.binding.LinkItemBinding;
import app.binding.LocationFormBinding;
import app.binding.MasterpassOtpBinding;
import app.binding.MasterpassWebViewBinding;
import app.binding.NewAddressFormBinding;
import app.binding.NewAddressMapBinding;
import app.binding.OnboardingBinding2;
import app.binding.OrderRatingBinding;
import app.binding.GalratorApprovalsBinding;
import app.binding.GalratorOtpBinding;
import app.binding.PaymentMethodSelectionBinding;
import app.binding.PaymentMethodsBinding;
import app.binding.PaymentSuccessBinding;
import app.binding.PhoneRegistrationBinding;
import app.binding.PhoneVerificationBinding;
import app.binding.PopUpDialogBinding;
import app.binding.PopupDialogBinding2;
import app.binding.PostOrderActionsBinding;
import app.binding.PostOrderRatingBinding;
import app.binding.PrepaidPackagesBinding;
import app.binding.PreviousOrdersBinding;
import app.binding.ProductDetailBinding2;
import app.binding.ProfileInfoBinding;
import app.binding.ProfileInvoiceBinding;
import app.binding.ProfileInvoiceInfosBinding;
import app.binding.PromoCodeBinding;
import app.binding.RecyclerListBinding;
import app.binding.RepeatOrderBinding;
import app.binding.RepeatOrderDetailBinding;
import app.binding.SimpleLayoutBinding;
import app.binding.SupportBinding;
import app.binding.SupportBinding2;
import app.binding.SupportCategoryDialogBinding;
import app.binding.SupportDialogBinding;
import app.binding.SupportOrderCategoryBinding;
import app.binding.SupportOrderRequestDialogBinding;
import app.binding.TermsDialogBinding;
import app.binding.TipBinding;
import app.binding.UnavailableServiceBinding;
import app.binding.VendorDetailBindingImpl;
import app.binding.VendorListBinding;
import app.binding.VendorTabsBinding;
import app.binding.VerificationCodeNotReceivedBinding;
import app.binding.VerifyLocationBinding;
import app.binding.DialogBannerBindingImpl;
import app.binding.CartBinding;
import app.binding.ProceedButtonBinding;
import app.binding.InvoiceBinding;
import app.binding.ChipGroupBinding2;
import app.binding.ViewCodeDigitBinding;
import app.binding.RecyclerViewBinding;
import app.binding.HomeAddressBinding;
import app.binding.LmdTagBinding;
import app.binding.DealerCardBindingImpl;
import app.binding.OrderStatusBinding;
import app.binding.OrderItemBinding3;
import app.binding.DetailItemBinding;
import app.binding.BadgeBindingImpl;
import app.binding.BadgeBinding;
import app.binding.LocationInfoBinding;
import app.binding.IconTextBinding4;
import app.binding.OnboardingLocationBinding;
import app.binding.BadgeBindingImpl2;
import app.binding.ChipGroupBinding4;
import app.binding.WebPageBinding;
import app.binding.WorkingHoursBinding;
import app.binding.ObtaRenBinding;

/**
 * DataBinder class mapper for application.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout key to a local number from 1 to 157, which the dispatch switches use as
   * case labels. SparseIntArray.get answers 0 for a key it does not hold, so 0 can never be a
   * valid local number. Both getDataBinder overloads read 0 as "not handled here" and return null
   * without touching the view. The capacity 157 equals the number of put calls below, so the array
   * is sized for its full contents up front and never has to grow while the static block runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(157);

  static {
    // Local numbers form one unbroken run, starting at 1, in the same order as these entries. Each
    // number must equal a case label in exactly one switch. The block arithmetic in getDataBinder
    // puts 1 to 50 in block 0, 51 to 100 in block 1, 101 to 150 in block 2 and 151 to 157 in block
    // 3. Renumbering an entry without moving its case sends that layout to the wrong binding
    // class, or to a switch with no case for it, where the result is null.
    layoutIds.put(R.layout.dialog_bisu_add_product_from_different_brand, 1);
    layoutIds.put(R.layout.dialog_bisu_address_change_warn, 2);
    layoutIds.put(R.layout.dialog_bisu_address_selection, 3);
    layoutIds.put(R.layout.dialog_bisu_address_symbol_selection, 4);
    layoutIds.put(R.layout.dialog_bisu_apply_promo_code, 5);
    layoutIds.put(R.layout.dialog_bisu_deposit_info, 6);
    layoutIds.put(R.layout.dialog_bisu_discount_on_target_price, 7);
    layoutIds.put(R.layout.dialog_bisu_discounted_product, 8);
    layoutIds.put(R.layout.dialog_bisu_essential, 9);
    layoutIds.put(R.layout.dialog_bisu_essential_internal, 10);
    layoutIds.put(R.layout.dialog_bisu_invoice_info_selection, 11);
    layoutIds.put(R.layout.dialog_bisu_min_order_amount, 12);
    layoutIds.put(R.layout.dialog_bisu_no_internet, 13);
    layoutIds.put(R.layout.dialog_bisu_order_rating, 14);
    layoutIds.put(R.layout.dialog_bisu_payment_method_not_compatible_with_campaign, 15);
    layoutIds.put(R.layout.dialog_bisu_popup, 16);
    layoutIds.put(R.layout.dialog_bisu_popup_internal, 17);
    layoutIds.put(R.layout.dialog_bisu_repeat_order_detail, 18);
    layoutIds.put(R.layout.dialog_bisu_slots, 19);
    layoutIds.put(R.layout.dialog_bisu_support_category, 20);
    layoutIds.put(R.layout.dialog_bisu_support_order_categories, 21);
    layoutIds.put(R.layout.dialog_bisu_support_order_request, 22);
    layoutIds.put(R.layout.dialog_bisu_support_service, 23);
    layoutIds.put(R.layout.dialog_bisu_tutorial, 24);
    layoutIds.put(R.layout.dialog_bisu_verification_code_not_received, 25);
    layoutIds.put(R.layout.dialog_bisu_working_hours, 26);
    // Number 27 still falls in block 0, since (27 - 1) / 50 = 0 in integer division. Its case is
    // therefore found in the inline block 0 switch of getDataBinder and not in either static
    // helper. The same holds for every number up to and including 50.
    layoutIds.put(R.layout.dialog_masterpass, 27);
    layoutIds.put(R.layout.dialog_masterpass_otp, 28);
    layoutIds.put(R.layout.dialog_masterpass_register_card, 29);
    layoutIds.put(R.layout.dialog_galrator_approvals, 30);
    layoutIds.put(R.layout.dialog_galrator_otp, 31);
    layoutIds.put(R.layout.fragment_bisu_address_location_confirmation, 32);
    layoutIds.put(R.layout.fragment_bisu_addresses_and_invoice_infos, 33);
    layoutIds.put(R.layout.fragment_bisu_app_settings, 34);
    layoutIds.put(R.layout.fragment_bisu_campaign_detail, 35);
    layoutIds.put(R.layout.fragment_bisu_campaign_list, 36);
    layoutIds.put(R.layout.fragment_bisu_campaign_selection, 37);
    layoutIds.put(R.layout.fragment_bisu_campaigns, 38);
    layoutIds.put(R.layout.fragment_bisu_cart, 39);
    layoutIds.put(R.layout.fragment_bisu_category, 40);
    layoutIds.put(R.layout.fragment_bisu_category_detail, 41);
    layoutIds.put(R.layout.fragment_bisu_checkout, 42);
    layoutIds.put(R.layout.fragment_bisu_create_account_info, 43);
    layoutIds.put(R.layout.fragment_bisu_create_address_info, 44);
    layoutIds.put(R.layout.fragment_bisu_create_invoice_info, 45);
    layoutIds.put(R.layout.fragment_bisu_deposit_final, 46);
    layoutIds.put(R.layout.fragment_bisu_deposit_intro, 47);
    layoutIds.put(R.layout.fragment_bisu_deposit_selection, 48);
    layoutIds.put(R.layout.fragment_bisu_general_information, 49);
    // Number 50 is the last one in block 0, because (50 - 1) / 50 = 49 / 50 = 0. The next entry,
    // 51, gives 50 / 50 = 1 and is handled by the block == 1 switch inside getDataBinder.
    // Inserting a new layout before this point would push 50 itself across that boundary.
    layoutIds.put(R.layout.fragment_bisu_home, 50);
    layoutIds.put(R.layout.fragment_bisu_home_all_services, 51);
    layoutIds.put(R.layout.fragment_bisu_home_legacy_services, 52);
    layoutIds.put(R.layout.fragment_bisu_home_none_service, 53);
    layoutIds.put(R.layout.fragment_bisu_intro, 54);
    layoutIds.put(R.layout.fragment_bisu_invoice_infos, 55);
    layoutIds.put(R.layout.fragment_bisu_masterpass_3d, 56);
    layoutIds.put(R.layout.fragment_bisu_order_detail, 57);
    layoutIds.put(R.layout.fragment_bisu_order_result, 58);
    layoutIds.put(R.layout.fragment_bisu_orders, 59);
    layoutIds.put(R.layout.fragment_bisu_payment_method_selection, 60);
    layoutIds.put(R.layout.fragment_bisu_payment_methods, 61);
    layoutIds.put(R.layout.fragment_bisu_phone_authentication, 62);
    layoutIds.put(R.layout.fragment_bisu_phone_verification, 63);
    layoutIds.put(R.layout.fragment_bisu_post_order_actions, 64);
    layoutIds.put(R.layout.fragment_bisu_product_detail, 65);
    layoutIds.put(R.layout.fragment_bisu_profile_addresses, 66);
    layoutIds.put(R.layout.fragment_bisu_profile_delete_account, 67);
    layoutIds.put(R.layout.fragment_bisu_profile_info, 68);
    layoutIds.put(R.layout.fragment_bisu_profile_map, 69);
    layoutIds.put(R.layout.fragment_bisu_profile_payment_methods, 70);
    layoutIds.put(R.layout.fragment_bisu_profile_prepaid_packages, 71);
    layoutIds.put(R.layout.fragment_bisu_profile_single_address, 72);
    layoutIds.put(R.layout.fragment_bisu_repeat_order, 73);
    layoutIds.put(R.layout.fragment_bisu_support, 74);
    layoutIds.put(R.layout.fragment_bisu_support_faq, 75);
    layoutIds.put(R.layout.fragment_bisu_temporary_address, 76);
    layoutIds.put(R.layout.fragment_bisu_tip_checkout, 77);
    layoutIds.put(R.layout.fragment_bisu_tips, 78);
    layoutIds.put(R.layout.fragment_bisu_vendors, 79);
    layoutIds.put(R.layout.fragment_bisu_vendors_detail, 80);
    // Number 81 sits in block 1: (81 - 1) / 50 = 80 / 50 = 1. Its case is in the second inline
    // switch of getDataBinder, between the block 0 switch that ends at 50 and the call to
    // getDataBinderBlock2 that starts at 101.
    layoutIds.put(R.layout.fragment_bisu_webview, 81);
    layoutIds.put(R.layout.fragment_bisu_write_us, 82);
    layoutIds.put(R.layout.fragment_pdf_viewer, 83);
    layoutIds.put(R.layout.fragment_splash, 84);
    layoutIds.put(R.layout.item_address_type, 85);
    layoutIds.put(R.layout.item_apply_promo_code, 86);
    layoutIds.put(R.layout.item_bisu_add_more_product, 87);
    layoutIds.put(R.layout.item_bisu_add_payment_method, 88);
    layoutIds.put(R.layout.item_bisu_address_selection, 89);
    layoutIds.put(R.layout.item_bisu_address_symbol, 90);
    layoutIds.put(R.layout.item_bisu_banner, 91);
    layoutIds.put(R.layout.item_bisu_campaign, 92);
    layoutIds.put(R.layout.item_bisu_campaign_selection, 93);
    layoutIds.put(R.layout.item_bisu_cart_brand, 94);
    layoutIds.put(R.layout.item_bisu_cart_products, 95);
    layoutIds.put(R.layout.item_bisu_checkout_detail, 96);
    layoutIds.put(R.layout.item_bisu_custom_tip, 97);
    layoutIds.put(R.layout.item_bisu_date_slots, 98);
    layoutIds.put(R.layout.item_bisu_deposit, 99);
    // Number 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1. Its case is the last one in the
    // block == 1 switch. The following number, 101, is the first that getDataBinder forwards to
    // getDataBinderBlock2.
    layoutIds.put(R.layout.item_bisu_general_information, 100);
    // 101 opens block 2: (101 - 1) / 50 = 100 / 50 = 2. This layout and the next forty-nine are
    // resolved in getDataBinderBlock2, whose switch labels run exactly from 101 to 150.
    layoutIds.put(R.layout.item_bisu_home_categories_shimmer_placeholder, 101);
    layoutIds.put(R.layout.item_bisu_home_category, 102);
    layoutIds.put(R.layout.item_bisu_home_vendor, 103);
    layoutIds.put(R.layout.item_bisu_home_vendors_shimmer_placeholder, 104);
    layoutIds.put(R.layout.item_bisu_intro, 105);
    layoutIds.put(R.layout.item_bisu_invoice_info, 106);
    layoutIds.put(R.layout.item_bisu_invoice_info_selection, 107);
    layoutIds.put(R.layout.item_bisu_order_checkout_detail, 108);
    layoutIds.put(R.layout.item_bisu_payment_detail, 109);
    layoutIds.put(R.layout.item_bisu_payment_method, 110);
    layoutIds.put(R.layout.item_bisu_post_order_actions_complaint, 111);
    layoutIds.put(R.layout.item_bisu_prepaid_package, 112);
    layoutIds.put(R.layout.item_bisu_previous_order, 113);
    layoutIds.put(R.layout.item_bisu_profile_address, 114);
    layoutIds.put(R.layout.item_bisu_recommended_product_layout, 115);
    layoutIds.put(R.layout.item_bisu_repeat_order, 116);
    layoutIds.put(R.layout.item_bisu_repeat_order_detail, 117);
    layoutIds.put(R.layout.item_bisu_repeat_order_product, 118);
    layoutIds.put(R.layout.item_bisu_search_address, 119);
    layoutIds.put(R.layout.item_bisu_slot, 120);
    layoutIds.put(R.layout.item_bisu_support_active_order, 121);
    layoutIds.put(R.layout.item_bisu_support_category, 122);
    layoutIds.put(R.layout.item_bisu_support_service, 123);
    layoutIds.put(R.layout.item_bisu_support_topic, 124);
    layoutIds.put(R.layout.item_bisu_tip, 125);
    layoutIds.put(R.layout.item_bisu_tutorial, 126);
    layoutIds.put(R.layout.item_bisu_vendor, 127);
    layoutIds.put(R.layout.item_bisu_vendor_promoted_brand, 128);
    layoutIds.put(R.layout.item_bisu_vendors_detail, 129);
    layoutIds.put(R.layout.item_bisu_working_hours, 130);
    layoutIds.put(R.layout.item_bisu_write_us_subject, 131);
    layoutIds.put(R.layout.item_campaign_info, 132);
    layoutIds.put(R.layout.item_filter, 133);
    layoutIds.put(R.layout.item_language_chip, 134);
    layoutIds.put(R.layout.item_product_badge, 135);
    layoutIds.put(R.layout.item_slots_tab, 136);
    layoutIds.put(R.layout.layout_bisu_checkout_deposit_info, 137);
    // Number 138 computes to (138 - 1) / 50 = 137 / 50 = 2, so it is handled in
    // getDataBinderBlock2 like every entry from 101 to 150.
    layoutIds.put(R.layout.view_bisu_banner_snack_bar, 138);
    layoutIds.put(R.layout.view_bisu_cart_invoice_info, 139);
    layoutIds.put(R.layout.view_bisu_home_address_selection, 140);
    layoutIds.put(R.layout.view_bisu_order_detail_header, 141);
    layoutIds.put(R.layout.view_bisu_order_header, 142);
    layoutIds.put(R.layout.view_bisu_order_product, 143);
    layoutIds.put(R.layout.view_bisu_post_order_actions_header, 144);
    layoutIds.put(R.layout.view_bisu_tooltip, 145);
    layoutIds.put(R.layout.view_cart_footer, 146);
    layoutIds.put(R.layout.view_cart_footer_proceed_button, 147);
    layoutIds.put(R.layout.view_category, 148);
    layoutIds.put(R.layout.view_code_digit, 149);
    layoutIds.put(R.layout.view_filters, 150);
    // 151 starts block 3: (151 - 1) / 50 = 150 / 50 = 3. This layout and the six after it are
    // resolved in getDataBinderBlock3 rather than getDataBinderBlock2, whose switch stops at case
    // 150.
    layoutIds.put(R.layout.view_lmd_tag, 151);
    layoutIds.put(R.layout.view_product_detail_badge, 152);
    layoutIds.put(R.layout.view_promotion_and_discount_badge, 153);
    layoutIds.put(R.layout.view_tooltip_address_selection, 154);
    layoutIds.put(R.layout.view_tooltip_repeat_order, 155);
    layoutIds.put(R.layout.view_unit_price_badge, 156);
    // Last entry, and 157 is the highest local number, so block 3 is the highest block
    // getDataBinder can compute for a registered layout. A layout added as 158 would still land in
    // block 3, since (158 - 1) / 50 = 3. It would also need a matching case in
    // getDataBinderBlock3, otherwise the helper returns null for it. Without a key in
    // LayoutTagMap, getLayoutId would return 0 for its tag.
    layoutIds.put(R.layout.view_vendor_category, 157);
  }

  /**
   * Resolves local numbers 101 to 150. getDataBinder calls it once it has computed block 2 and has
   * already rejected a null tag. Each case compares the tag with the single expected string and
   * either constructs the binding over view with bindingComponent, or throws
   * IllegalArgumentException with the received tag in the message. Every number from 101 to 150
   * has a case that returns or throws, so the null at the end is reached only when a number
   * outside that range is passed in directly.
   */
  public static ViewDataBinding getDataBinderBlock2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local number from layoutIds, not on the R.layout key itself. That keeps
    // the labels small and contiguous, and every case inside the block's range is present.
    switch(localizedLayoutId) {
      // The tag string is the layout's name with layout/ in front and _0 at the end. Equality is
      // exact, so a tag for another layout, or a tag with a different suffix for this same layout,
      // falls through to the exception rather than producing a binding.
      case 101: {
        // The literal is the receiver of equals, so the comparison is defined for any Object tag.
        // A tag that is not a String simply compares unequal and leads to the throw below, instead
        // of causing a ClassCastException or NullPointerException.
        if ("layout/item_bisu_home_categories_shimmer_placeholder_0".equals(tag)) {
          return new CategoryItemBinding(view, bindingComponent);
        }
        // The message is built by string concatenation, so a tag that is not a String is rendered
        // through its toString. The exception is not caught here or in getDataBinder and reaches
        // whoever asked for the binding.
        throw new IllegalArgumentException("The tag for item_acme_home_categories_shimmer_placeholder is invalid. Received: " + tag);
      }
      // Full path for one layout: a view from item_bisu_home_category maps to local 102, and (102
      // - 1) / 50 = 2 routes it here. If its tag is layout/item_bisu_home_category_0, a
      // ServiceCategoryBindingImpl is built over it; any other tag throws.
      case 102: {
        if ("layout/item_bisu_home_category_0".equals(tag)) {
          return new ServiceCategoryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_home_category is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_bisu_home_vendor_0".equals(tag)) {
          return new VendorItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_home_vendor is invalid. Received: " + tag);
      }
      // The two placeholder layouts at 101 and 104 each get their own case and their own class,
      // separate from the ones built for the layouts at 102 and 103. Which class is built depends
      // only on the local number and the tag string, never on how the class is named.
      case 104: {
        if ("layout/item_bisu_home_vendors_shimmer_placeholder_0".equals(tag)) {
          return new VendorItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_home_vendors_shimmer_placeholder is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_bisu_intro_0".equals(tag)) {
          return new IntroPageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_intro is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_bisu_invoice_info_0".equals(tag)) {
          return new InvoiceInfoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_invoice_info is invalid. Received: " + tag);
      }
      // Cases 106 and 107 use two different classes, InvoiceInfoBinding and
      // InvoiceInfoBindingImpl, one per layout. Despite the similar names, the mapping is decided
      // purely by the case label and the tag literal, so both must be changed together when a
      // layout moves.
      case 107: {
        if ("layout/item_bisu_invoice_info_selection_0".equals(tag)) {
          return new InvoiceInfoBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_invoice_info_selection is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_bisu_order_checkout_detail_0".equals(tag)) {
          return new TextRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_order_checkout_detail is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_bisu_payment_detail_0".equals(tag)) {
          return new ItemPaymentDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_payment_detail is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_bisu_payment_method_0".equals(tag)) {
          return new ItemBisuPaymentMethodBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_payment_method is invalid. Received: " + tag);
      }
      // Each case is a braced block that ends in return or throw, so no case can fall through into
      // the next label. If one of these throws were removed, control would continue into the
      // following case's tag check, which would then fail and report the wrong layout.
      case 111: {
        if ("layout/item_bisu_post_order_actions_complaint_0".equals(tag)) {
          return new SingleTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_post_order_actions_complaint is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_bisu_prepaid_package_0".equals(tag)) {
          return new PrepaidPackageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_prepaid_package is invalid. Received: " + tag);
      }
      // Number 113 gives (113 - 1) / 50 = 2, matching this method's range. A view of
      // item_bisu_previous_order whose tag is layout/item_bisu_previous_order_0 gets an
      // OrderItemBinding.
      case 113: {
        if ("layout/item_bisu_previous_order_0".equals(tag)) {
          return new OrderItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_previous_order is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_bisu_profile_address_0".equals(tag)) {
          return new AddressItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_profile_address is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_bisu_recommended_product_layout_0".equals(tag)) {
          return new RecyclerContentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_recommended_product_layout is invalid. Received: " + tag);
      }
      // Numbers 116 to 118 are adjacent both in layoutIds and in this switch. The case order
      // mirrors the table order throughout, which makes it straightforward to check one against
      // the other when entries are added or removed.
      case 116: {
        if ("layout/item_bisu_repeat_order_0".equals(tag)) {
          return new OrderDetailBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_repeat_order is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_bisu_repeat_order_detail_0".equals(tag)) {
          return new OrderItemRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_repeat_order_detail is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_bisu_repeat_order_product_0".equals(tag)) {
          return new ImageItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_repeat_order_product is invalid. Received: " + tag);
      }
      // The class built for a layout need not share its name. Here item_bisu_search_address yields
      // SuggestTextBinding, and the only record of that pairing is this case together with its tag
      // literal.
      case 119: {
        if ("layout/item_bisu_search_address_0".equals(tag)) {
          return new SuggestTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_search_address is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_bisu_slot_0".equals(tag)) {
          return new SlotItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_slot is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_bisu_support_active_order_0".equals(tag)) {
          return new OrderHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_support_active_order is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_bisu_support_category_0".equals(tag)) {
          return new InfoLabelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_support_category is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_bisu_support_service_0".equals(tag)) {
          return new ServiceSupportBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_support_service is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_bisu_support_topic_0".equals(tag)) {
          return new FeedbackBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_support_topic is invalid. Received: " + tag);
      }
      // Number 125 yields (125 - 1) / 50 = 2. The tag must be exactly layout/item_bisu_tip_0 for a
      // TextModelBindingImpl to be created over the view.
      case 125: {
        if ("layout/item_bisu_tip_0".equals(tag)) {
          return new TextModelBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_tip is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_bisu_tutorial_0".equals(tag)) {
          return new TutorialItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_tutorial is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_bisu_vendor_0".equals(tag)) {
          return new VendorItemBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_vendor is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_bisu_vendor_promoted_brand_0".equals(tag)) {
          return new ImageTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_vendor_promoted_brand is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_bisu_vendors_detail_0".equals(tag)) {
          return new ComposeContainerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_vendors_detail is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_bisu_working_hours_0".equals(tag)) {
          return new WorkingHourItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_working_hours is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_bisu_write_us_subject_0".equals(tag)) {
          return new StyledTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_acme_write_us_subject is invalid. Received: " + tag);
      }
      // Some layouts from here on have shorter names. That has no effect on dispatch, which
      // depends only on the local number assigned in layoutIds and the exact tag literal checked
      // in the case.
      case 132: {
        if ("layout/item_campaign_info_0".equals(tag)) {
          return new CampaignInfoCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_campaign_info is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_language_chip_0".equals(tag)) {
          return new ChipBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_language_chip is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_product_badge_0".equals(tag)) {
          return new ProductBadgeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_product_badge is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_slots_tab_0".equals(tag)) {
          return new DateLabelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_slots_tab is invalid. Received: " + tag);
      }
      // This layout's name begins with layout_, yet the tag still follows the layout/<name>_0
      // shape, giving layout/layout_bisu_checkout_deposit_info_0. The leading layout/ of the tag
      // is therefore not a sign of which kind of layout it is.
      case 137: {
        if ("layout/layout_bisu_checkout_deposit_info_0".equals(tag)) {
          return new DepositInfoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for layout_acme_checkout_deposit_info is invalid. Received: " + tag);
      }
      // Number 138 ((138 - 1) / 50 = 2) binds view_bisu_banner_snack_bar with
      // DialogBannerBindingImpl. As in every case, a mismatch between tag and layout is reported
      // with the received tag and is never silently ignored.
      case 138: {
        if ("layout/view_bisu_banner_snack_bar_0".equals(tag)) {
          return new DialogBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_banner_snack_bar is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/view_bisu_cart_invoice_info_0".equals(tag)) {
          return new InvoiceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_cart_invoice_info is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/view_bisu_home_address_selection_0".equals(tag)) {
          return new HomeAddressBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_home_address_selection is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/view_bisu_order_detail_header_0".equals(tag)) {
          return new DealerCardBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_order_detail_header is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/view_bisu_order_header_0".equals(tag)) {
          return new OrderStatusBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_order_header is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/view_bisu_order_product_0".equals(tag)) {
          return new OrderItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_order_product is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/view_bisu_post_order_actions_header_0".equals(tag)) {
          return new DetailItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_post_order_actions_header is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/view_bisu_tooltip_0".equals(tag)) {
          return new IconTextBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_acme_tooltip is invalid. Received: " + tag);
      }
      // Numbers 146 and 147 bind the two cart footer layouts to CartBinding and
      // ProceedButtonBinding respectively. The two are separate layouts with separate tags, so a
      // view from one cannot be bound with the other's class.
      case 146: {
        if ("layout/view_cart_footer_0".equals(tag)) {
          return new CartBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_cart_footer is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/view_cart_footer_proceed_button_0".equals(tag)) {
          return new ProceedButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_cart_footer_proceed_button is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/view_category_0".equals(tag)) {
          return new ChipGroupBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
      }
      // Number 149 is checked against layout/view_code_digit_0 and produces a
      // ViewCodeDigitBinding. Its arithmetic, (149 - 1) / 50 = 2, keeps it in this method.
      case 149: {
        if ("layout/view_code_digit_0".equals(tag)) {
          return new ViewCodeDigitBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_code_digit is invalid. Received: " + tag);
      }
      // 150 is the highest number this method handles: (150 - 1) / 50 = 2, while 151 gives 3 and
      // is routed to getDataBinderBlock3 instead.
      case 150: {
        if ("layout/view_filters_0".equals(tag)) {
          return new RecyclerViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_filters is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers without a case above. For calls from getDataBinder this cannot
    // happen, because block 2 is exactly 101 to 150. getDataBinder returns whatever this method
    // returns, so a null here would become the caller's null.
    return null;
  }

  /**
   * Resolves local numbers 151 to 157, the tail of layoutIds, with the same tag check and
   * exception behaviour as getDataBinderBlock2. It holds only seven cases because the numbering
   * ends at 157. Numbers appended to layoutIds up to 200 would also be routed here by
   * getDataBinder, since (200 - 1) / 50 = 3 and (201 - 1) / 50 = 4.
   */
  public static ViewDataBinding getDataBinderBlock3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // As in the other switches, each label is a local number from layoutIds, and every number from
    // 151 to 157 has a case.
    switch(localizedLayoutId) {
      // Example: view_lmd_tag maps to 151, and (151 - 1) / 50 = 3, so getDataBinder sends it here.
      // A root tag of layout/view_lmd_tag_0 yields an LmdTagBinding; anything else throws
      // IllegalArgumentException.
      case 151: {
        if ("layout/view_lmd_tag_0".equals(tag)) {
          return new LmdTagBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_lmd_tag is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/view_product_detail_badge_0".equals(tag)) {
          return new BadgeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_badge is invalid. Received: " + tag);
      }
      // 152, 153 and 156 are three badge layouts with three distinct classes: BadgeBindingImpl,
      // BadgeBinding and BadgeBindingImpl2. Which one is built depends only on the local number
      // and the tag string.
      case 153: {
        if ("layout/view_promotion_and_discount_badge_0".equals(tag)) {
          return new BadgeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_promotion_and_discount_badge is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/view_tooltip_address_selection_0".equals(tag)) {
          return new LocationInfoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_address_selection is invalid. Received: " + tag);
      }
      // Number 155 is checked against layout/view_tooltip_repeat_order_0 and builds an
      // OnboardingLocationBinding. The class name and layout name need not agree; the case is what
      // ties them together.
      case 155: {
        if ("layout/view_tooltip_repeat_order_0".equals(tag)) {
          return new OnboardingLocationBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_tooltip_repeat_order is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/view_unit_price_badge_0".equals(tag)) {
          return new BadgeBindingImpl2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_unit_price_badge is invalid. Received: " + tag);
      }
      // 157 is the final registered number, and no entry in layoutIds maps above it, so this is
      // the last case any registered layout can reach.
      case 157: {
        if ("layout/view_vendor_category_0".equals(tag)) {
          return new ChipGroupBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_vendor_category is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 157. getDataBinder passes this null straight back
    // to its caller.
    return null;
  }

  /**
   * Entry point for a single root view. It looks the layout up in layoutIds, insists on a tag,
   * picks one of four 50-number blocks and builds the binding class paired with that layout. For
   * every layout registered here it returns a binding or throws. For any other layout id it
   * returns null, signalling that this mapper has no binding for it. Blocks 0 and 1 are switched
   * inline while blocks 2 and 3 go to the static helpers, so no single switch holds more than
   * fifty cases.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key. An id for a layout that is not listed in
    // layoutIds therefore comes back as 0 here instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is read only for layouts this class knows. For unknown ids the method skips to the
    // final return null, so an untagged view of an unlisted layout is not treated as an error.
    if(localizedLayoutId > 0) {
      // Besides the local number, the root view's tag is the only input that decides the outcome.
      // It is read once and reused by every branch, including the calls into the two static
      // helpers.
      final Object tag = view.getTag();
      // A missing tag is rejected before any switch runs, with a plain RuntimeException. Without
      // this check a null tag would still fail every equals comparison, but would surface as the
      // per-layout IllegalArgumentException with "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are dispatched in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Worked values of the block computed just above: local 1 gives 0 / 50 = 0, local 50 gives
      // 49 / 50 = 0, local 51 gives 50 / 50 = 1, local 101 gives 100 / 50 = 2 and local 157 gives
      // 156 / 50 = 3. Subtracting 1 first keeps each multiple of 50 in the lower block, so every
      // full block covers exactly fifty numbers.
      if(block == 0) {
        // Every number from 1 to 50 has a case below that returns or throws. For a block 0 number
        // this switch never completes normally, and control never reaches the block == 1 test.
        switch(localizedLayoutId) {
          // Example: dialog_bisu_add_product_from_different_brand maps to local 1 in layoutIds and
          // lands in block 0. With the tag layout/dialog_bisu_add_product_from_different_brand_0
          // it is bound by AddProductDialogBinding2; any other tag throws.
          case 1: {
            if ("layout/dialog_bisu_add_product_from_different_brand_0".equals(tag)) {
              return new AddProductDialogBinding2(view, bindingComponent);
            }
            // The message carries the received tag. That is the value to compare against the
            // expected literal when a root view's tag and the entry in this switch no longer
            // agree.
            throw new IllegalArgumentException("The tag for dialog_acme_add_product_from_different_brand is invalid. Received: " + tag);
          }
          case 2: {
            if ("layout/dialog_bisu_address_change_warn_0".equals(tag)) {
              return new DialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_address_change_warn is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/dialog_bisu_address_selection_0".equals(tag)) {
              return new AddressDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_address_selection is invalid. Received: " + tag);
          }
          case 4: {
            if ("layout/dialog_bisu_address_symbol_selection_0".equals(tag)) {
              return new AddressFormBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_address_symbol_selection is invalid. Received: " + tag);
          }
          case 5: {
            if ("layout/dialog_bisu_apply_promo_code_0".equals(tag)) {
              return new PromoCodeBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_apply_promo_code is invalid. Received: " + tag);
          }
          // Number 6 binds dialog_bisu_deposit_info with DepositInfoBinding2. Numbers 47 and 137
          // use DepositInfoBinding3 and DepositInfoBinding for other layouts, so the similar class
          // names map one to one onto three separate cases.
          case 6: {
            if ("layout/dialog_bisu_deposit_info_0".equals(tag)) {
              return new DepositInfoBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_deposit_info is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/dialog_bisu_discount_on_target_price_0".equals(tag)) {
              return new CartDiscountDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_discount_on_target_price is invalid. Received: " + tag);
          }
          case 8: {
            if ("layout/dialog_bisu_discounted_product_0".equals(tag)) {
              return new DiscountedProductDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_discounted_product is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/dialog_bisu_essential_0".equals(tag)) {
              return new DialogBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_essential is invalid. Received: " + tag);
          }
          // Cases 9 and 10 pair two related dialog layouts with two different classes,
          // DialogBinding2 and AlertDialogBinding. Nothing but the local number and the tag links
          // a layout to its class.
          case 10: {
            if ("layout/dialog_bisu_essential_internal_0".equals(tag)) {
              return new AlertDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_essential_internal is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/dialog_bisu_invoice_info_selection_0".equals(tag)) {
              return new InvoiceInfoSelectionBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_invoice_info_selection is invalid. Received: " + tag);
          }
          // Number 12 binds dialog_bisu_min_order_amount with CartCheckoutBindingImpl. The binding
          // class is found only through this case, not through any naming rule shared with the
          // layout.
          case 12: {
            if ("layout/dialog_bisu_min_order_amount_0".equals(tag)) {
              return new CartCheckoutBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_min_order_amount is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/dialog_bisu_no_internet_0".equals(tag)) {
              return new SimpleLayoutBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_no_internet is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/dialog_bisu_order_rating_0".equals(tag)) {
              return new OrderRatingBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_order_rating is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/dialog_bisu_payment_method_not_compatible_with_campaign_0".equals(tag)) {
              return new CampaignDialogBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_payment_method_not_compatible_with_campaign is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/dialog_bisu_popup_0".equals(tag)) {
              return new PopupDialogBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_popup is invalid. Received: " + tag);
          }
          // 16 and 17 bind the popup layout and its internal counterpart to classes whose names
          // differ only in letter case, PopupDialogBinding2 and PopUpDialogBinding. The tag
          // literal is what keeps the two apart at run time.
          case 17: {
            if ("layout/dialog_bisu_popup_internal_0".equals(tag)) {
              return new PopUpDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_popup_internal is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/dialog_bisu_repeat_order_detail_0".equals(tag)) {
              return new RepeatOrderDetailBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_repeat_order_detail is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/dialog_bisu_slots_0".equals(tag)) {
              return new DeliveryTimeDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_slots is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/dialog_bisu_support_category_0".equals(tag)) {
              return new SupportCategoryDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_support_category is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/dialog_bisu_support_order_categories_0".equals(tag)) {
              return new SupportOrderCategoryBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_support_order_categories is invalid. Received: " + tag);
          }
          // Number 22 stays in block 0, since (22 - 1) / 50 = 0. With the tag
          // layout/dialog_bisu_support_order_request_0 it yields a
          // SupportOrderRequestDialogBinding.
          case 22: {
            if ("layout/dialog_bisu_support_order_request_0".equals(tag)) {
              return new SupportOrderRequestDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_support_order_request is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/dialog_bisu_support_service_0".equals(tag)) {
              return new SupportDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_support_service is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/dialog_bisu_tutorial_0".equals(tag)) {
              return new OnboardingBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_tutorial is invalid. Received: " + tag);
          }
          case 25: {
            if ("layout/dialog_bisu_verification_code_not_received_0".equals(tag)) {
              return new VerificationCodeNotReceivedBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_verification_code_not_received is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/dialog_bisu_working_hours_0".equals(tag)) {
              return new WorkingHoursBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_acme_working_hours is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/dialog_masterpass_0".equals(tag)) {
              return new TermsDialogBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_masterpass is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/dialog_masterpass_otp_0".equals(tag)) {
              return new MasterpassOtpBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_masterpass_otp is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/dialog_masterpass_register_card_0".equals(tag)) {
              return new CardRegisterBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_masterpass_register_card is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/dialog_galrator_approvals_0".equals(tag)) {
              return new GalratorApprovalsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_galrator_approvals is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/dialog_galrator_otp_0".equals(tag)) {
              return new GalratorOtpBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for dialog_galrator_otp is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/fragment_bisu_address_location_confirmation_0".equals(tag)) {
              return new VerifyLocationBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_address_location_confirmation is invalid. Received: " + tag);
          }
          // Number 33 binds fragment_bisu_addresses_and_invoice_infos with ProfileInvoiceBinding,
          // while number 55 uses ProfileInvoiceInfosBinding for fragment_bisu_invoice_infos. The
          // two layouts have separate tags and separate cases.
          case 33: {
            if ("layout/fragment_bisu_addresses_and_invoice_infos_0".equals(tag)) {
              return new ProfileInvoiceBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_addresses_and_invoice_infos is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/fragment_bisu_app_settings_0".equals(tag)) {
              return new AppSettingsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_app_settings is invalid. Received: " + tag);
          }
          case 35: {
            if ("layout/fragment_bisu_campaign_detail_0".equals(tag)) {
              return new CampaignDetailBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_campaign_detail is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/fragment_bisu_campaign_list_0".equals(tag)) {
              return new CampaignsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_campaign_list is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/fragment_bisu_campaign_selection_0".equals(tag)) {
              return new CartCampaignBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_campaign_selection is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/fragment_bisu_campaigns_0".equals(tag)) {
              return new CampaignsBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_campaigns is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/fragment_bisu_cart_0".equals(tag)) {
              return new CartBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_cart is invalid. Received: " + tag);
          }
          case 40: {
            if ("layout/fragment_bisu_category_0".equals(tag)) {
              return new CategoryTabsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_category is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/fragment_bisu_category_detail_0".equals(tag)) {
              return new VendorTabsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_category_detail is invalid. Received: " + tag);
          }
          // Number 42 gives (42 - 1) / 50 = 0 and binds fragment_bisu_checkout with
          // CheckoutBinding3 when the tag is layout/fragment_bisu_checkout_0.
          case 42: {
            if ("layout/fragment_bisu_checkout_0".equals(tag)) {
              return new CheckoutBinding3(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_checkout is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/fragment_bisu_create_account_info_0".equals(tag)) {
              return new CreateAccountSuccessBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_create_account_info is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/fragment_bisu_create_address_info_0".equals(tag)) {
              return new CreateAddressInfoBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_create_address_info is invalid. Received: " + tag);
          }
          case 45: {
            if ("layout/fragment_bisu_create_invoice_info_0".equals(tag)) {
              return new CreateInvoiceInfoBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_create_invoice_info is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/fragment_bisu_deposit_final_0".equals(tag)) {
              return new DepositResultBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_deposit_final is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/fragment_bisu_deposit_intro_0".equals(tag)) {
              return new DepositInfoBinding3(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_deposit_intro is invalid. Received: " + tag);
          }
          // 46, 47 and 48 bind the three deposit fragment layouts with DepositResultBinding,
          // DepositInfoBinding3 and DepositFormBinding. Number 99 uses DepositFormBindingImpl for
          // a different, item-level layout.
          case 48: {
            if ("layout/fragment_bisu_deposit_selection_0".equals(tag)) {
              return new DepositFormBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_deposit_selection is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/fragment_bisu_general_information_0".equals(tag)) {
              return new GeneralInfoBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_general_information is invalid. Received: " + tag);
          }
          // 50 is the final case of block 0, since (50 - 1) / 50 = 0. A layout inserted earlier in
          // layoutIds would shift later numbers across this boundary, so the numbering and the
          // placement of cases have to change together.
          case 50: {
            if ("layout/fragment_bisu_home_0".equals(tag)) {
              return new HomeBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_home is invalid. Received: " + tag);
          }
        }
      }
      // Reached only when block is not 0, because every block 0 number returns or throws above.
      // The tests are separate ifs rather than else-ifs, but the earlier switch never completes
      // normally for its own range, so at most one block runs.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Example: fragment_bisu_home_all_services maps to 51, and (51 - 1) / 50 = 1. It is the
          // first case here and does not appear in the block 0 switch, which ends at 50.
          case 51: {
            if ("layout/fragment_bisu_home_all_services_0".equals(tag)) {
              return new HomeVendorBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_home_all_services is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/fragment_bisu_home_legacy_services_0".equals(tag)) {
              return new VendorListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_home_legacy_services is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/fragment_bisu_home_none_service_0".equals(tag)) {
              return new UnavailableServiceBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_home_none_service is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_bisu_intro_0".equals(tag)) {
              return new IntroBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_intro is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_bisu_invoice_infos_0".equals(tag)) {
              return new ProfileInvoiceInfosBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_invoice_infos is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_bisu_masterpass_3d_0".equals(tag)) {
              return new MasterpassWebViewBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_masterpass_3d is invalid. Received: " + tag);
          }
          // A few classes carry layout-shaped names, such as FragmentBisuOrderDetailBinding here
          // for fragment_bisu_order_detail, while most do not. Either way the class is chosen
          // solely by this case.
          case 57: {
            if ("layout/fragment_bisu_order_detail_0".equals(tag)) {
              return new FragmentBisuOrderDetailBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_order_detail is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_bisu_order_result_0".equals(tag)) {
              return new PaymentSuccessBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_order_result is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_bisu_orders_0".equals(tag)) {
              return new PreviousOrdersBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_orders is invalid. Received: " + tag);
          }
          // Numbers 60 and 61 bind two payment method fragment layouts with
          // PaymentMethodSelectionBinding and PaymentMethodsBinding. Number 70 binds a third such
          // layout with FragmentBisuProfilePaymentMethodsBinding.
          case 60: {
            if ("layout/fragment_bisu_payment_method_selection_0".equals(tag)) {
              return new PaymentMethodSelectionBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_payment_method_selection is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_bisu_payment_methods_0".equals(tag)) {
              return new PaymentMethodsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_payment_methods is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_bisu_phone_authentication_0".equals(tag)) {
              return new PhoneRegistrationBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_phone_authentication is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_bisu_phone_verification_0".equals(tag)) {
              return new PhoneVerificationBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_phone_verification is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_bisu_post_order_actions_0".equals(tag)) {
              return new PostOrderRatingBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_post_order_actions is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/fragment_bisu_product_detail_0".equals(tag)) {
              return new ProductDetailBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_product_detail is invalid. Received: " + tag);
          }
          // Number 66 gives (66 - 1) / 50 = 1. It binds fragment_bisu_profile_addresses with
          // AddAddressBinding when the tag is layout/fragment_bisu_profile_addresses_0.
          case 66: {
            if ("layout/fragment_bisu_profile_addresses_0".equals(tag)) {
              return new AddAddressBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_addresses is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/fragment_bisu_profile_delete_account_0".equals(tag)) {
              return new DeleteAccountBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_delete_account is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/fragment_bisu_profile_info_0".equals(tag)) {
              return new ProfileInfoBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_info is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/fragment_bisu_profile_map_0".equals(tag)) {
              return new NewAddressMapBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_map is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/fragment_bisu_profile_payment_methods_0".equals(tag)) {
              return new FragmentBisuProfilePaymentMethodsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_payment_methods is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/fragment_bisu_profile_prepaid_packages_0".equals(tag)) {
              return new PrepaidPackagesBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_prepaid_packages is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/fragment_bisu_profile_single_address_0".equals(tag)) {
              return new NewAddressFormBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_profile_single_address is invalid. Received: " + tag);
          }
          // Number 73 binds fragment_bisu_repeat_order with RepeatOrderBinding. Number 18 in block
          // 0 binds the related dialog layout with RepeatOrderDetailBinding, so the two are
          // resolved in different switches.
          case 73: {
            if ("layout/fragment_bisu_repeat_order_0".equals(tag)) {
              return new RepeatOrderBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_repeat_order is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/fragment_bisu_support_0".equals(tag)) {
              return new SupportBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_support is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/fragment_bisu_support_faq_0".equals(tag)) {
              return new SupportBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_support_faq is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/fragment_bisu_temporary_address_0".equals(tag)) {
              return new LocationFormBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_temporary_address is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/fragment_bisu_tip_checkout_0".equals(tag)) {
              return new PostOrderActionsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_tip_checkout is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/fragment_bisu_tips_0".equals(tag)) {
              return new CheckoutTipsBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_tips is invalid. Received: " + tag);
          }
          // Number 79 binds fragment_bisu_vendors with FiltersBinding. The layout name and class
          // name differ, and only this case together with its tag literal records the pairing.
          case 79: {
            if ("layout/fragment_bisu_vendors_0".equals(tag)) {
              return new FiltersBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_vendors is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/fragment_bisu_vendors_detail_0".equals(tag)) {
              return new VendorDetailBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_vendors_detail is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/fragment_bisu_webview_0".equals(tag)) {
              return new WebPageBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_webview is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/fragment_bisu_write_us_0".equals(tag)) {
              return new ObtaRenBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_acme_write_us is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/fragment_pdf_viewer_0".equals(tag)) {
              return new FragmentPdfViewerBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new FrameBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          // Block 1 carries on past the fragment layouts into item layouts from here on. That is
          // only a consequence of the order of layoutIds and makes no difference to how dispatch
          // works.
          case 85: {
            if ("layout/item_address_type_0".equals(tag)) {
              return new IconNameBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_address_type is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/item_apply_promo_code_0".equals(tag)) {
              return new ApplyPromotionBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_apply_promo_code is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/item_bisu_add_more_product_0".equals(tag)) {
              return new ImageCardBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_add_more_product is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/item_bisu_add_payment_method_0".equals(tag)) {
              return new ChoiceItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_add_payment_method is invalid. Received: " + tag);
          }
          // Number 89 ((89 - 1) / 50 = 1) binds item_bisu_address_selection with
          // AddressItemBindingImpl. Number 114 in getDataBinderBlock2 binds a different address
          // layout with AddressItemBinding.
          case 89: {
            if ("layout/item_bisu_address_selection_0".equals(tag)) {
              return new AddressItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_address_selection is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/item_bisu_address_symbol_0".equals(tag)) {
              return new AddressRowBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_address_symbol is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/item_bisu_banner_0".equals(tag)) {
              return new BannerBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_banner is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/item_bisu_campaign_0".equals(tag)) {
              return new CampaignCardBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_campaign is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/item_bisu_campaign_selection_0".equals(tag)) {
              return new LinkItemBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_campaign_selection is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/item_bisu_cart_brand_0".equals(tag)) {
              return new CartItemBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_cart_brand is invalid. Received: " + tag);
          }
          // 94 and 95 bind the two cart item layouts with CartItemBindingImpl and CartItemBinding2
          // respectively. Each has its own tag and case.
          case 95: {
            if ("layout/item_bisu_cart_products_0".equals(tag)) {
              return new CartItemBinding2(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_cart_products is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/item_bisu_checkout_detail_0".equals(tag)) {
              return new CheckoutDetailBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_checkout_detail is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/item_bisu_custom_tip_0".equals(tag)) {
              return new TipBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_custom_tip is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/item_bisu_date_slots_0".equals(tag)) {
              return new RecyclerListBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_date_slots is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/item_bisu_deposit_0".equals(tag)) {
              return new DepositFormBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_deposit is invalid. Received: " + tag);
          }
          // 100 is the last number in block 1, since (100 - 1) / 50 = 1. 101 yields 2 and goes to
          // getDataBinderBlock2.
          case 100: {
            if ("layout/item_bisu_general_information_0".equals(tag)) {
              return new GeneralInfoBinding(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for item_acme_general_information is invalid. Received: " + tag);
          }
        }
      }
      // Blocks 2 and 3 are delegated to static helpers that receive the tag already checked for
      // null, so they do not repeat that check. A direct caller of those helpers passing a null
      // tag would get the IllegalArgumentException path instead of the RuntimeException above.
      if(block == 2) {
        return getDataBinderBlock2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 3 holds 151 to 157. Example: view_vendor_category maps to 157, (157 - 1) / 50 = 3,
      // and getDataBinderBlock3 builds a ChipGroupBinding4 for the tag
      // layout/view_vendor_category_0.
      if(block == 3) {
        return getDataBinderBlock3(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutIds does not contain layoutId, because localizedLayoutId is then 0. For
    // registered layouts every path above returns a binding or throws, since no local number
    // yields a block above 3.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It requires a non-empty array
   * and, for layouts registered here, a tag on the first view. No case here builds a binding from
   * an array, so the method returns null whether or not the layout is registered.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in layoutIds, and the tag
    // is then not inspected.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload when the first root carries no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for empty arrays, for unregistered layouts and for registered layouts with a tagged
    // first view alike.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout key, the opposite direction to
   * the tag checks in getDataBinder. A null tag and a tag absent from LayoutTagMap both produce 0,
   * so a caller cannot tell them apart. Example: layout/fragment_bisu_home_0 yields
   * R.layout.fragment_bisu_home, which getDataBinder would then turn into local 50.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The explicit null check returns before the HashMap lookup. HashMap would accept a null key,
    // but none is stored, so the outcome would be the same 0 either way.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, hence the boxed Integer; unboxing that null
    // directly would throw NullPointerException.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // 0 is returned for unknown tags, matching the 0 that layoutIds yields for unknown layout
    // keys, so 0 means "not known here" across the class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists three further mappers for the androidx data binding runtime to consult alongside this
   * one. They are the library's baseAdapters mapper and the DataBinderMapperImpl classes of the
   * core presentation and library android packages. A fresh list with fresh mapper instances is
   * built on every call; nothing here caches them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of add calls below, so the list is never resized.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required here: each of the three classes shares the simple name
    // DataBinderMapperImpl with this class, which would otherwise shadow them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.selrerix.app.core.presentation.DataBinderMapperImpl());
    result.add(new tr.com.selrerix.app.library.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. It is the inverse of the tag literals in
   * the dispatch switches. For each of the 157 layouts, the key is the same layout/<name>_0 string
   * a case compares against, and the value is the layout key that layoutIds maps to that case's
   * number. As a nested class, its static block runs when LayoutTagMap is first used, under Java
   * class initialization rules, rather than when the outer class loads.
   */
  public static final class LayoutTagMap {
    /**
     * Public, static and filled once in the static block below; getLayoutId only reads it.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Initial capacity 157 matches the number of entries. HashMap rounds it up to a table of 256
      // buckets with a resize threshold of 192 at the default load factor, so filling it never
      // triggers a rehash.
      tagToLayoutId = new HashMap<String, Integer>(157);
      // Entries follow the same order as layoutIds, so the nth entry here corresponds to local
      // number n there. This one pairs with local 1 and with case 1 in getDataBinder.
      tagToLayoutId.put("layout/dialog_bisu_add_product_from_different_brand_0", R.layout.dialog_bisu_add_product_from_different_brand);
      tagToLayoutId.put("layout/dialog_bisu_address_change_warn_0", R.layout.dialog_bisu_address_change_warn);
      tagToLayoutId.put("layout/dialog_bisu_address_selection_0", R.layout.dialog_bisu_address_selection);
      tagToLayoutId.put("layout/dialog_bisu_address_symbol_selection_0", R.layout.dialog_bisu_address_symbol_selection);
      tagToLayoutId.put("layout/dialog_bisu_apply_promo_code_0", R.layout.dialog_bisu_apply_promo_code);
      tagToLayoutId.put("layout/dialog_bisu_deposit_info_0", R.layout.dialog_bisu_deposit_info);
      tagToLayoutId.put("layout/dialog_bisu_discount_on_target_price_0", R.layout.dialog_bisu_discount_on_target_price);
      tagToLayoutId.put("layout/dialog_bisu_discounted_product_0", R.layout.dialog_bisu_discounted_product);
      tagToLayoutId.put("layout/dialog_bisu_essential_0", R.layout.dialog_bisu_essential);
      tagToLayoutId.put("layout/dialog_bisu_essential_internal_0", R.layout.dialog_bisu_essential_internal);
      tagToLayoutId.put("layout/dialog_bisu_invoice_info_selection_0", R.layout.dialog_bisu_invoice_info_selection);
      tagToLayoutId.put("layout/dialog_bisu_min_order_amount_0", R.layout.dialog_bisu_min_order_amount);
      tagToLayoutId.put("layout/dialog_bisu_no_internet_0", R.layout.dialog_bisu_no_internet);
      tagToLayoutId.put("layout/dialog_bisu_order_rating_0", R.layout.dialog_bisu_order_rating);
      tagToLayoutId.put("layout/dialog_bisu_payment_method_not_compatible_with_campaign_0", R.layout.dialog_bisu_payment_method_not_compatible_with_campaign);
      tagToLayoutId.put("layout/dialog_bisu_popup_0", R.layout.dialog_bisu_popup);
      tagToLayoutId.put("layout/dialog_bisu_popup_internal_0", R.layout.dialog_bisu_popup_internal);
      tagToLayoutId.put("layout/dialog_bisu_repeat_order_detail_0", R.layout.dialog_bisu_repeat_order_detail);
      tagToLayoutId.put("layout/dialog_bisu_slots_0", R.layout.dialog_bisu_slots);
      tagToLayoutId.put("layout/dialog_bisu_support_category_0", R.layout.dialog_bisu_support_category);
      tagToLayoutId.put("layout/dialog_bisu_support_order_categories_0", R.layout.dialog_bisu_support_order_categories);
      tagToLayoutId.put("layout/dialog_bisu_support_order_request_0", R.layout.dialog_bisu_support_order_request);
      tagToLayoutId.put("layout/dialog_bisu_support_service_0", R.layout.dialog_bisu_support_service);
      tagToLayoutId.put("layout/dialog_bisu_tutorial_0", R.layout.dialog_bisu_tutorial);
      tagToLayoutId.put("layout/dialog_bisu_verification_code_not_received_0", R.layout.dialog_bisu_verification_code_not_received);
      tagToLayoutId.put("layout/dialog_bisu_working_hours_0", R.layout.dialog_bisu_working_hours);
      tagToLayoutId.put("layout/dialog_masterpass_0", R.layout.dialog_masterpass);
      tagToLayoutId.put("layout/dialog_masterpass_otp_0", R.layout.dialog_masterpass_otp);
      tagToLayoutId.put("layout/dialog_masterpass_register_card_0", R.layout.dialog_masterpass_register_card);
      tagToLayoutId.put("layout/dialog_galrator_approvals_0", R.layout.dialog_galrator_approvals);
      tagToLayoutId.put("layout/dialog_galrator_otp_0", R.layout.dialog_galrator_otp);
      tagToLayoutId.put("layout/fragment_bisu_address_location_confirmation_0", R.layout.fragment_bisu_address_location_confirmation);
      tagToLayoutId.put("layout/fragment_bisu_addresses_and_invoice_infos_0", R.layout.fragment_bisu_addresses_and_invoice_infos);
      tagToLayoutId.put("layout/fragment_bisu_app_settings_0", R.layout.fragment_bisu_app_settings);
      tagToLayoutId.put("layout/fragment_bisu_campaign_detail_0", R.layout.fragment_bisu_campaign_detail);
      tagToLayoutId.put("layout/fragment_bisu_campaign_list_0", R.layout.fragment_bisu_campaign_list);
      tagToLayoutId.put("layout/fragment_bisu_campaign_selection_0", R.layout.fragment_bisu_campaign_selection);
      tagToLayoutId.put("layout/fragment_bisu_campaigns_0", R.layout.fragment_bisu_campaigns);
      tagToLayoutId.put("layout/fragment_bisu_cart_0", R.layout.fragment_bisu_cart);
      tagToLayoutId.put("layout/fragment_bisu_category_0", R.layout.fragment_bisu_category);
      tagToLayoutId.put("layout/fragment_bisu_category_detail_0", R.layout.fragment_bisu_category_detail);
      tagToLayoutId.put("layout/fragment_bisu_checkout_0", R.layout.fragment_bisu_checkout);
      tagToLayoutId.put("layout/fragment_bisu_create_account_info_0", R.layout.fragment_bisu_create_account_info);
      tagToLayoutId.put("layout/fragment_bisu_create_address_info_0", R.layout.fragment_bisu_create_address_info);
      tagToLayoutId.put("layout/fragment_bisu_create_invoice_info_0", R.layout.fragment_bisu_create_invoice_info);
      tagToLayoutId.put("layout/fragment_bisu_deposit_final_0", R.layout.fragment_bisu_deposit_final);
      tagToLayoutId.put("layout/fragment_bisu_deposit_intro_0", R.layout.fragment_bisu_deposit_intro);
      tagToLayoutId.put("layout/fragment_bisu_deposit_selection_0", R.layout.fragment_bisu_deposit_selection);
      tagToLayoutId.put("layout/fragment_bisu_general_information_0", R.layout.fragment_bisu_general_information);
      // Example: getLayoutId turns this tag into R.layout.fragment_bisu_home, and layoutIds turns
      // that key into 50, the last case of block 0.
      tagToLayoutId.put("layout/fragment_bisu_home_0", R.layout.fragment_bisu_home);
      tagToLayoutId.put("layout/fragment_bisu_home_all_services_0", R.layout.fragment_bisu_home_all_services);
      tagToLayoutId.put("layout/fragment_bisu_home_legacy_services_0", R.layout.fragment_bisu_home_legacy_services);
      tagToLayoutId.put("layout/fragment_bisu_home_none_service_0", R.layout.fragment_bisu_home_none_service);
      tagToLayoutId.put("layout/fragment_bisu_intro_0", R.layout.fragment_bisu_intro);
      tagToLayoutId.put("layout/fragment_bisu_invoice_infos_0", R.layout.fragment_bisu_invoice_infos);
      tagToLayoutId.put("layout/fragment_bisu_masterpass_3d_0", R.layout.fragment_bisu_masterpass_3d);
      tagToLayoutId.put("layout/fragment_bisu_order_detail_0", R.layout.fragment_bisu_order_detail);
      tagToLayoutId.put("layout/fragment_bisu_order_result_0", R.layout.fragment_bisu_order_result);
      tagToLayoutId.put("layout/fragment_bisu_orders_0", R.layout.fragment_bisu_orders);
      tagToLayoutId.put("layout/fragment_bisu_payment_method_selection_0", R.layout.fragment_bisu_payment_method_selection);
      tagToLayoutId.put("layout/fragment_bisu_payment_methods_0", R.layout.fragment_bisu_payment_methods);
      tagToLayoutId.put("layout/fragment_bisu_phone_authentication_0", R.layout.fragment_bisu_phone_authentication);
      tagToLayoutId.put("layout/fragment_bisu_phone_verification_0", R.layout.fragment_bisu_phone_verification);
      tagToLayoutId.put("layout/fragment_bisu_post_order_actions_0", R.layout.fragment_bisu_post_order_actions);
      tagToLayoutId.put("layout/fragment_bisu_product_detail_0", R.layout.fragment_bisu_product_detail);
      tagToLayoutId.put("layout/fragment_bisu_profile_addresses_0", R.layout.fragment_bisu_profile_addresses);
      tagToLayoutId.put("layout/fragment_bisu_profile_delete_account_0", R.layout.fragment_bisu_profile_delete_account);
      tagToLayoutId.put("layout/fragment_bisu_profile_info_0", R.layout.fragment_bisu_profile_info);
      tagToLayoutId.put("layout/fragment_bisu_profile_map_0", R.layout.fragment_bisu_profile_map);
      tagToLayoutId.put("layout/fragment_bisu_profile_payment_methods_0", R.layout.fragment_bisu_profile_payment_methods);
      tagToLayoutId.put("layout/fragment_bisu_profile_prepaid_packages_0", R.layout.fragment_bisu_profile_prepaid_packages);
      tagToLayoutId.put("layout/fragment_bisu_profile_single_address_0", R.layout.fragment_bisu_profile_single_address);
      tagToLayoutId.put("layout/fragment_bisu_repeat_order_0", R.layout.fragment_bisu_repeat_order);
      tagToLayoutId.put("layout/fragment_bisu_support_0", R.layout.fragment_bisu_support);
      tagToLayoutId.put("layout/fragment_bisu_support_faq_0", R.layout.fragment_bisu_support_faq);
      tagToLayoutId.put("layout/fragment_bisu_temporary_address_0", R.layout.fragment_bisu_temporary_address);
      tagToLayoutId.put("layout/fragment_bisu_tip_checkout_0", R.layout.fragment_bisu_tip_checkout);
      tagToLayoutId.put("layout/fragment_bisu_tips_0", R.layout.fragment_bisu_tips);
      tagToLayoutId.put("layout/fragment_bisu_vendors_0", R.layout.fragment_bisu_vendors);
      tagToLayoutId.put("layout/fragment_bisu_vendors_detail_0", R.layout.fragment_bisu_vendors_detail);
      tagToLayoutId.put("layout/fragment_bisu_webview_0", R.layout.fragment_bisu_webview);
      tagToLayoutId.put("layout/fragment_bisu_write_us_0", R.layout.fragment_bisu_write_us);
      tagToLayoutId.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      tagToLayoutId.put("layout/fragment_splash_0", R.layout.fragment_splash);
      tagToLayoutId.put("layout/item_address_type_0", R.layout.item_address_type);
      tagToLayoutId.put("layout/item_apply_promo_code_0", R.layout.item_apply_promo_code);
      tagToLayoutId.put("layout/item_bisu_add_more_product_0", R.layout.item_bisu_add_more_product);
      tagToLayoutId.put("layout/item_bisu_add_payment_method_0", R.layout.item_bisu_add_payment_method);
      tagToLayoutId.put("layout/item_bisu_address_selection_0", R.layout.item_bisu_address_selection);
      tagToLayoutId.put("layout/item_bisu_address_symbol_0", R.layout.item_bisu_address_symbol);
      tagToLayoutId.put("layout/item_bisu_banner_0", R.layout.item_bisu_banner);
      tagToLayoutId.put("layout/item_bisu_campaign_0", R.layout.item_bisu_campaign);
      tagToLayoutId.put("layout/item_bisu_campaign_selection_0", R.layout.item_bisu_campaign_selection);
      tagToLayoutId.put("layout/item_bisu_cart_brand_0", R.layout.item_bisu_cart_brand);
      tagToLayoutId.put("layout/item_bisu_cart_products_0", R.layout.item_bisu_cart_products);
      tagToLayoutId.put("layout/item_bisu_checkout_detail_0", R.layout.item_bisu_checkout_detail);
      tagToLayoutId.put("layout/item_bisu_custom_tip_0", R.layout.item_bisu_custom_tip);
      tagToLayoutId.put("layout/item_bisu_date_slots_0", R.layout.item_bisu_date_slots);
      tagToLayoutId.put("layout/item_bisu_deposit_0", R.layout.item_bisu_deposit);
      tagToLayoutId.put("layout/item_bisu_general_information_0", R.layout.item_bisu_general_information);
      // The entry for local 101, the first layout that getDataBinder hands to getDataBinderBlock2.
      tagToLayoutId.put("layout/item_bisu_home_categories_shimmer_placeholder_0", R.layout.item_bisu_home_categories_shimmer_placeholder);
      tagToLayoutId.put("layout/item_bisu_home_category_0", R.layout.item_bisu_home_category);
      tagToLayoutId.put("layout/item_bisu_home_vendor_0", R.layout.item_bisu_home_vendor);
      tagToLayoutId.put("layout/item_bisu_home_vendors_shimmer_placeholder_0", R.layout.item_bisu_home_vendors_shimmer_placeholder);
      tagToLayoutId.put("layout/item_bisu_intro_0", R.layout.item_bisu_intro);
      tagToLayoutId.put("layout/item_bisu_invoice_info_0", R.layout.item_bisu_invoice_info);
      tagToLayoutId.put("layout/item_bisu_invoice_info_selection_0", R.layout.item_bisu_invoice_info_selection);
      tagToLayoutId.put("layout/item_bisu_order_checkout_detail_0", R.layout.item_bisu_order_checkout_detail);
      tagToLayoutId.put("layout/item_bisu_payment_detail_0", R.layout.item_bisu_payment_detail);
      tagToLayoutId.put("layout/item_bisu_payment_method_0", R.layout.item_bisu_payment_method);
      tagToLayoutId.put("layout/item_bisu_post_order_actions_complaint_0", R.layout.item_bisu_post_order_actions_complaint);
      tagToLayoutId.put("layout/item_bisu_prepaid_package_0", R.layout.item_bisu_prepaid_package);
      tagToLayoutId.put("layout/item_bisu_previous_order_0", R.layout.item_bisu_previous_order);
      tagToLayoutId.put("layout/item_bisu_profile_address_0", R.layout.item_bisu_profile_address);
      tagToLayoutId.put("layout/item_bisu_recommended_product_layout_0", R.layout.item_bisu_recommended_product_layout);
      tagToLayoutId.put("layout/item_bisu_repeat_order_0", R.layout.item_bisu_repeat_order);
      tagToLayoutId.put("layout/item_bisu_repeat_order_detail_0", R.layout.item_bisu_repeat_order_detail);
      tagToLayoutId.put("layout/item_bisu_repeat_order_product_0", R.layout.item_bisu_repeat_order_product);
      tagToLayoutId.put("layout/item_bisu_search_address_0", R.layout.item_bisu_search_address);
      tagToLayoutId.put("layout/item_bisu_slot_0", R.layout.item_bisu_slot);
      tagToLayoutId.put("layout/item_bisu_support_active_order_0", R.layout.item_bisu_support_active_order);
      tagToLayoutId.put("layout/item_bisu_support_category_0", R.layout.item_bisu_support_category);
      tagToLayoutId.put("layout/item_bisu_support_service_0", R.layout.item_bisu_support_service);
      tagToLayoutId.put("layout/item_bisu_support_topic_0", R.layout.item_bisu_support_topic);
      tagToLayoutId.put("layout/item_bisu_tip_0", R.layout.item_bisu_tip);
      tagToLayoutId.put("layout/item_bisu_tutorial_0", R.layout.item_bisu_tutorial);
      tagToLayoutId.put("layout/item_bisu_vendor_0", R.layout.item_bisu_vendor);
      tagToLayoutId.put("layout/item_bisu_vendor_promoted_brand_0", R.layout.item_bisu_vendor_promoted_brand);
      tagToLayoutId.put("layout/item_bisu_vendors_detail_0", R.layout.item_bisu_vendors_detail);
      tagToLayoutId.put("layout/item_bisu_working_hours_0", R.layout.item_bisu_working_hours);
      tagToLayoutId.put("layout/item_bisu_write_us_subject_0", R.layout.item_bisu_write_us_subject);
      tagToLayoutId.put("layout/item_campaign_info_0", R.layout.item_campaign_info);
      tagToLayoutId.put("layout/item_filter_0", R.layout.item_filter);
      tagToLayoutId.put("layout/item_language_chip_0", R.layout.item_language_chip);
      tagToLayoutId.put("layout/item_product_badge_0", R.layout.item_product_badge);
      tagToLayoutId.put("layout/item_slots_tab_0", R.layout.item_slots_tab);
      tagToLayoutId.put("layout/layout_bisu_checkout_deposit_info_0", R.layout.layout_bisu_checkout_deposit_info);
      tagToLayoutId.put("layout/view_bisu_banner_snack_bar_0", R.layout.view_bisu_banner_snack_bar);
      tagToLayoutId.put("layout/view_bisu_cart_invoice_info_0", R.layout.view_bisu_cart_invoice_info);
      tagToLayoutId.put("layout/view_bisu_home_address_selection_0", R.layout.view_bisu_home_address_selection);
      tagToLayoutId.put("layout/view_bisu_order_detail_header_0", R.layout.view_bisu_order_detail_header);
      tagToLayoutId.put("layout/view_bisu_order_header_0", R.layout.view_bisu_order_header);
      tagToLayoutId.put("layout/view_bisu_order_product_0", R.layout.view_bisu_order_product);
      tagToLayoutId.put("layout/view_bisu_post_order_actions_header_0", R.layout.view_bisu_post_order_actions_header);
      tagToLayoutId.put("layout/view_bisu_tooltip_0", R.layout.view_bisu_tooltip);
      tagToLayoutId.put("layout/view_cart_footer_0", R.layout.view_cart_footer);
      tagToLayoutId.put("layout/view_cart_footer_proceed_button_0", R.layout.view_cart_footer_proceed_button);
      tagToLayoutId.put("layout/view_category_0", R.layout.view_category);
      tagToLayoutId.put("layout/view_code_digit_0", R.layout.view_code_digit);
      tagToLayoutId.put("layout/view_filters_0", R.layout.view_filters);
      // The entry for local 151, the first layout resolved in getDataBinderBlock3.
      tagToLayoutId.put("layout/view_lmd_tag_0", R.layout.view_lmd_tag);
      tagToLayoutId.put("layout/view_product_detail_badge_0", R.layout.view_product_detail_badge);
      tagToLayoutId.put("layout/view_promotion_and_discount_badge_0", R.layout.view_promotion_and_discount_badge);
      tagToLayoutId.put("layout/view_tooltip_address_selection_0", R.layout.view_tooltip_address_selection);
      tagToLayoutId.put("layout/view_tooltip_repeat_order_0", R.layout.view_tooltip_repeat_order);
      tagToLayoutId.put("layout/view_unit_price_badge_0", R.layout.view_unit_price_badge);
      // Last of the 157 entries, pairing with local 157 and the final case in getDataBinderBlock3.
      // A layout added to layoutIds and the switches but not here would still be bound by
      // getDataBinder, yet getLayoutId would return 0 for its tag.
      tagToLayoutId.put("layout/view_vendor_category_0", R.layout.view_vendor_category);
    }
  }

  /**
   * Turns a BR field value back into the name it was registered under, using InnerBrLookup.
   * SparseArray.get returns null for a key that was never put, so an id not listed there yields
   * null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Reading sKeys first initializes InnerBrLookup, which runs its static block and fills the
    // table before the lookup happens.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Table from BR field values to their names, with one entry for each BR field referenced below,
   * 57 in all. Each name string is spelled exactly like the field it is paired with, so
   * convertBrIdToString(BR.cart) returns "cart".
   */
  public static final class InnerBrLookup {
    /**
     * Package-private rather than public, unlike the other tables. The capacity 57 equals the
     * number of put calls in the static block, so the array is not grown while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // BR._all is registered like any other field, so its value maps to the string "_all".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.actionState, "actionState");
      sKeys.put(BR.actions, "actions");
      sKeys.put(BR.address, "address");
      sKeys.put(BR.approvalsState, "approvalsState");
      sKeys.put(BR.badge, "badge");
      sKeys.put(BR.banner, "banner");
      sKeys.put(BR.bannerState, "bannerState");
      sKeys.put(BR.boolValue, "boolValue");
      sKeys.put(BR.buttonState, "buttonState");
      sKeys.put(BR.campaign, "campaign");
      sKeys.put(BR.campaignInfo, "campaignInfo");
      sKeys.put(BR.card, "card");
      sKeys.put(BR.cart, "cart");
      sKeys.put(BR.catalogItem, "catalogItem");
      sKeys.put(BR.checkoutData, "checkoutData");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.dataHolder, "dataHolder");
      sKeys.put(BR.deposit, "deposit");
      sKeys.put(BR.detail, "detail");
      sKeys.put(BR.detailData, "detailData");
      sKeys.put(BR.detailState, "detailState");
      sKeys.put(BR.essential, "essential");
      sKeys.put(BR.filterState, "filterState");
      sKeys.put(BR.form, "form");
      sKeys.put(BR.formState, "formState");
      sKeys.put(BR.generalInfo, "generalInfo");
      sKeys.put(BR.imageItem, "imageItem");
      sKeys.put(BR.infoState, "infoState");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemData, "itemData");
      sKeys.put(BR.items, "items");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.listItem, "listItem");
      sKeys.put(BR.listState, "listState");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.order, "order");
      sKeys.put(BR.orderResult, "orderResult");
      sKeys.put(BR.page, "page");
      sKeys.put(BR.pair, "pair");
      sKeys.put(BR.paymentMethod, "paymentMethod");
      sKeys.put(BR.popup, "popup");
      sKeys.put(BR.product, "product");
      sKeys.put(BR.screenData, "screenData");
      sKeys.put(BR.screenState, "screenState");
      sKeys.put(BR.settingsState, "settingsState");
      sKeys.put(BR.slotData, "slotData");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.suggestItem, "suggestItem");
      sKeys.put(BR.summary, "summary");
      sKeys.put(BR.textValue, "textValue");
      sKeys.put(BR.tutorialItem, "tutorialItem");
      sKeys.put(BR.valueFlag, "valueFlag");
      sKeys.put(BR.viewData, "viewData");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewState, "viewState");
      // Last of the 57 entries. SparseArray keeps one value per key, so if two of the BR fields
      // above held the same value, the later put would replace the earlier name.
      sKeys.put(BR.visible, "visible");
    }
  }
}
