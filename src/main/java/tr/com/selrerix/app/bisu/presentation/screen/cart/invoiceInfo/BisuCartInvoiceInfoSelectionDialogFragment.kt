/*
 * Dialog that lists invoice infos for the cart. Tapping a row returns that row's id as a fragment
 * result under "selected_invoice_info_id" and closes the dialog. Close only pops the dialog.
 * Confirm opens the invoice address screen. The view model's state is observed through
 * InvoiceSelectionClickHandler, which receives this fragment.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.binding.ActionListBinding
import app.binding.DetailRowBinding
import app.cart.invoiceinfo.HiltInjectedFragment
import app.cart.invoiceinfo.InvoiceInfoItem
import app.cart.invoiceinfo.InvoiceSelectionClickHandler
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import navigation.FragmentResults

class BisuCartInvoiceInfoSelectionDialogFragment :
    HiltInjectedFragment<ActionListBinding>(R.layout.dialog_bisu_invoice_info_selection) {
    private val viewModel: BisuCartInvoiceInfoSelectionViewModel by viewModels()

    /**
     * The adapter is built lazily, on first access in onViewCreated, after the view exists.
     */
    val adapter: BindingAdapter<InvoiceInfoItem, DetailRowBinding> by lazy {
        BindingAdapter(R.layout.item_bisu_invoice_info_selection) {
            setClickListener { viewData: InvoiceInfoItem ->
                val id = viewData.invoiceInfo?.id ?: ""
                // The result is set before popping, so the previous destination receives it once
                // it is shown again.
                FragmentResults.setResult(this@BisuCartInvoiceInfoSelectionDialogFragment, "selected_invoice_info_id", id)
                findNavController().popBackStack()
            }
            onBind = { viewData ->
                binding.setDetailData(viewData)
                binding.executePendingBindings()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(::onCloseAction)
        binding.confirmButton.setOnClickListener(::onAddNewInfoAction)
        binding.itemList.adapter = this.adapter
        viewModel.state.observeLiveData(InvoiceSelectionClickHandler(this))
    }

    /**
     * Method references used as click listeners must accept a View, even though it is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCloseAction(view: View) {
        findNavController().popBackStack()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAddNewInfoAction(view: View) {
        val direction: NavDirections = BisuCartInvoiceInfoSelectionDialogFragmentDirections.toInvoiceAddress()
        findNavController().navigate(direction)
    }

    companion object
}
