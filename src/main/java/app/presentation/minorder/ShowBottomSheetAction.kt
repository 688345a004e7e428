/*
 * Builds and shows a bottom sheet for one product, given its id and quantity. It inflates
 * AddProductDialogBinding with the dialog's inflater and creates a wrap-content MaterialDialog
 * bottom sheet in the dialog's context. The close and negative buttons get dismiss listeners. The
 * positive button gets a DialogClickListener that carries the host dialog, id, quantity and sheet.
 */
package app.presentation.minorder

import cart.ui.DialogDismissClickListener
import app.binding.AddProductDialogBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class ShowBottomSheetAction(
    private val dialog: BisuMinOrderAmountDialog
) : (Pair<String, Int>) -> Unit {

    override fun invoke(it: Pair<String, Int>) {
        val (id, qty) = it

        val binding = AddProductDialogBinding.inflate(dialog.layoutInflater)

        val addProductDialog = dialog.requireContext().run {
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        }

        binding.run {
            imageButtonClose.setOnClickListener(DialogDismissClickListener(addProductDialog, 1))
            buttonNegative.setOnClickListener(DialogDismissClickListener(addProductDialog, 1))
            buttonPositive.setOnClickListener(
                DialogClickListener(dialog, id, qty, addProductDialog, 0)
            )
        }

        // noVerticalPadding removes the sheet's default vertical padding around the inflated view.
        // lifecycleOwner ties the sheet to the host dialog's view lifecycle so it does not outlive
        // that view.
        addProductDialog.customView(
            view = binding.root,
            noVerticalPadding = true
        ).lifecycleOwner(dialog.viewLifecycleOwner).show()
    }

}
