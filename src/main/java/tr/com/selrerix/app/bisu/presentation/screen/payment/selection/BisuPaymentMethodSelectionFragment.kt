/*
 * Hosts a nested payment-methods navigation graph in a selection mode. After the base view setup
 * it makes the toolbar's navigation button navigate up. It then finds the NavHostFragment in the
 * child container and sets the payment graph, with start arguments that turn select mode on and
 * single selection off. Finally it flushes pending bindings. Each resume dispatches the payment
 * methods screen event to the tracker.
 */
package tr.com.selrerix.app.bisu.presentation.screen.payment.selection

import app.payment.config.PaymentMethodsConfig as AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.R
import app.binding.ToolbarBinding3 as ToolbarBinding
import presentation.base.BaseFragment
import productdetail.support.NavigateUpClickListener
import presentation.base.BaseViewModel

class BisuPaymentMethodSelectionFragment : app.ui.injection.PaymentSelectionHiltFragment<ToolbarBinding>(R.layout.fragment_bisu_payment_method_selection) {

    override val viewModel: BaseViewModel by viewModels<BisuPaymentMethodSelectionViewModel>()

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs it again.
        tracker.dispatch(AnalyticsScreen.paymentMethodsSettings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(
            NavigateUpClickListener(binding.toolbar, 0)
        )

        with(childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment) {
            navController.setGraph(
                R.navigation.bisu_payment_graph,
                bundleOf(
                    "isSelectModeOn" to true,
                    "isSingleSelectionModeOn" to false
                )
            )
        }

        binding.executePendingBindings()
    }
}
