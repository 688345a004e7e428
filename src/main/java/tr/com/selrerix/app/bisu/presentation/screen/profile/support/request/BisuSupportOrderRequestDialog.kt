/*
 * Shows a support-request dialog whose text field is prefilled from a localized template chosen by
 * the navigation argument's action type, with the order number and category title filled in. The
 * submit click, the view model's event stream and its state are each handed to a separate handler
 * object built around this dialog, so what each one does lives outside this class.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.request

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.campaigns.observeLiveData
import ixlato.mobi.waterboyandroid.R
import app.binding.SearchInputBinding
import support.BaseDialog
import presentation.support.BisuSupportOrderRequestDialogArgs
import presentation.support.SupportOrderEventHandler
import presentation.support.SupportOrderSubmitAction
import presentation.support.SupportOrderViewDataHandler
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import ui.setDebouncedClickListener

internal class BisuSupportOrderRequestDialog : BaseDialog<SearchInputBinding>(R.layout.dialog_bisu_support_order_request) {

    internal val viewModel: BisuSupportOrderRequestViewModel by viewModels()

    internal val args: BisuSupportOrderRequestDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            clearButton.setOnClickListener { dismiss() }

            // A delayed order gets its own template, and every other type shares the default one;
            // for order number 123 the "${orderNumber}" token becomes "#123", and a null support
            // category turns "${subject}" into an empty string.
            inputField.setText(
                when (args.actionType) {
                    SupportOrder.Type.DELAYED_ORDER -> localize("bisu:supportOrderRequestDialog:placeholder:delayedOrderMessage")
                    else -> localize("bisu:supportOrderRequestDialog:placeholder:defaultMessage")
                }.replace("\${orderNumber}", "#${args.orderNumber}").replace("\${subject}", args.supportCategory?.title.orEmpty())
            )

            // Puts the cursor after the prefilled text so the user's typing is appended to the
            // template.
            inputField.setSelection(inputField.length())

            submitButton.setDebouncedClickListener(SupportOrderSubmitAction(this@BisuSupportOrderRequestDialog))
        }

        observeLiveData(viewModel.events, SupportOrderEventHandler(this@BisuSupportOrderRequestDialog))
        observeState(viewModel.state, SupportOrderViewDataHandler(this@BisuSupportOrderRequestDialog))
    }

    companion object
}
