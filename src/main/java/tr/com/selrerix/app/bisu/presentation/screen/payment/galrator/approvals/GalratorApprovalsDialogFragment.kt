/*
 * Shows an approvals dialog with two checkboxes, one of which carries an inline clickable policy
 * link, plus close and confirm buttons. onViewCreated wires listener objects that each receive
 * this fragment, then seeds the view model state from the navigation arguments, then subscribes to
 * view data and one-off events. The checkbox, confirm, consumer and result-handler objects all
 * reach the dialog through that fragment reference.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.approvals

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.CheckBoxPairBinding
import app.ui.setOnSingleClickListener
import ixlato.mobi.waterboyandroid.R
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.updateAndGet
import galrator.approvals.GalratorApprovalsCheckedListener
import galrator.approvals.GalratorApprovalsConfirmAction
import galrator.approvals.GalratorApprovalsDialogBase
import galrator.approvals.GalratorApprovalsDialogFragmentArgs
import galrator.approvals.GalratorEulaCheckedListener
import galrator.approvals.GalratorApprovalsResultHandler
import galrator.approvals.GalratorApprovalsViewDataConsumer
import galrator.approvals.GalratorLinkSpan

@AndroidEntryPoint
class GalratorApprovalsDialogFragment : GalratorApprovalsDialogBase<CheckBoxPairBinding>(R.layout.dialog_galrator_approvals) {

    /**
     * Scoped to this fragment, so the state survives configuration changes while the dialog stays
     * on the back stack.
     */
    val viewModel: GalratorApprovalsDialogViewModel by viewModels()

    /**
     * Resolved lazily from the fragment's arguments bundle on first access in onViewCreated.
     */
    val args: GalratorApprovalsDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondCheckBox.setOnCheckedChangeListener(GalratorApprovalsCheckedListener(this))
        val eulaCheckBox = binding.firstCheckBox
        eulaCheckBox.setOnCheckedChangeListener(GalratorEulaCheckedListener(this))

        // Puts the link text into the policy text and makes that part clickable
        val eulaPolicyLink = getLocalizedText("bisu:galratorApprovalsDialog:label:eulaPolicyLink")
        val eulaPolicy =
            getLocalizedText("bisu:galratorApprovalsDialog:label:eulaPolicy").replace("\${eulaPolicyLink}", eulaPolicyLink)
        val spannable = SpannableString(eulaPolicy)
        val linkSpan = GalratorLinkSpan(this, eulaPolicyLink)
        val linkStart = eulaPolicy.indexOf(eulaPolicyLink)
        // With exclusive-exclusive bounds, text inserted right at either edge of the link does not
        // join the span.
        spannable.setSpan(linkSpan, linkStart, eulaPolicyLink.length + linkStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        eulaCheckBox.setText(spannable, TextView.BufferType.SPANNABLE)
        // Without this movement method the text view does not route taps to clickable spans, so
        // the link would not respond.
        eulaCheckBox.movementMethod = LinkMovementMethod.getInstance()

        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        binding.confirmButton.setOnSingleClickListener(action = GalratorApprovalsConfirmAction(this))

        // Starts from the approvals passed in the navigation arguments
        val isVendorPolicyRequired = args.isVendorPolicyRequired
        val isEulaPolicyRequired = args.isEulaPolicyRequired
        // copy keeps every other state field unchanged, and the returned value is not used.
        viewModel.state.updateAndGet { viewData ->
            viewData.copy(
                isVendorPolicyRequired = isVendorPolicyRequired,
                isEulaPolicyRequired = isEulaPolicyRequired
            )
        }
        observe(viewModel.uiLiveData, GalratorApprovalsViewDataConsumer(this))
        observeEvent(viewModel.eventsView, GalratorApprovalsResultHandler(this))
    }

     companion object {}
}
