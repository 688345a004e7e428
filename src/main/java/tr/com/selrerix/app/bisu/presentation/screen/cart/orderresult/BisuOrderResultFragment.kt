package tr.com.selrerix.app.bisu.presentation.screen.cart.orderresult

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.binding.OrderResultBinding
import app.navigation.BisuDirections
import orderresult.BaseOrderResultFragment
import presentation.orderresult.AnalyticsHolder
import presentation.orderresult.OrderResultClickListener
import presentation.orderresult.buttonOrders

class BisuOrderResultFragment : BaseOrderResultFragment<OrderResultBinding>(
    R.layout.fragment_bisu_order_result) {

    override val viewModel by viewModels<BisuOrderResultViewModel>()

    /**
     * Sent on every resume, so coming back to this screen tracks it again.
     */
    override fun onResume() {
        super.onResume()
        tracker.dispatch(AnalyticsHolder.analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Home comes first, so the order's screen that the link opens is reached from home.
        binding.buttonOrders.setOnClickListener {
            openUrl(BisuDirections.actionToHomeGraph())
            val orderResult = viewModel.orderResult.value
            // A missing order number becomes empty text, so the placeholder is still removed from
            // the link. The link cannot be built without a service.
            val orderNumber = orderResult?.orderNumber ?: ""
            val service = orderResult?.service ?: return@setOnClickListener
            val link = getString(R.string.deep_link_bisu_order)
                .replace("{orderNumber}", orderNumber)
                .replace("{service}", service.toApiName())
            openUri(Uri.parse(link))
        }

        viewModel.stateLiveData.observeLiveData(OrderResultClickListener(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
