/*
 * Shows a bottom-sheet confirmation for a (productId, quantity) pair. The close and negative
 * buttons only dismiss it. The positive button starts UpdateQuantityAction for the pair and then
 * dismisses.
 */
package vendordetail

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.binding.AddProductDialogBinding
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class ShowCategoryDialog(
    private val fragment: BisuVendorDetailFragment,
) : (Pair<String, Int>) -> Unit {
    override operator fun invoke(pair: Pair<String, Int>) {
        val productId = pair.first
        val quantity = pair.second
        val binding = AddProductDialogBinding.inflate(fragment.layoutInflater)
        val dialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            with(binding) {
                imageButtonClose.setOnClickListener { dismiss() }
                buttonNegative.setOnClickListener { dismiss() }
                buttonPositive.setOnClickListener {
                    // The product id and quantity are captured when the sheet is built, so this
                    // button always sends those values.
                    UpdateQuantityAction(fragment, productId, quantity)()
                    dismiss()
                }
            }
            customView(view = binding.root, noVerticalPadding = true)
            // Tying the dialog to the fragment's view lifecycle means it is dismissed when that
            // view is destroyed, rather than outliving it.
            lifecycleOwner(fragment.viewLifecycleOwner)

            show()
        }
    }
}
