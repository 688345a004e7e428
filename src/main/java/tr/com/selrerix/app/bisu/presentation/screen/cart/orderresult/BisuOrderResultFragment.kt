package tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import com.ixrefen.widget.view.m_2
import app.binding.OrderResultBinding
import orderresult.BaseOrderResultFragment
import orderresult.OrderResultAnalytics
import presentation.orderresult.OrderResultClickListener

class BisuOrderResultFragment : BaseOrderResultFragment<OrderResultBinding>(
    R.layout.fragment_bisu_order_result) {

    override val viewModel by viewModels<BisuOrderResultViewModel>()

    /**
     * Sent on every resume, so coming back to this screen tracks it again.
     */
    override fun onResume() {
        super.onResume()
        analytics.track(OrderResultAnalytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonOrders.setOnClickListener(m_2(10, this))

        // The observer only sees the result once it has loaded, because the view model drops the
        // initial null.
        viewModel.stateLiveData.observe(OrderResultClickListener(this))
    }

// region constants
    companion object {
        const val DEFAULT_FLAG = 0
    }
// endregion
}
