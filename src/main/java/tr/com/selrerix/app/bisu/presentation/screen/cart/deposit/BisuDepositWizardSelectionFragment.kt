/*
 * Shows the deposit wizard's form as a list of editable rows and passes every row and button
 * action to a BisuDepositViewModel that is scoped to this fragment. The adapter binds each
 * SingleDeposit to an item view. Its taps become view model calls that carry the row's index, and
 * a quantity call also carries a value computed from the deposit the row was last bound with.
 * onViewCreated hands each view model stream to a handler object built around this fragment: brand
 * and category sheets, the other-brand dialog, the deposits list, submission and validation
 * errors. It then sets the adapter and the buttons.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import app.binding.ListBinding2
import app.binding.SingleDepositBinding
import app.ui.deposit.AddDepositDialog
import app.ui.deposit.BuildDepositListAndSubmit
import app.ui.deposit.DepositSelectionFragmentBase
import app.ui.deposit.ShowBrandsSheetRef
import app.ui.deposit.ShowCategoriesSheetRef
import app.ui.deposit.ShowValidationError
import app.ui.deposit.SubmitDepositsRef
import diff.SingleDepositDiffCallback
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.library.android.helper.BindingAdapter

/**
 * The deposit wizard's form: one row per kind of empty bottle the user has (brand, bottle
 * category, quantity). The intro's "form" action leads here.
 */
class BisuDepositWizardSelectionFragment :
    DepositSelectionFragmentBase<ListBinding2>(R.layout.fragment_bisu_deposit_selection) {

    /**
     * The fragment is its own store owner, so the view model lives and dies with this fragment and
     * is not shared with the activity. NONE does no locking, which only holds while the value is
     * first read from a single thread.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * A Fragment implements HasDefaultViewModelProviderFactory, so both casts succeed and the
     * fragment's default extras and factory are used; the fallbacks after ?: apply only to an
     * owner without defaults.
     */
    override val viewModel: BisuDepositViewModel by createViewModelLazy(
        viewModelClass = BisuDepositViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = factoryProducer@{
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: return@factoryProducer defaultViewModelProviderFactory
        }
    )

    /**
     * Created on first access, which happens when onViewCreated assigns it to the list.
     */
    val depositAdapter by lazy {
        BindingAdapter<SingleDeposit, SingleDepositBinding>(
            R.layout.item_bisu_deposit,
            SingleDepositDiffCallback()
        ) {
            val holder = this
            // Runs on every bind. executePendingBindings applies the bound deposit to the views at
            // once instead of on the next frame, and only then is the title set by hand. That
            // title is the index shown from 1, so for index 0 the placeholder becomes "1".
            holder.onBind = { deposit ->
                holder.binding.setDeposit(deposit)
                holder.binding.executePendingBindings()
                holder.binding.title.text = localized.getString("bisu:depositForm:label:rowTitle")
                    .replace("\${index}", (deposit.index + 1).toString())
                // The brand field.
                holder.binding.amountInput.setOnClickListener { viewModel.showBrands(deposit.index) }
                // The bottle category field.
                holder.binding.descriptionInput.setOnClickListener { viewModel.showCategories(deposit.index) }
                // Plus and minus change the quantity by one; a row brought to 0 goes away.
                holder.binding.infoIcon.setOnClickListener {
                    // The new value comes from the captured deposit, not from the text field: a
                    // row bound with quantity 2 sends 3.
                    viewModel.scheduleDepositUpdate(deposit.index, deposit.quantity + 1)
                }
                holder.binding.statusIcon.setOnClickListener {
                    // A row bound with quantity 1 sends 0, which is the same value the close
                    // button sends.
                    viewModel.scheduleDepositUpdate(deposit.index, deposit.quantity - 1)
                }
                // Deletes the row (the last row stays).
                holder.binding.closeButton.setOnClickListener {
                    // Sends a fixed 0 whatever the current quantity is.
                    viewModel.scheduleDepositUpdate(deposit.index, 0)
                }
                holder.binding.dateInput.setText(deposit.quantity.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each stream is observed through an object that wraps this fragment, and the shown code
        // keeps no other reference to the handlers.
        viewModel.brandsEvent.observeEvent(ShowBrandsSheetRef(this))
        viewModel.categoriesEvent.observeEvent(ShowCategoriesSheetRef(this))
        viewModel.deposits.observeLiveData(SubmitDepositsRef(this))
        viewModel.brandOtherEventView.observeEvent(AddDepositDialog(this))
        viewModel.submitEventView.observeEvent(BuildDepositListAndSubmit(this))
        viewModel.invalidDepositEventView.observeEvent(ShowValidationError(this))

        // Returns to the previous destination in the navigation graph, for example the intro.
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.primaryButton.text = localized.getString("bisu:depositForm:button:proceed")
        binding.itemsList.adapter = depositAdapter
        // Proceed only asks the view model to submit. The result comes back through
        // submitEventView or invalidDepositEventView, which are observed above.
        binding.primaryButton.setOnClickListener { viewModel.submit() }
        // Adds a row through the view model, and the new row reaches the list only through the
        // deposits stream.
        binding.secondaryButton.setOnClickListener { viewModel.addDeposit() }
    }
}
