/*
 * Turns the state of each payment helper (Masterpass, BKM, Hopi, Dranovo, Galrator, cash) into
 * what the payment methods screen shows. getAvailablePaymentMethodItems builds the "add" entries
 * from availablePaymentMethods. getSelectableHelperData gathers the item lists of the selectable
 * methods. The other getters combine those two results with the helpers' isProcessing flags into
 * visibility and loading state. Nothing is cached: each getter rebuilds its result from the
 * constructor values on every call.
 */
package app.payment.ui

import ixlato.mobi.waterboyandroid.R
import app.payment.masterpass.MasterpassPaymentViewModel.MasterpassViewData
import bkm2.BkmPaymentViewModel.BkmHelperViewData
import app.payment.dalredex.DranovoHelper.DranovoViewData
import cashpayment.CashHelperViewModel.CashHelperViewData
import hopi.HopiHelper.HopiHelperViewData
import payment.galrator.GalratorHelper
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.BKM
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.PAYATDOOR
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.HOPI
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.MASTERPASS
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.DRANOVO
import tr.com.selrerix.app.core.domain.model.PaymentMethodType.GALRATOR

/**
 * Snapshot of the screen's inputs. A null helper view data means that helper contributes no add
 * entry and no items, whatever the method lists contain.
 */
data class BisuPaymentMethodsViewData(
  val uiEvents: List<PaymentUiEvent>,
  val masterpassHelperViewData: MasterpassViewData?,
  val bkmHelperViewData: BkmHelperViewData?,
  val hopiHelperViewData: HopiHelperViewData?,
  val dranovoHelperViewData: DranovoViewData?,
  val galratorHelperViewData: GalratorHelper.ViewData?,
  val cashHelperViewData: CashHelperViewData?,
  val availablePaymentMethods: List<PaymentMethodType>?,
  val selectablePaymentMethods: Set<PaymentMethodType>,
  val selectedPaymentMethod: PaymentMethod?,
  val isSelectModeOn: Boolean,
  val isSingleSelectionModeOn: Boolean,
  val localizeText: (String) -> String,
) {
  // Entries for the available payment methods that can still be added or linked
  fun getAvailablePaymentMethodItems(): ArrayList<AddPaymentMethodViewData>? =
    if (availablePaymentMethods == null) null else ArrayList<AddPaymentMethodViewData>().apply {
      // Entries follow the order of availablePaymentMethods, and each type adds at most one. Types
      // with no branch here, such as PAYATDOOR, add nothing. A null list gives null rather than an
      // empty list, but the callers below treat both the same through isNullOrEmpty.
      availablePaymentMethods.forEach { paymentMethodType ->
        when (paymentMethodType) {
          MASTERPASS -> {
            // The Masterpass entry is left out while its helper is processing, so its isLoading is
            // always false. The info text is kept only when showAccountWarning is set and is null
            // otherwise.
            if (masterpassHelperViewData != null && !masterpassHelperViewData.isProcessing) {
              add(AddPaymentMethodViewData(
                paymentMethodType = MASTERPASS,
                iconRes = R.drawable.icon_credit_card_add_30,
                buttonTextId = masterpassHelperViewData.localizeText("bisu:paymentMethods:button:registerCreditCard"),
                infoTextId = masterpassHelperViewData.localizeText("bisu:paymentMethods:label:masterpassCardsExistInfo")
                  .takeIf { masterpassHelperViewData.showAccountWarning },
                colorRes = R.attr.colorMasterpass,
                isLoading = false
              ))
            }
          }
          BKM -> {
            // A null helper also passes this check, because the safe call yields null, but the let
            // below then adds nothing. The entry is shown only while no BKM card is present, and
            // it shows a loader while processing.
            if (bkmHelperViewData?.bkmCard == null) {
              bkmHelperViewData?.let {
                add(AddPaymentMethodViewData(
                  paymentMethodType = BKM,
                  iconRes = R.drawable.icon_bkm,
                  buttonTextId = it.localizeText("bisu:paymentMethods:button:registerCardWithBkm"),
                  infoTextId = it.localizeText("bisu:paymentMethods:label:bkmAccountExistsInfo")
                    .takeIf { _ -> it.showAccountWarning },
                  colorRes = R.attr.colorBkm,
                  isLoading = it.isProcessing
                ))
              }
            }
          }
          DRANOVO -> {
            dranovoHelperViewData?.let {
              // Hidden once a Dranovo card is linked, and also while a request is running.
              if (it.dranovoCard == null && !it.isProcessing) {
                add(AddPaymentMethodViewData(
                  paymentMethodType = DRANOVO,
                  iconRes = R.drawable.icon_dranovo,
                  buttonTextId = it.localizeText("bisu:paymentMethods:button:payWithDranovo"),
                  infoTextId = null, colorRes = null,
                  isLoading = it.isProcessing
                ))
              }
            }
          }
          HOPI -> {
            hopiHelperViewData?.let {
              // The Hopi entry is offered only until a balance is known, which means the account
              // is linked.
              if (it.hopiBalance == null) add(AddPaymentMethodViewData(
                paymentMethodType = HOPI,
                iconRes = 2131231518,
                buttonTextId = it.localizeText("bisu:paymentMethods:label:linkHopiAccount"),
                infoTextId = null, colorRes = null, isLoading = false
              ))
            }
          }
          GALRATOR -> {
            // The entry is added when there is no account or when any of the three flags is false.
            // For example, a subscriber who accepted the EULA but not the vendor policy still gets
            // the entry. Inside apply, the unqualified names resolve against the Galrator view
            // data first.
            galratorHelperViewData?.apply {
              // Offered unless the Galrator account has an MSISDN and is both verified and active.
              // A missing account counts as unusable.
              if (galratorAccount == null ||
                  !(galratorAccount.isTurkcellSubscriber &&
                    galratorAccount.isEulaPolicyAccepted &&
                    galratorAccount.isVendorPolicyAccepted)) {
                add(AddPaymentMethodViewData(
                  paymentMethodType = GALRATOR,
                  iconRes = 2131231531,
                  buttonTextId = localizeText("bisu:paymentMethods:label:payWithGalrator"),
                  infoTextId = localizeText("bisu:paymentMethods:label:payWithGalratorDescription"),
                  colorRes = null,
                  isLoading = isProcessing
                ))
              }
            }
          }
          else -> {}
        }
      }
    }

  // In single selection mode only the selected method's items are listed
  fun getSelectableHelperData(): List<Any> =
    selectablePaymentMethods
      .filter { !isSingleSelectionModeOn || it == selectedPaymentMethod?.type }
      .mapNotNull { paymentMethodType ->
        when (paymentMethodType) {
          // In single selection mode, the filter keeps only the selected type, and a null
          // selection keeps none, so the result is empty. Null helpers are dropped, and flatten
          // concatenates the lists in the set's iteration order. For example, with {MASTERPASS,
          // BKM} selectable and BKM selected, only the BKM items remain.
          MASTERPASS -> masterpassHelperViewData?.buildCardItems()
          BKM -> bkmHelperViewData?.buildItems()
          DRANOVO -> dranovoHelperViewData?.buildItems()
          HOPI -> hopiHelperViewData?.items
          GALRATOR -> galratorHelperViewData?.accountItems
          PAYATDOOR -> cashHelperViewData?.buildItems()
          else -> null
        }
      }.flatten()

  /**
   * This is true only outside single selection mode, when at least one add entry exists and no
   * helper is processing. It rebuilds the add entries on each call.
   */
  fun isEmptyState() =
    !isSingleSelectionModeOn &&
    !getAvailablePaymentMethodItems().isNullOrEmpty() &&
    !hasNoActiveHelper()

  // True while any of the payment helpers is processing
  fun hasNoActiveHelper() =
    masterpassHelperViewData?.isProcessing == true ||
    bkmHelperViewData?.isProcessing == true ||
    hopiHelperViewData?.isProcessing == true ||
    dranovoHelperViewData?.isProcessing == true ||
    galratorHelperViewData?.isProcessing == true

  /** The Masterpass and BKM states, under the names the add action reads. */
  val masterpassState get() = masterpassHelperViewData
  val bkmState get() = bkmHelperViewData

  // What the screen's binding (PaymentMethodsBinding) reads
  fun isCheckout() = isSelectModeOn

  fun isSelectable() = isSingleSelectionModeOn

  /**
   * These accessors forward to the functions above, so the binding sees the same results without
   * its own logic.
   */
  fun getPaymentMethods() = getSelectableHelperData()

  fun isAddSectionVisible() = !getAvailablePaymentMethodItems().isNullOrEmpty()

  /**
   * This mirrors hasNoActiveHelper, so the cash helper never affects the loading state.
   */
  fun isLoading() = hasNoActiveHelper()
}
