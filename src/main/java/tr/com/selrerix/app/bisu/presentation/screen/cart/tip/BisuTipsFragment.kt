/*
 * Shows a tip picker: a list of preset tips followed by a custom-amount row, both in one
 * RecyclerView through a ConcatAdapter. A tap on a preset calls onSelectTip on the view model, and
 * a tap on the custom row calls setEditable(true). The resulting state comes back through uiState,
 * which TipsViewUpdater observes once the view exists. The view model is scoped to the nav host's
 * parent, not to this fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.tip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import ixlato.mobi.waterboyandroid.R
import app.binding.ItemListBinding
import app.binding.TextModelBinding
import app.binding.TipBindingBase
import app.navigation.BisuTipsGraphArgs
import navigation.requireNavHostFragment
import app.cart.tip.CurrencyFocusClearer
import app.cart.tip.CustomTipDiffCallback
import app.cart.tip.CustomTipViewData
import app.cart.tip.KeyboardStateListener
import app.cart.tip.TipFocusChangeListener
import app.cart.tip.TipItemDiffCallback
import app.cart.tip.TipViewData
import app.cart.tip.TipsBaseFragment
import app.cart.tip.TipsViewUpdater
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.KeyboardState
import tr.com.selrerix.app.library.android.helper.addHolderToLifecycle

class BisuTipsFragment : TipsBaseFragment<ItemListBinding>(R.layout.fragment_bisu_tips) {

    private val args: BisuTipsGraphArgs by navArgs()

    // Shared with the parent of the nav host so the tips state outlives this screen
    override val viewModel: BisuTipsViewModel by viewModels(
        ownerProducer = { requireNavHostFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    val tipAdapter by lazy {
        BindingAdapter<Any, TextModelBinding>(R.layout.item_bisu_tip, TipItemDiffCallback()) {
            // The cast assumes every item in this adapter is a TipViewData; any other item type
            // would throw a ClassCastException on click.
            setClickListener { viewModel.onSelectTip((it as TipViewData).tip) }
            onBind = { item: Any ->
                binding.setModel(item as TipViewData)
                binding.executePendingBindings()
            }
        }
    }

    val customTipAdapter by lazy {
        BindingAdapter<Any, TipBindingBase>(R.layout.item_bisu_custom_tip, CustomTipDiffCallback()) {
            onBind = { item: Any ->
                val viewData = item as CustomTipViewData
                binding.amountInput.run {
                    // Editor-action and focus listeners are attached on every bind, because the
                    // holder may now show a different CustomTipViewData.
                    setOnEditorActionListener { _, _, _ ->
                        CurrencyFocusClearer(this).invoke()
                        // Returning false leaves the editor action unconsumed, so the field's
                        // default handling for that action still runs after focus is cleared.
                        false
                    }
                    onFocusChangeListener = TipFocusChangeListener(this@BisuTipsFragment, viewData, this)
                }
                binding.setViewModel(viewData)
                binding.executePendingBindings()

                binding.amountInput.run {
                    // Focus is applied after executePendingBindings, so the field already shows
                    // the bound item's data when it gains or loses focus.
                    if (viewData.isInEditMode) {
                        requestFocus()
                    } else {
                        clearFocus()
                    }
                }
            }
            setClickListener { viewModel.setEditable(true) }
        }
    }

    private val concatAdapter by lazy {
        // Adapter order sets list order: every preset tip comes first, then the custom tip row.
        ConcatAdapter(tipAdapter, customTipAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addHolderToLifecycle()
        KeyboardState.status.observeLiveData(KeyboardStateListener(this))
        binding.recyclerView.apply {
            // With static tip storage the list is only as wide as its content; otherwise it keeps
            // the width from the layout.
            if (args.isSelectedTipStorageStatic) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Changed rows keep their holder, so the custom amount field keeps its focus.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            adapter = concatAdapter
        }
        // The state is observed last, after the adapter is attached, so the first emitted state
        // finds the list ready to display it.
        viewModel.uiState.observeLiveData(TipsViewUpdater(this))
    }
}
