package tr.com.selrerix.app.bisu.presentation.screen.campaigns.applypromocode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import applypromocode.ui.ApplyPromoCodeBaseFragment
import applypromocode.ui.ApplyPromoCodeKeyboardHandler
import applypromocode.ui.CampaignDeepLinkHandler
import applypromocode.ui.PromoCodeTextWatcher
import applypromocode.ui.PromoCodeViewDataHandler
import app.binding.PromoBindingBase
import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.view.k_2
import com.ixrefen.widget.view.l_2
import com.ixrefen.widget.view.m_2
import tr.com.selrerix.app.library.android.helper.KeyboardUtils
import tr.com.selrerix.app.library.android.helper.KeyboardVisibility

class BisuApplyPromoCodeDialogFragment :
    ApplyPromoCodeBaseFragment<PromoBindingBase>(R.layout.dialog_bisu_apply_promo_code) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: BisuApplyPromoCodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeKeyboard()

        setListeners()
        observeViewModel()
        initPromoCodeEditText()
    }

    private fun initializeKeyboard() {
        // Runs on every view creation, so registration repeats if the view is recreated.
        KeyboardUtils.register(this)
        observe(KeyboardVisibility.isVisible, ApplyPromoCodeKeyboardHandler(this))
    }

    private fun setListeners() {
        // Shared click listeners; the first argument selects the action to run.
        binding.closeButton.setOnClickListener(k_2(9, this))
        binding.applyButton.setOnClickListener(l_2(6, this))
        binding.campaignLayout.root.setOnClickListener(m_2(4, this))
    }

    private fun observeViewModel() {
        // The first read creates the fragment-scoped view model, which survives view recreation.
        val value = viewModel
        observe(value.state, PromoCodeViewDataHandler(this))
        // Campaign results arrive as events, separate from the view state observed above.
        observeEvent(value.campaignEvent, CampaignDeepLinkHandler(this))
    }

    private fun initPromoCodeEditText() {
        val promoCodeEditText: TextView = binding.promoCodeEditText
        // Each view creation gets a fresh EditText, so watchers never pile up on one field.
        promoCodeEditText.addTextChangedListener(PromoCodeTextWatcher(this))
    }
}
