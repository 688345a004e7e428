/*
 * Shows the profile's payment methods screen by hosting the payment navigation graph in a child
 * nav host. On view creation it wires the toolbar's back action and loads that graph with both
 * selection flags set to false. Each resume dispatches the payment methods settings event to the
 * tracker.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.paymentmethods

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.R
import app.binding.ToolbarBinding3 as ToolbarBinding
import presentation.base.BaseFragment
import app.payment.config.PaymentMethodsConfig
import productdetail.support.NavigateUpClickListener

class BisuProfilePaymentMethodsFragment :
    app.payment.ProfilePaymentMethodsFragmentBase<ToolbarBinding>(R.layout.fragment_bisu_profile_payment_methods) {

    override val viewModel: BisuProfilePaymentMethodsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the event is sent again each time the user comes back to
        // this screen.
        tracker.dispatch(PaymentMethodsConfig.paymentMethodsSettings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(NavigateUpClickListener(toolbar, 2))

        // The cast expects fragmentContainerView in the layout to hold a NavHostFragment, and
        // throws if the fragment is missing or of another type.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        // The profile screen only lists the methods, so both selection modes stay off
        with(navHostFragment.navController) {

            // The bundle's two flags become the arguments of the graph's start destination.
            setGraph(
                R.navigation.bisu_payment_graph,
                bundleOf(
                    "isSelectModeOn" to false,
                    "isSingleSelectionModeOn" to false
                )
            )
        }
    }
}
