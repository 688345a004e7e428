/*
 * Shows a bottom sheet that asks the user to confirm adding a product with a chosen quantity. Only
 * the positive button performs the add, through AddProductToCartAction; the close icon and the
 * negative button just dismiss the sheet.
 */
package app.category3

import app.binding.AddProductDialogBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

class AddToCartSheet(private val fragment: BisuCategoryDetailFragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(pair: Pair<String, Int>) {

        val (productId, quantity) = pair

        val binding = AddProductDialogBinding.inflate(fragment.layoutInflater)

        val dialog = MaterialDialog(
            fragment.requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            binding.imageButtonClose.setOnClickListener { dismiss() }
            binding.buttonNegative.setOnClickListener { dismiss() }
            // The add is started before the sheet is dismissed, using the productId and quantity
            // taken from the pair passed to invoke.
            binding.buttonPositive.setOnClickListener {
                AddProductToCartAction(fragment, productId, quantity)()
                dismiss()
            }
            customView(
                view = binding.root,
                noVerticalPadding = true
            )
            // Ties the dialog to the fragment's view lifecycle, so it does not outlive the
            // fragment's view.
            lifecycleOwner(fragment.viewLifecycleOwner)
            show()
        }

    }

}
