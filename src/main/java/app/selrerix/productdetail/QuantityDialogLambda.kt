package app.selrerix.productdetail

import app.binding.AddProductDialogBinding
import app.campaign.detail.DialogDismissListener
import app.campaign.detail.ProductActionListener
import app.main.DialogDismissClickListener
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment

class QuantityDialogLambda(private val fragment: BisuProductDetailFragment) : Function1<Pair<String, Int>, Unit> {
  /**
   * The pair holds product id first and quantity second; both reach the positive button's
   * listener.
   */
  override fun invoke(it: Pair<String, Int>) {
    val productId = it.first
    val quantity = it.second
    val binding = AddProductDialogBinding.inflate(fragment.layoutInflater)
    // A new binding and dialog are built on every call; no earlier dialog is reused.
    val materialDialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        .apply {
          binding.imageButtonClose.setOnClickListener(DialogDismissClickListener(this, 3))
          binding.buttonNegative.setOnClickListener(DialogDismissListener(this, 4))
          binding.buttonPositive.setOnClickListener(ProductActionListener(fragment, productId, quantity, this, 2))
          customView(null, binding.g_4, false, true)
          // Bound to the fragment's view lifecycle rather than to the fragment itself.
          lifecycleOwner(fragment.viewLifecycleOwner)
        }.apply { show() }
  }
}
