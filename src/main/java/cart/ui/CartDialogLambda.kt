/*
 * Builds and shows a bottom-sheet dialog for adding one product to the cart, wiring its close,
 * negative and positive buttons to listeners that share the same dialog.
 */
package cart.ui

import android.content.Context
import app.binding.AddProductDialogBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Shows the add-to-cart bottom sheet for the given (String, Int) pair.
 */
class CartDialogLambda(private val fragment: BisuCartFragment) : Function1<Pair<String, Int>, Unit> {
    /**
     * The pair's first value is the text given to the confirm listener, and its second value is
     * the product key. A new binding and a new dialog are built on each call.
     */
    override fun invoke(pair: Pair<String, Int>) {
        val display: String = pair.first
        val productKey: Int = pair.second
        val quantityIndex = AddProductDialogBinding.inflate(fragment.layoutInflater)
        val ctx: Context = fragment.requireContext()
        val sheet: BottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
        val dialog: MaterialDialog = MaterialDialog(ctx, sheet)
        val closeHandle = DialogDismissClickListener(dialog, 1)
        quantityIndex.imageButtonClose.setOnClickListener(closeHandle)
        val confirmHandle = DialogDismissClickListener(dialog, 0)
        quantityIndex.buttonNegative.setOnClickListener(confirmHandle)
        val addHandle = AddToCartConfirmListener(fragment, display, productKey, dialog)
        // Only the positive button passes the product data on; both other buttons get a dismiss
        // listener.
        quantityIndex.buttonPositive.setOnClickListener(addHandle)
        val viewHandle = quantityIndex.root
        // view = root, scrollable = false, noVerticalPadding = true
        dialog.customView(null, viewHandle, false, true)
        // Ties the dialog to the fragment's view lifecycle rather than to the fragment itself.
        dialog.lifecycleOwner(fragment.viewLifecycleOwner)
        dialog.show()
    }
}
