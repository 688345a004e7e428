/*
 * Shows a bottom-sheet confirmation for a product id and quantity pair; confirming forces that
 * quantity into the cart through the fragment's view model. The sheet is built from an inflated
 * AddProductDialogBinding, whose buttons are wired before the view is attached and the dialog
 * shown.
 */
package productdetail.support

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.binding.AddProductDialogBinding
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.lmd.product.detail.LmdProductDetailFragment

internal class BottomSheetShower(
    private val fragment: LmdProductDetailFragment,
) : (Pair<String, Int>) -> Unit {
    override fun invoke(it: Pair<String, Int>) {
        val (productId, quantity) = it
        val
        binding =
            AddProductDialogBinding
                .inflate(
                    fragment.layoutInflater,
                )
        val
        // WRAP_CONTENT lets the sheet size itself to the inflated layout.
        addProductDialog =
            MaterialDialog(
                fragment.requireContext(),
                BottomSheet(LayoutMode.WRAP_CONTENT),
            ).apply {
                binding.imageButtonClose.setOnClickListener {
                    dismiss()
                }
                binding.buttonNegative.setOnClickListener {
                    dismiss()
                }
                // dismiss runs right after the update is launched, so the sheet closes without
                // waiting for forceUpdateQuantity to finish.
                binding.buttonPositive.setOnClickListener {
                    val viewModel = fragment.viewModel
                    viewModel.launchDefault {
                        viewModel.forceUpdateQuantity(
                            itemId = productId,
                            requestedQuantity = quantity,
                        )
                    }
                    dismiss()
                }
                customView(
                    view = binding.root,
                    noVerticalPadding = true,
                )
                // Tying the dialog to the view lifecycle owner rather than the fragment lets the
                // library dismiss it when the fragment's view is destroyed.
                lifecycleOwner(
                    fragment.viewLifecycleOwner,
                )
                show()
            }
    }
}
