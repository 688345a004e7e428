/*
 * Shows an address-info screen whose button opens the create-address deep link. It dispatches an
 * analytics event on each resume and passes events from loadingState2 on the activity-scoped
 * MainNavigationViewModel to AddressInfoNavigation. Its own view model holds no state and is
 * handed to the base fragment only as viewModel.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info

import addressinfo.AddressInfoAnalytics
import addressinfo.AddressInfoFragment
import addressinfo.AddressInfoNavigation
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.binding.ButtonTwoTextBinding
import presentation.base.BaseViewModel
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class BisuCreateAddressInfoFragment: AddressInfoFragment<ButtonTwoTextBinding>(R.layout.fragment_bisu_create_address_info) {

    private val addressInfoViewModel: BisuCreateAddressInfoViewModel by viewModels()

    /**
     * Scoped to the activity, so this fragment reads the same instance, and the same events, as
     * other fragments of that activity.
     */
    private val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    override val viewModel: BaseViewModel
        get() = addressInfoViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the deep-linked screen sends the event again.
        tracker.dispatch(AddressInfoAnalytics.analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button opens the new-address map; once the address is saved the account-success
        // screen follows.
        binding.actionButton.setOnClickListener {
            openUri(Uri.parse(getString(R.string.deep_link_bisu_create_address)))
        }
        mainNavigationViewModel.loadingState2.observeEvent(AddressInfoNavigation(this))
    }
}
