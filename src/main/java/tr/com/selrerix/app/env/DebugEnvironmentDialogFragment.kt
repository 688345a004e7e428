/*
 * Debug screen for choosing a server environment and editing an access token, backed by
 * DebugEnvironmentDialogViewModel. The view's button, text field and spinner hand their events to
 * action and watcher objects that receive this fragment, and the view model's LiveData is observed
 * by a selection handler. Picking a list entry calls setEnvironment, which clears the token when
 * the environment changes.
 */
package tr.com.selrerix.app.env

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ixlato.mobi.waterboyandroid.R

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems

import bindings.FragmentEnvironmentDialogBinding

import debug.BaseFragment
import app.env.debug.EnvironmentSelectionHandler
import app.env.debug.EnvironmentTextWatcher
import app.env.debug.RefreshEnvironmentAction
import app.env.debug.ShowDialogAction

import app.model.ServerEnvironment

import dialog.DialogEventSource

import extensions.setDebouncedClickListener

class DebugEnvironmentDialogFragment :
    BaseFragment<FragmentEnvironmentDialogBinding>(R.layout.fragment_environment_dialog) {

    lateinit var legacyHelper: DialogEventSource

    override val viewModel: DebugEnvironmentDialogViewModel by viewModels()

    /**
     * Built on first use; each list row is an enum constant name, mapped back through valueOf. It
     * binds to viewLifecycleOwner, so it must not be read before the view exists.
     */
    val dialog by lazy {
        MaterialDialog(requireContext()).title(text = "Select environment")
            .listItems(items = ServerEnvironment.values().map { it.name }) { _, _, name ->
                viewModel.setEnvironment(ServerEnvironment.valueOf(name.toString()))
            }
            .lifecycleOwner(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateEnvironmentButton.setDebouncedClickListener(RefreshEnvironmentAction(this))
        binding.tokenEditText.addTextChangedListener(EnvironmentTextWatcher(this))
        binding.environmentSpinner.setDebouncedClickListener(ShowDialogAction(this))
        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        viewModel.environmentLive.observe(viewLifecycleOwner, EnvironmentSelectionHandler(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
