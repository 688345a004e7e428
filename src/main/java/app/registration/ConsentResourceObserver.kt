/*
 * Reacts to each consent-loading state by switching RegisterFragment's progress view on or off.
 * Once consent data arrives, it wires the GDPR and user-agreement checkboxes to open their
 * contract texts. RegisterFragment wraps it in a StateObserver for the view model's
 * registerRequest stream, and errors are shown as a snackbar.
 */
package app.registration

import android.view.View
import app.ui2.ViewExtensions
import ixlato.mobi.waterboyandroid.R
import response.ConsentData
import state.LoginViewState

internal class ConsentResourceObserver(
	val fragment: RegisterFragment
) : Function1<LoginViewState<*>, Unit> {
	override fun invoke(resource: LoginViewState<*>) {
		when (resource) {
			is LoginViewState.LoadingState -> RegisterFragment.setProgressVisibility(fragment, View.VISIBLE)
			is LoginViewState.ResourceSuccess -> {
				RegisterFragment.setProgressVisibility(fragment, View.GONE)
				// Both checkboxes become clickable on any success, even when the null check below
				// returns early and no touch listener is attached.
				fragment.requireBinding().checkboxUserAgreementDranovoSdk.isClickable = true
				fragment.requireBinding().checkboxGdprDranovoSdk.isClickable = true
				val consentData = resource.data as ConsentData? ?: return
				val userAgreementBox = fragment.requireBinding().checkboxUserAgreementDranovoSdk
				// The request codes 101 here and 100 below match the cases in
				// RegisterFragment.onActivityResult, which ticks the user-agreement box or the
				// GDPR box when the result is RESULT_OK.
				userAgreementBox.setOnTouchListener(
						ContractLinkTouchListener(
								userAgreementBox,
								fragment,
								fragment.getString(R.string.register_contract_dranovo_sdk),
								consentData.contractUrl(),
								true,
								101
						)
				)
				val gdprBox = fragment.requireBinding().checkboxGdprDranovoSdk
				gdprBox.setOnTouchListener(
						ContractLinkTouchListener(
								gdprBox,
								fragment,
								fragment.getString(R.string.register_kvkk_header_label_dranovo_sdk),
								consentData.kvkkUrl(),
								true,
								100
						)
				)
			}
			is LoginViewState.ErrorState -> {
				ViewExtensions.showSnackbar(fragment, resource.exception.message)
				RegisterFragment.setProgressVisibility(fragment, View.GONE)
			}
		}
	}
}
