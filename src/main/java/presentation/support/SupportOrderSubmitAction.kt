/*
 * Builds the dialog's submit action, which reads the navigation arguments and the typed message,
 * then posts a support request in the view model's coroutine and emits a success event when data
 * comes back.
 */
package presentation.support

import base.launchDefault
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog

internal val BisuSupportOrderRequestDialog.submitAction: () -> Unit
    get() = {
        val viewModel = this.viewModel
        val service = args.service
        val orderNumber = args.orderNumber
        val actionId = args.actionType
        val supportCategoryId = args.supportCategory?.id
        val message = binding.searchInput.text.toString()

        viewModel.launchDefault {
            // The order number is sent as authToken and the action type's enum name as actionId; a
            // missing support category sends a null categoryId.
            val result = viewModel.postSupportOrderRequestUseCase.repository.postSupportOrderRequest(
                service = service,
                authToken = orderNumber,
                actionId = actionId.name,
                categoryId = supportCategoryId,
                message = message,
            )

            // A success with null data emits no event, so the dialog stays open; the block returns
            // the result either way.
            if (result is LoadState.Success<*> && result.data != null) {
                viewModel.eventsSource += SupportOrderEvent.SuccessEvent
            }
            result
        }
    }
