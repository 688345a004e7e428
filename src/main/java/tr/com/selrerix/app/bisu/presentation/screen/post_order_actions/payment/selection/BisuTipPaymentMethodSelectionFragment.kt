package tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.selection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.R
import dagger.hilt.android.AndroidEntryPoint
import tr.com.selrerix.app.bisu.domain.model.PaymentMethodSource
import app.binding.ToolbarBinding3
import app.ui.tip.BaseBindingFragment

@AndroidEntryPoint
class BisuTipPaymentMethodSelectionFragment : BaseBindingFragment<ToolbarBinding3>(R.layout.fragment_bisu_payment_method_selection) {
    companion object {
        const val ZERO_VALUE = 0
    }

    override val viewModel: BisuTipPaymentMethodSelectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        // The controller is found by walking up the toolbar's ancestors, so this leaves the outer
        // graph, not the child graph hosted below.
        toolbar.setNavigationOnClickListener {
            toolbar.findNavController().navigateUp()
        }

        // The 'as' cast throws if the container holds anything other than a NavHostFragment, or
        // nothing at all.
        val navHost =
            childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        val isSelectModeOn = true
        val isSingleSelectionModeOn = false

        // This bundle becomes the start destination's arguments, so its keys must match the names
        // that destination reads.
        navHost.navController.setGraph(
            R.navigation.bisu_payment_graph,
            bundleOf(
                "isSelectModeOn" to isSelectModeOn,
                "isSingleSelectionModeOn" to isSingleSelectionModeOn,
                "paymentMethodSource" to PaymentMethodSource.TIP_LOCAL
            )
        )

        binding.P0()
    }
}
