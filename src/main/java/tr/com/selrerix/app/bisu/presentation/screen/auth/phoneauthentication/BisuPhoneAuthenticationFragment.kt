/*
 * Drives a phone-number registration screen where the user enters a masked number and ticks
 * approval items before requesting an SMS. In onViewCreated the fragment ties binding views to
 * click handlers and to observers of the view model's streams, all bound to viewLifecycleOwner.
 * Approve sends the checked approval ids and the built number to viewModel.postApprovals inside
 * launchDefault. Reject only posts fixed tutorial items, which TutorialRenderer then shows.
 * Closing from the toolbar goes through navigateNext, which picks a deep link or a plain back step
 * from a navigation argument.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.ApprovalsBinding
import app.phoneauth.AppBarOpenHandler
import app.phoneauth.ApprovalsRenderer
import app.phoneauth.BasePhoneAuthFragment
import app.phoneauth.LinkClickHandler
import app.phoneauth.NavigateToVerification
import app.phoneauth.PhoneAuthAnalytics
import app.phoneauth.PhoneAuthenticationFragmentArgs
import app.phoneauth.PhoneTextWatcher
import app.phoneauth.RegisterClickHandler
import app.phoneauth.TutorialRenderer
import app.phoneauth.ViewDataRenderer
import app.phoneauth.postApprovals
import extensions.setDebouncedClickListener
import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.TutorialItemModel
import tr.com.selrerix.app.library.android.helper.addHolderToLifecycle
import tr.com.selrerix.app.library.android.helper.panelStateLive

class BisuPhoneAuthenticationFragment : BasePhoneAuthFragment<ApprovalsBinding>(R.layout.fragment_bisu_phone_authentication) {

    /**
     * Scoped to this fragment by viewModels() and overriding the base class member, so the base
     * and this screen share one instance.
     */
    override val viewModel: BisuPhoneAuthenticationViewModel by viewModels()

    /**
     * Resolved lazily from the fragment arguments; navArgs throws if the arguments bundle is
     * absent when first read.
     */
    private val navArgs: PhoneAuthenticationFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back from another screen records the registration event
        // again.
        tracker.dispatch(PhoneAuthAnalytics.phoneRegistrationEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarLayout = binding.appBar
        addHolderToLifecycle()
        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed,
        // while the fragment may live on.
        panelStateLive.observe(viewLifecycleOwner, AppBarOpenHandler(appBarLayout))

        binding.toolbar.setNavigationOnClickListener {
            tracker.dispatch(PhoneAuthAnalytics.closeTapEvent)
            navigateNext()
        }

        val editText = binding.maskedInput
        editText.addTextChangedListener(PhoneTextWatcher(this, editText))
        binding.approveButton.setOnClickListener {
            tracker.dispatch(PhoneAuthAnalytics.sendSmsTapEvent)
            // Read at tap time, so the ids sent match what is checked at that moment.
            val checkedIds = binding.approvalsView.checkedItemIds.toList()
            // The unmasked input is prefixed with '5'. For example, "321234567" becomes
            // "5321234567".
            val phoneNumber = "5" + binding.maskedInput.unMasked
            // postApprovals runs through launchDefault rather than directly in the click listener.
            viewModel.launchDefault { viewModel.postApprovals(checkedIds, phoneNumber) }
        }

        binding.approvalsView.onLinkClick = LinkClickHandler(this)

        binding.rejectButton.setOnClickListener {
            val localizationHelper = viewModel.localizationHelper
            // Reject sends nothing; it posts three items (communication, info, subscription), each
            // pairing an image with a localized label, for the tutorial observer below.
            viewModel.tutorialItems.post(
                listOf(
                    TutorialItemModel(
                        R.drawable.image_phone_number_explanation_communication,
                        localizationHelper.getString("bisu:phoneNumberExplanation:label:communication")
                    ),
                    TutorialItemModel(
                        R.drawable.image_phone_number_explanation_info,
                        localizationHelper.getString("bisu:phoneNumberExplanation:label:info")
                    ),
                    TutorialItemModel(
                        R.drawable.image_phone_number_explanation_subscription,
                        localizationHelper.getString("bisu:phoneNumberExplanation:label:subscription")
                    )
                )
            )
        }
        binding.titleText.setDebouncedClickListener(RegisterClickHandler(this))

        // A local copy, so the four registrations below read the delegated property once.
        val viewModel = viewModel
        // asLiveData only collects viewData while viewLifecycleOwner is at least started.
        viewModel.viewData.asLiveData().observe(viewLifecycleOwner, ViewDataRenderer(this))
        viewModel.approvals.asLiveData().observe(viewLifecycleOwner, ApprovalsRenderer(this))
        viewModel.tutorialItems.observe(viewLifecycleOwner, TutorialRenderer(this))
        viewModel.navigateToVerification.observe(viewLifecycleOwner, NavigateToVerification(this))
    }

    fun navigateNext() {
        // The navigation argument decides whether closing leads to the temporary address screen or
        // just returns.
        if (navArgs.isTemporaryAddressRequired) {
            // The destination query is optional, so the link is opened without it.
            openUri(Uri.parse(getString(R.string.deep_link_bisu_temporary_address).substringBefore('?')))
        } else {
            // Pops one step off this fragment's navigation back stack.
            findNavController().navigateUp()
        }
    }

    companion object {
        /** The shrunk code reads it before its calls on this screen's lambdas (view/ObserverWrapper). */
        const val DEFAULT_INDEX = 0
    }
}
