/*
 * Runs the add or connect flow for a payment method row; BindViewDataAction attaches it only while
 * the row is not processing. The row's type picks the flow: a Masterpass link bottom sheet or
 * register dialog, the Hopi login launcher with an install prompt as fallback, Dranovo login, a
 * Galrator account step, or BKM register. It reads current state from the fragment's view model's
 * viewState and from the Galrator helper's viewState. Long-running work is launched in each
 * helper's own scope through that helper's error handler, not in the fragment. Types without a
 * branch do nothing.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment

import android.content.ActivityNotFoundException
import androidx.core.text.parseAsHtml
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import common.launchCatching
import app.binding.ActionButtonsBinding
import app.selrerix.presentation.BannerContent as BannerDialog
import app.selrerix.presentation.showDialog
import app.payment.ui.AddPaymentMethodViewData
import app.payment.ui.BisuPaymentMethodsFragmentDirections
import paymentmethods.HopiInstallAction
import app.payment.ui.PaymentAnalyticsEvents
import app.payment.ui.PaymentUiEvent as PaymentMethodEvent
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import app.payment.dalredex.loginDranovo

class PaymentMethodClickAction(
    private val viewData: AddPaymentMethodViewData,
    private val fragment: BisuPaymentMethodsFragment,
) : () -> Unit {
    override fun invoke() {
        when (viewData.type) {
            PaymentMethodType.MASTERPASS -> {
                // viewState.value is null until the LiveData is observed; a null state or a null
                // masterpassState counts as no link required, which leads to the register dialog.
                val isLinkRequired = fragment.viewModel.viewState.value?.masterpassState?.isLinkRequired == true
                if (isLinkRequired) {
                    fragment.analytics.log(PaymentAnalyticsEvents.MASTERPASS_LINK)
                    // The sheet's view is inflated fresh on each click and the dialog is built
                    // around it, so nothing is kept between taps.
                    val binding = ActionButtonsBinding.inflate(fragment.layoutInflater)
                    val context = fragment.requireContext()
                    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
                    binding.imageButtonClose.setOnClickListener { dialog.dismiss() }
                    binding.textViewMessage.text =
                        fragment.localization("bisu:masterpassLinkCardsDialog:label:message")?.parseAsHtml()
                    binding.buttonAction.text = fragment.localization("bisu:masterpassLinkCardsDialog:button:confirm")
                    binding.textViewTermsAndConditions.setOnClickListener {
                        fragment.showTermsAndConditions()
                    }
                    // Dismisses first, then starts the link in the Masterpass helper; the close
                    // button only dismisses.
                    binding.buttonAction.setOnClickListener {
                        dialog.dismiss()
                        fragment.viewModel.masterpassViewModel.linkPaymentCards()
                    }
                    dialog.customView(view = binding.root, noVerticalPadding = true)
                    // Binding the dialog to viewLifecycleOwner lets it be dismissed with the
                    // fragment's view instead of outliving it.
                    dialog.lifecycleOwner(fragment.viewLifecycleOwner)
                    dialog.show()
                } else {
                    fragment.analytics.log(PaymentAnalyticsEvents.MASTERPASS_REGISTER)
                    fragment.navigate(BisuPaymentMethodsFragmentDirections.actionBisuPaymentMethodsFragmentToBisuMasterpassRegisterCardDialogFragment())
                }
            }

            PaymentMethodType.HOPI -> {
                fragment.analytics.log(PaymentAnalyticsEvents.HOPI)
                // launch throws ActivityNotFoundException when no app can handle the login
                // request; only that case shows the install prompt, and any other exception passes
                // up.
                try {
                    fragment.loginLauncher.launch(Unit)
                } catch (e: ActivityNotFoundException) {
                    val description = fragment.localization("bisu:hopiNotInstalledDialog:label:message")
                    val positiveTitle = fragment.localization("bisu:hopiNotInstalledDialog:button:positive")
                    val primaryAction = BannerDialog.BannerAction(positiveTitle, HopiInstallAction(fragment))
                    val negativeTitle = fragment.localization("bisu:hopiNotInstalledDialog:button:negative")
                    val tertiaryAction = BannerDialog.BannerAction(negativeTitle, null)
                    BannerDialog.BannerMessage(
                        subtitle = description,
                        primaryAction = primaryAction,
                        tertiaryAction = tertiaryAction
                    ).showDialog(fragment.requireContext(), fragment.viewLifecycleOwner)
                }
            }

            PaymentMethodType.DRANOVO -> {
                val model = fragment.viewModel
                // requireActivity throws if the fragment is detached; it is read at click time, so
                // the launched login holds the activity captured here.
                val activity = fragment.requireActivity()
                val dranovo = model.dranovoViewModel
                // Login runs in the Dranovo helper's scope under its error handler, not in the
                // fragment.
                dranovo.errorHandler.launchCatching(dranovo.scope) { dranovo.loginDranovo(activity) }
            }

            PaymentMethodType.GALRATOR -> {
                val galrator = fragment.viewModel.galratorViewModel
                // No account yet means fetch it. Off a Turkcell line sends the other-operator notice. A
                // missing agreement or consent sends an approvals event. A fully approved account
                // does nothing.
                val account = galrator.viewState.value.galratorAccount
                // Example: an account that is registered, with the agreement approved but consent
                // not approved, sends GalratorApprovalsRequired carrying that account.
                if (account == null) {
                    galrator.errorHandler.launchCatching(galrator.scope) { galrator.getGalratorAccount() }
                } else if (!account.isRegistered) {
                    galrator.sendEvent(PaymentMethodEvent.RetryPaymentEvent)
                } else if (!account.isAgreementApproved || !account.isConsentApproved) {
                    galrator.sendEvent(PaymentMethodEvent.GalratorApprovalsRequired(account))
                }
            }

            PaymentMethodType.BKM -> {
                // The registered flag only picks the analytics event; both cases then run
                // registerBkm in the same way.
                val isRegistered = fragment.viewModel.viewState.value?.bkmState?.isRegistered == true
                if (isRegistered) {
                    fragment.analytics.log(PaymentAnalyticsEvents.BKM_CHANGE)
                } else {
                    fragment.analytics.log(PaymentAnalyticsEvents.BKM_REGISTER)
                }
                val model = fragment.viewModel
                val context = fragment.requireContext()
                val bkm = model.bkmViewModel
                // Errors from registerBkm are passed to the helper's onRegisterError through
                // onError.
                bkm.errorHandler.launchCatching(bkm.scope, onError = { bkm.onRegisterError(it) }) {
                    bkm.registerBkm(context)
                }
            }

            else -> Unit
        }
    }
}
