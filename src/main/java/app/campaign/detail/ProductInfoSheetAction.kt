/*
 * Shows a bottom sheet built from the add-product layout for a product id and maximum quantity.
 * Confirming launches the view model's quantity update and closes the sheet, while the close and
 * negative buttons only dismiss it.
 */
package app.campaign.detail

import app.binding.AddProductDialogBinding
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

internal class ProductInfoSheetAction(private val fragment: BisuCampaignDetailFragment) :Function1<Pair<String, Int>, Unit> {
    override fun invoke(it: Pair<String, Int>) {
        val (productId, maxQuantity) = it
        // run makes the inflated binding the receiver, so the buttons and root come from this
        // layout, while dismiss and show act on the dialog from apply.
        AddProductDialogBinding.inflate(fragment.layoutInflater).run{
            MaterialDialog(windowContext = fragment.requireContext(), dialogBehavior = BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)).apply {
                imageButtonClose.setOnClickListener { dismiss() }
                buttonNegative.setOnClickListener { dismiss() }
                buttonPositive.setOnClickListener {
                    val viewModel = fragment.viewModel
                    viewModel.launchDefault { viewModel.updateQuantityCoroutine(productId, maxQuantity) }
                    // The sheet closes right after the launch, without waiting for the update
                    // coroutine to finish.
                    dismiss()
                }
                customView(view = root, noVerticalPadding = true)
                // The sheet is bound to the fragment's view lifecycle rather than the fragment's
                // own.
                lifecycleOwner(owner = fragment.viewLifecycleOwner)
                show()
            }
        }
    }
}
