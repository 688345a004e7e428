/*
 * Shows the support categories for one order in a dialog. onCreate starts the fetch for the order
 * number and service from the navigation arguments. onViewCreated attaches the adapter and
 * observes the view model's categories, passing each emission to SupportCategoriesListUpdater.
 * Tapping a category closes the dialog and opens the order request screen, carrying over the same
 * service, order number and action type together with the chosen category.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories

import app.ui.campaigns.observeLiveData
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.IconTextBinding
import app.binding.ListScreenBinding
import app.navigation.OrderDirections
import app.navigation.actionToSupportOrderRequest
import support.SupportCategoryDiffCallback
import support.SupportCategoryViewData
import support.ordercategories.BisuSupportOrderCategoriesDialogArgs
import support.ordercategories.fetchSupportCategories
import support.ordercategories.SupportCategoriesListUpdater
import support.ordercategories.SupportOrderCategoriesDialogBase
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import presentation.base.launchDefault

class BisuSupportOrderCategoriesDialog : SupportOrderCategoriesDialogBase<ListScreenBinding>(R.layout.dialog_bisu_support_order_categories) {

    private val viewModel: BisuSupportOrderCategoriesViewModel by viewModels()
    val args by navArgs<BisuSupportOrderCategoriesDialogArgs>()
    /**
     * Built lazily, on first access in onViewCreated; its click handler reads args and the nav
     * controller only when a row is tapped.
     */
    val categoryAdapter: BindingAdapter<SupportCategoryViewData, IconTextBinding> by lazy {
        BindingAdapter<SupportCategoryViewData, IconTextBinding>(
            R.layout.item_bisu_support_category,
            SupportCategoryDiffCallback()
        ) {
            val holder = this
            holder.onBind = { category ->
                with(holder.binding) {
                    setItem(category)
                    executePendingBindings()
                }
            }
            holder.setClickListener { category ->
                findNavController().popBackStack()
                openUrl(
                    OrderDirections.actionToSupportOrderRequest(
                        service = args.service,
                        orderNumber = args.orderNumber,
                        actionType = args.actionType,
                        supportCategory = category.category
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val orderNumber = args.orderNumber
        val service = args.service
        // Started in onCreate, so the fetch runs once per fragment instance and is not repeated
        // when the view is recreated.
        model.launchDefault(model.fetchSupportCategories(orderNumber, service))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { dismiss() }
        binding.recyclerView.adapter = categoryAdapter
        observeLiveData(viewModel.categories, SupportCategoriesListUpdater(this))
    }
}
