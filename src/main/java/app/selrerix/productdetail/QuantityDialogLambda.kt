/*
 * Shows a bottom-sheet confirmation dialog for a product id and quantity pair, built from an
 * inflated AddProductDialogBinding. The close and negative buttons only dismiss the dialog. The
 * positive button launches forceUpdateQuantity on the fragment's view model and then dismisses it.
 */
package app.selrerix.productdetail

import app.binding.AddProductDialogBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class QuantityDialogLambda(private val fragment: BisuProductDetailFragment) : Function1<Pair<String, Int>, Unit> {
  override fun invoke(it: Pair<String, Int>) {
    val productId = it.first
    val quantity = it.second
    val binding = AddProductDialogBinding.inflate(fragment.layoutInflater)
    val materialDialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        .apply {
          binding.imageButtonClose.setOnClickListener { dismiss() }
          binding.buttonNegative.setOnClickListener { dismiss() }
          binding.buttonPositive.setOnClickListener {
            val viewModel = fragment.viewModel
            // The launch is not awaited, so dismiss runs right away whatever the update's outcome.
            viewModel.launchDefault { viewModel.forceUpdateQuantity(productId, quantity) }
            dismiss()
          }
          // The binding's root becomes the dialog's content only after its listeners are set, and
          // it is shown without extra vertical padding.
          customView(view = binding.root, noVerticalPadding = true)
          // Binding the dialog to the view lifecycle lets it be dismissed together with the
          // fragment's view.
          lifecycleOwner(fragment.viewLifecycleOwner)
        }.apply { show() }
  }
}
