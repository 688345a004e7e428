/*
 * Shows a dialog that lists the items of an order to be repeated. The close button runs
 * DismissDialogAction, the primary button runs SetResultAndCloseAction, and the ViewModel's state
 * stream is observed and handed to BindViewDataAction. Rows are drawn by a lazily built
 * BindingAdapter that is attached to itemsList before observation starts.
 */
package tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.ButtonRecyclerTextBinding
import app.binding.CardBinding
import app.repeatorder.detail.BindViewDataAction
import app.repeatorder.detail.DismissDialogAction
import app.repeatorder.detail.RepeatOrderDetailBaseDialog
import app.repeatorder.detail.RepeatOrderDetailDialogArgs
import app.repeatorder.detail.RepeatOrderDetailItemViewData
import app.repeatorder.detail.SetResultAndCloseAction
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import util.setDebouncedClickListener
import app.order.state.bind

/**
 * "Yeniden Tekrarla" (Repeat Order) detay dialog ekranı.
 */
class BisuRepeatOrderDetailDialog : RepeatOrderDetailBaseDialog<ButtonRecyclerTextBinding>(R.layout.dialog_bisu_repeat_order_detail) {

    /**
     * Created on first access and scoped to this dialog, so it outlives view recreation.
     */
    private val viewModel: BisuRepeatOrderDetailDialogViewModel by viewModels()
    /**
     * Kept as the lazy holder; arguments are only read when its value is accessed.
     */
    internal val navArgs = navArgs<RepeatOrderDetailDialogArgs>()

    /**
     * Sipariş detay öğelerini listeleyen adaptör.
     */
    internal val adapter = lazy<BindingAdapter<RepeatOrderDetailItemViewData, CardBinding>> {
        // Built once on first access of adapter.value, so later views reuse the same instance.
        BindingAdapter(R.layout.item_bisu_repeat_order_detail) {
            bind = { data ->
                with(binding) {
                    card = data
                    // Applies the new card data right away, so a recycled row never shows its
                    // previous item.
                    executePendingBindings() }
            }
        }
    }

    /**
     * Buton listener atamaları ve ViewModel'den gelen veriyi dinleme işlemleri burada yapılır.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kapat butonu
        binding.closeButton.setDebouncedClickListener(DismissDialogAction(this))

        // Siparişi tekrarla butonu
        binding.primaryButton.setDebouncedClickListener(SetResultAndCloseAction(this))

        binding.itemsList.adapter = adapter.value

        // ViewModel'deki UI durumunu (state) dinliyoruz ve bağlıyoruz.
        observe(viewModel.state, BindViewDataAction(this))
    }

    companion object
}
