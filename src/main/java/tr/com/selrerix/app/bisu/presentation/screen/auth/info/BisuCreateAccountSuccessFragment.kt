package tr.com.selrerix.app.bisu.presentation.screen.auth.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import app.accountsuccess.AccountInfoHandler
import app.accountsuccess.CreateAccountSuccessEvents
import app.accountsuccess.EnableButtonOnDialog
import app.accountsuccess.HiltBindingFragment
import presentation.base.BaseViewModel
import base.GlobalEvents
import app.binding.ButtonTextsBinding
import com.ixrefen.widget.view.ClickDispatcher3
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import app.ui.AppUtils

/**
 * Back press is redirected to the home graph instead of returning to earlier account-creation
 * screens.
 */
class BisuCreateAccountSuccessFragment : HiltBindingFragment<ButtonTextsBinding>(R.layout.fragment_bisu_create_account_info) {

    override val viewModel: BaseViewModel by viewModels<BisuCreateAccountSuccessViewModel>()

    /**
     * Activity-scoped, so the navigation events are shared with other fragments of the same
     * activity.
     */
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the background, not once per created
        // account.
        tracker.track(CreateAccountSuccessEvents.createAccountSuccessEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ClickDispatcher3(1, this))
        val navigationViewModel = mainNavigationViewModel
        collect(GlobalEvents.events, AccountInfoHandler(this))
        collect(navigationViewModel.navigationEvents, EnableButtonOnDialog(this))
        // Back press leaves the flow for the home graph
        AppUtils.onBackPressed(this) {
            // Disabled first so the button cannot start another action while the navigation is
            // under way.
            binding.actionButton.isEnabled = false
            navigate(ActionOnlyNavDirections(R.id.action_global_bisu_home_graph_cleared))
        }
    }

}
