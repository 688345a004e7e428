/*
 * Shows the account-creation success screen and leaves it for the home graph. An analytics event
 * is sent on each resume, and both the action button and the system back press call goHome.
 */
package tr.com.selrerix.app.bisu.presentation.screen.auth.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import androidx.activity.addCallback
import app.accountsuccess.CreateAccountSuccessEvents
import app.accountsuccess.HiltBindingFragment
import presentation.base.BaseViewModel
import app.binding.ButtonTextsBinding

class BisuCreateAccountSuccessFragment : HiltBindingFragment<ButtonTextsBinding>(R.layout.fragment_bisu_create_account_info) {

    override val viewModel: BaseViewModel by viewModels<BisuCreateAccountSuccessViewModel>()

    override fun onResume() {
        super.onResume()
        tracker.dispatch(CreateAccountSuccessEvents.createAccountSuccessEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button and back press both leave the flow for the home graph
        binding.actionButton.setOnClickListener { goHome() }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // While it is registered, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { goHome() }
    }

    private fun goHome() {
        // Disabling the button first means it cannot be tapped again while the navigation is under
        // way. A back press still reaches goHome.
        binding.actionButton.isEnabled = false
        openUrl(ActionOnlyNavDirections(R.id.action_global_bisu_home_graph_cleared))
    }

}
