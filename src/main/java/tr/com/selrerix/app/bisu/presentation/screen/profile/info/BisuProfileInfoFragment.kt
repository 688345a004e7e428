/*
 * Shows and edits the user's profile. Each edit of the name, surname or email field creates the
 * matching change handler and passes it the new text. The save button builds a Profile from the
 * view model's current state, keeping the loaded phone number, and runs saveChanges through the
 * view model's launch. uiState feeds ViewDataConsumer to fill the screen, navigateBackEvent drives
 * NavigateUpHandler, and a debounced tap on formLayout goes to NavigateToDeleteAccount.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.info

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import ixlato.mobi.waterboyandroid.R
import app.binding.EditAddressBinding
import app.profile.info.BaseProfileFragment
import app.profile.info.MailChangedHandler
import app.profile.info.NameChangedHandler
import app.profile.info.NavigateToDeleteAccount
import app.profile.info.NavigateUpHandler
import app.profile.info.SurNameChangedHandler
import app.profile.info.ToolbarNavigationListener
import app.profile.info.ViewDataConsumer
import app.profile.info.saveChanges
import extensions.setDebouncedClickListener
import tr.com.selrerix.app.core.domain.model.Profile

class BisuProfileInfoFragment : BaseProfileFragment<EditAddressBinding>(R.layout.fragment_bisu_profile_info) {

    override val viewModel: BisuProfileInfoViewModel by viewModels()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has a viewModel variable of its own, so the view model is named here.
        val infoViewModel = viewModel
        with(binding) {
            toolbar.setNavigationOnClickListener(ToolbarNavigationListener(toolbar, 0))
            // The profile is built from the view model's state at click time, not from the text
            // fields, so before the profile has loaded, phoneNumber is null.
            saveButton.setOnClickListener {
                // The form's fields replace those of the loaded profile; the phone number stays.
                val state = infoViewModel.state.value
                val newProfile = Profile(
                    phoneNumber = state.profile?.phoneNumber,
                    mail = state.mail,
                    name = state.name,
                    surname = state.surName,
                )
                infoViewModel.launch { saveChanges(infoViewModel, newProfile) }
            }
            formLayout.setDebouncedClickListener(NavigateToDeleteAccount(this@BisuProfileInfoFragment))
            // A new handler is made on every text change and called with the edited text as a
            // String.
            editTextName.doAfterTextChanged { NameChangedHandler(this@BisuProfileInfoFragment)(it.toString()) }
            editTextSurname.doAfterTextChanged { SurNameChangedHandler(this@BisuProfileInfoFragment)(it.toString()) }
            editTextEmail.doAfterTextChanged { MailChangedHandler(this@BisuProfileInfoFragment)(it.toString()) }
        }
        with(viewModel) {
            // Observing with viewLifecycleOwner ends the observation when the view is destroyed,
            // so a recreated view does not add a second observer.
            uiState.observe(viewLifecycleOwner, ViewDataConsumer(this@BisuProfileInfoFragment))
            navigateBackEvent.observe(viewLifecycleOwner, NavigateUpHandler(this@BisuProfileInfoFragment))
        }
    }
}
