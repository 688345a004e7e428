/*
 * Shows a promo-code entry dialog and wires its UI to BisuApplyPromoCodeViewModel once the view
 * exists. Taps on the close and confirm buttons each send a tracking event first, then either
 * dismiss the dialog or ask the view model to apply the code. The view model's state and campaign
 * events flow back to handler objects that receive this fragment. Keyboard status and text edits
 * also go to handlers built around this fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import applypromocode.ui.ApplyPromoCodeBaseFragment
import applypromocode.ui.ApplyPromoCodeKeyboardHandler
import applypromocode.ui.CampaignDeepLinkHandler
import applypromocode.ui.PromoCodeAnalyticsEvents
import applypromocode.ui.PromoCodeTextWatcher
import applypromocode.ui.PromoCodeViewDataHandler
import app.binding.PromoBindingBase
import app.tracking.TrackerHub
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.KeyboardState
import tr.com.selrerix.app.library.android.helper.addHolderToLifecycle

class BisuApplyPromoCodeDialogFragment :
    ApplyPromoCodeBaseFragment<PromoBindingBase>(R.layout.dialog_bisu_apply_promo_code) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The androidx viewModels delegate creates the instance on first access and scopes it to this
     * fragment.
     */
    val viewModel: BisuApplyPromoCodeViewModel by viewModels()

    /** The tracker under the name the shared click listeners read it by. */
    val analytics: TrackerHub get() = tracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeKeyboard()
        setListeners()
        observeViewModel()
        initPromoCodeEditText()
    }

    /**
     * The sheet expands while the keyboard is open, so the field stays above it.
     */
    private fun initializeKeyboard() {
        addHolderToLifecycle()
        KeyboardState.status.observeLiveData(ApplyPromoCodeKeyboardHandler(this))
    }

    private fun setListeners() {
        binding.iconButton.setOnClickListener {
            // The event is sent before dismiss, so a cancel is recorded even though the dialog
            // then closes.
            tracker.dispatch(PromoCodeAnalyticsEvents.CANCEL_TAP_EVENT)
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            tracker.dispatch(PromoCodeAnalyticsEvents.SEND_TAP_EVENT)
            // The tap only starts the request; its outcome reaches the screen through the state
            // observed in observeViewModel.
            viewModel.applyPromoCode()
        }
        // The applied campaign's card opens that campaign.
        binding.toolbarLayout.root.setOnClickListener { viewModel.openCampaign() }
    }

    private fun observeViewModel() {
        val value = viewModel
        // Each handler is built with this fragment, so it can reach the fragment's public members,
        // such as viewModel and analytics.
        value.state.observeLiveData(PromoCodeViewDataHandler(this))
        value.campaignEvent.observeEvent(CampaignDeepLinkHandler(this))
    }

    private fun initPromoCodeEditText() {
        val promoCodeEditText: TextView = binding.codeInput
        // Each edit of the code field is passed to a watcher that also holds this fragment.
        promoCodeEditText.addTextChangedListener(PromoCodeTextWatcher(this))
    }
}
