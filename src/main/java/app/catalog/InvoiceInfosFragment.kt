/*
 * Hosts the invoice infos list. The fragment wires the adapter, swipe-to-delete and the create
 * button in onViewCreated, then observes the view model's state. The adapter, binding, localized
 * strings and viewModel are reached through this fragment by the binder, the swipe handler and the
 * item actions.
 */
package app.catalog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.CatalogItemBinding
import app.binding.ProductListBinding
import app.hilt.addresses.AddressesAndInvoicesFragmentDirections
import app.util3.resolveThemeColor
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.BisuInvoiceInfosViewModel
import tr.com.selrerix.app.library.android.helper.AlwaysSwipeable
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.SwipeDeleteCallback

/**
 * The fragment of the invoice infos screen.
 */
internal class InvoiceInfosFragment: InvoiceInfosBaseFragment<ProductListBinding>() {

    /**
     * The view model is scoped to this fragment through viewModels().
     */
    override val viewModel: BisuInvoiceInfosViewModel by viewModels()

    /**
     * The adapter is created on first access and shared with the view binder and the item refresh
     * action. Its setup keeps a reference to this fragment.
     */
    val adapter by lazy {
        BindingAdapter<InvoiceInfoItem, CatalogItemBinding>(
            R.layout.item_bisu_invoice_info,
            InvoiceAdapterSetup(this@InvoiceInfosFragment)
        )
    }

    override fun onViewCreated(mainView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(mainView, savedInstanceState)
        with(binding) {
            with(recyclerViewInvoiceInfos) {
                // The explicit receiver is needed because a bare adapter inside with(recyclerView)
                // would name the RecyclerView's own property.
                adapter = this@InvoiceInfosFragment.adapter
                // Every row can be swiped; a swipe passes the row's position to
                // InvoiceDeleteClickHandler. The background uses the theme's colorError.
                ItemTouchHelper(
                    SwipeDeleteCallback(
                        backgroundColor = resolveThemeColor(
                            resId = R.attr.colorError,
                            context = requireContext()
                        ),
                        icon = requireContext().getDrawable(R.drawable.icon_bisu_delete),
                        onIsItemSwipeable = AlwaysSwipeable,
                        onSwiped = InvoiceDeleteClickHandler(
                            fragment = this@InvoiceInfosFragment
                        )
                    )
                ).attachToRecyclerView(recyclerViewInvoiceInfos)
                // Opens the create screen with a null id, meaning there is no existing invoice
                // info to edit, and without selecting the new item afterwards.
                createInvoiceInfoButton.setOnClickListener {
                    openUrl(
                        AddressesAndInvoicesFragmentDirections.ActionBisuAddressesAndInvoicesFragmentToBisuCreateInvoiceFragment(
                            id = null,
                            shouldBeSelectedAfterCreated = false
                        )
                    )
                }
            }
        }
        // This runs after the list is set up, so each emitted state can toggle visibility and
        // submit its items to the adapter.
        viewModel.state.observeLiveData(InvoiceInfosViewBinder(
            fragment = this
        ))
    }
}
