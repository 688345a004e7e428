package tr.com.selrerix.app.bisu.presentation.screen.cart.deposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import ixlato.mobi.waterboyandroid.R
import app.binding.ListBinding2
import app.binding.SingleDepositBinding
import click.ClickHandler
import com.ixrefen.widget.adaptor.ActionClickListener
import com.ixrefen.widget.adaptor.ClickDispatcher
import com.ixrefen.widget.view.ActionClickHandler
import com.ixrefen.widget.view.ClickDispatcher3
import com.ixrefen.widget.view.EditCategoryClickListener
import app.ui.deposit.AddDepositDialog
import app.ui.deposit.BuildDepositListAndSubmit
import app.ui.deposit.DepositSelectionFragmentBase
import depositform.MinusClickListener
import app.ui.deposit.ShowBrandsSheetRef
import app.ui.deposit.ShowCategoriesSheetRef
import app.ui.deposit.ShowValidationError
import app.ui.deposit.SubmitDepositsRef
import diff.SingleDepositDiffCallback
import listener.PlusClickListener
import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuDepositWizardSelectionFragment :
    DepositSelectionFragmentBase<ListBinding2>(R.layout.fragment_bisu_deposit_selection) {

    /**
     * Resolves to this fragment, so the view model below lives in the fragment's own store and is
     * not shared with the activity or a parent fragment.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * A Fragment implements HasDefaultViewModelProviderFactory, so the fragment's own default
     * extras and factory are used here. The fallbacks only matter if owner is pointed at a
     * different store owner.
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
     * Built lazily on first access in onViewCreated, so binding and localized are already
     * available when rows are created.
     */
    private val adapter by lazy {
        // Each bind replaces every click listener with one holding the row's current deposit, so a
        // recycled row acts on the item it now shows. executePendingBindings runs first so the
        // title and quantity set by hand afterwards are the last writes. The title is one-based:
        // index 0 puts "1" in place of "${index}".
        BindingAdapter<SingleDeposit, SingleDepositBinding>(
            layoutRes = R.layout.item_bisu_deposit,
            diffCallback = SingleDepositDiffCallback()
        ) { holder ->
            holder.bindingBinder = { deposit ->
                holder.binding.deposit = deposit
                holder.binding.executePendingBindings()
                holder.binding.title.text = localized.getString("bisu:depositForm:label:rowTitle")
                    .replace("\${index}", (deposit.index + 1).toString())
                holder.binding.editTextBrand.setOnClickListener(
                    ActionClickListener(
                        this,
                        3,
                        deposit
                    )
                )
                holder.binding.editTextCategory.setOnClickListener(
                    EditCategoryClickListener(
                        this,
                        3,
                        deposit
                    )
                )
                holder.binding.plusButton.setOnClickListener(
                    PlusClickListener(
                        holder,
                        this,
                        deposit,
                        1
                    )
                )
                holder.binding.minusButton.setOnClickListener(
                    MinusClickListener(
                        holder,
                        this,
                        deposit,
                        0
                    )
                )
                holder.binding.imageViewDelete.setOnClickListener(
                    ActionClickHandler(
                        this,
                        3,
                        deposit
                    )
                )
                holder.binding.dateInput.text = deposit.quantity.toString()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent(viewModel.brandsEvent, ShowBrandsSheetRef(this))
        observeEvent(viewModel.categoriesEvent, ShowCategoriesSheetRef(this))
        observeLiveData(viewModel.deposits, SubmitDepositsRef(this))
        observeEvent(viewModel.addDepositEvent, AddDepositDialog(this))
        observeEvent(viewModel.submitEvent, BuildDepositListAndSubmit(this))
        observeEvent(viewModel.validationErrorEvent, ShowValidationError(this))

        binding.backButton.setOnClickListener(
            ClickHandler(
                10,
                binding.backButton
            )
        )
        binding.primaryButton.text = localized.getString("bisu:depositForm:button:proceed")
        binding.itemsList.adapter = adapter
        binding.primaryButton.setOnClickListener(
            ClickDispatcher(
                12,
                this
            )
        )
        binding.secondaryButton.setOnClickListener(ClickDispatcher3(8, this))
    }
}
