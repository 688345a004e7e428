/*
 * Opens a bottom-sheet confirmation for changing a product's quantity. The pair carries the
 * product id first and the quantity second. The close and negative buttons only dismiss the sheet.
 * The positive button asks the view model to force the quantity update and then dismisses. The
 * sheet's lifetime is tied to the dialog's view lifecycle.
 */
package app.cart.state

import app.binding.AddProductDialogBinding
import cart.ui.DialogDismissClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class ShowBottomSheetFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
) : Function1<Pair<String, Int>, Unit> {

    override fun invoke(p1: Pair<String, Int>) {
        val quantity: Int = p1.second
        val productId: String = p1.first
        val binding = AddProductDialogBinding.inflate(dialog.layoutInflater)
        val context = dialog.requireContext()
        val materialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        binding.imageButtonClose.setOnClickListener(DialogDismissClickListener(materialDialog, 2))
        binding.buttonNegative.setOnClickListener(DialogDismissClickListener(materialDialog, 2))
        binding.buttonPositive.setOnClickListener {
            // productId and quantity are captured when the sheet opens, so the update uses this
            // pair's values even if the cart changes meanwhile.
            dialog.viewModel.forceUpdateQuantityOf(productId, quantity)
            materialDialog.dismiss()
        }
        // noVerticalPadding removes the library's default vertical padding around the inflated
        // layout.
        materialDialog.customView(view = binding.root, noVerticalPadding = true)
        // Binding to the view lifecycle owner lets the library dismiss the sheet when the dialog's
        // view is destroyed, so the sheet does not outlive it.
        materialDialog.lifecycleOwner(dialog.viewLifecycleOwner)
        materialDialog.show()
    }
}
