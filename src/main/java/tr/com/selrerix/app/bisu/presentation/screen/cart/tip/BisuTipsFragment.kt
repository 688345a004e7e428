package tr.com.selrerix.app.bisu.presentation.screen.cart.tip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import ixlato.mobi.waterboyandroid.R
import binding.CustomTipBindingBase
import app.binding.ItemListBinding
import app.binding.TipBindingBase
import app.navigation.TipsGraphArgs
import navigation.requireNavHostFragment
import app.cart.tip.CurrencyFocusClearer
import app.cart.tip.CustomTipDiffCallback
import app.cart.tip.KeyboardStateListener
import app.cart.tip.TipFocusChangeListener
import app.cart.tip.TipItemDiffCallback
import tips.TipItemViewData
import app.cart.tip.TipsBaseFragment
import tips.TipsViewData
import app.cart.tip.TipsViewUpdater
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.KeyboardUtils
import tr.com.selrerix.app.library.android.helper.KeyboardVisibility
import ui.EditorActionListener
import ui.ItemAnimators

class BisuTipsFragment : TipsBaseFragment<ItemListBinding>(R.layout.fragment_bisu_tips) {

    private val args: TipsGraphArgs by navArgs()

    // Shared with the parent of the nav host so the tips state outlives this screen
    override val viewModel: BisuTipsViewModel by viewModels(
        ownerProducer = { requireNavHostFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Preset tips; a tap forwards the item's tip to the view model for selection.
     */
    private val tipAdapter by lazy {
        BindingAdapter<TipItemViewData, TipBindingBase>(R.layout.item_bisu_tip, TipItemDiffCallback()) {
            setOnItemClickListener { viewModel.onSelectTip(it.tip) }
            // Bindings are executed right away so a recycled row never shows the previous item's
            // values.
            onBindViewHolder = { item: TipItemViewData ->
                binding.setModel(item)
                binding.executePendingBindings()
            }
        }
    }

    private val customTipAdapter by lazy {
        BindingAdapter<TipsViewData, CustomTipBindingBase>(R.layout.item_bisu_custom_tip, CustomTipDiffCallback()) {
            onBindViewHolder = {
                binding.amountInput.run {
                    // Editor-action and focus listeners are attached on every bind, because the
                    // holder may now show a different TipsViewData.
                    setOnEditorActionListener(EditorActionListener(CurrencyFocusClearer(this)))
                    onFocusChangeListener = TipFocusChangeListener(this@BisuTipsFragment, it, this)
                }
                binding.setViewModel(it)
                binding.executePendingBindings()

                binding.amountInput.run {
                    // Focus is set only after bindings run, so it follows the freshly bound edit
                    // mode on each rebind.
                    if (it.isInEditMode) {
                        requestFocus()
                    } else {
                        clearFocus()
                    }
                }
            }
            // Tapping the custom row turns on edit mode; the rebind that follows then requests
            // focus for the amount input.
            setOnItemClickListener { viewModel.setEditable(true) }
        }
    }

    private val concatAdapter by lazy {
        // Preset tips come first and the custom tip row comes last.
        ConcatAdapter(tipAdapter, customTipAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(this)
        observeLiveData(KeyboardVisibility.state, KeyboardStateListener(this))
        binding.recyclerView.apply {
            // With static tip storage the list takes its content's width instead of the layout's
            // width.
            if (args.isSelectedTipStorageStatic) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            itemAnimator = ItemAnimators.PayloadItemAnimator(null)
            adapter = concatAdapter
        }
        // The UI state is observed only after the adapter is attached to the list.
        observeLiveData(viewModel.uiState, TipsViewUpdater(this))
    }
}
