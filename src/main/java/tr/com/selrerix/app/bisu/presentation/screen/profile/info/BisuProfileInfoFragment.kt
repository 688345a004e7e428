package tr.com.selrerix.app.bisu.presentation.screen.profile.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.binding.EditAddressBinding
import listeners.SharedClickListener
import app.profile.info.BaseProfileFragment
import app.profile.info.MailChangedHandler
import app.profile.info.NameChangedHandler
import app.profile.info.NavigateToDeleteAccount
import app.profile.info.NavigateUpHandler
import app.profile.info.SurNameChangedHandler
import profileinfo.ToolbarNavigationListener
import app.profile.info.ViewDataConsumer
import app.ui2.AfterTextWatcher
import views.setDebouncedClickListener

/**
 * Profile edit form with name, surname and e-mail fields, a save button and an entry to account
 * deletion. Every listener is a handler object that holds this fragment.
 */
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
        with(binding) {
            toolbar.setNavigationOnClickListener(ToolbarNavigationListener(toolbar, 0))
            saveButton.setOnClickListener(SharedClickListener(18, this@BisuProfileInfoFragment))
            formLayout.setDebouncedClickListener(NavigateToDeleteAccount(this@BisuProfileInfoFragment))
            editTextName.addTextChangedListener(AfterTextWatcher(NameChangedHandler(this@BisuProfileInfoFragment)))
            editTextSurname.addTextChangedListener(AfterTextWatcher(SurNameChangedHandler(this@BisuProfileInfoFragment)))
            editTextEmail.addTextChangedListener(AfterTextWatcher(MailChangedHandler(this@BisuProfileInfoFragment)))
        }
        with(viewModel) {
            // uiState is LiveData built from the view model's StateFlow, so an observer that
            // attaches later still receives the latest ViewData.
            observeLiveData(uiState, ViewDataConsumer(this@BisuProfileInfoFragment))
            // Navigation uses its own event stream, separate from the form state.
            observeEvent(navigationEvents, NavigateUpHandler(this@BisuProfileInfoFragment))
        }
    }
}
