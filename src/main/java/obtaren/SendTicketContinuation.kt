package obtaren

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenViewModel
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Sends the contact form of [BisuObtaRenViewModel] as a ticket.
 *
 * Shows the loading state while the request runs, notifies the view model
 * when the request succeeds and returns the request's result.
 */
class SendTicketContinuation(
    private val viewModel: BisuObtaRenViewModel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.loadingState.emit(true)
        val contactUs = viewModel.viewData.value.toContactUs()
        val result = viewModel.contactDataSource.sendContact(Service.LEGACY, contactUs)
        (result as? LoadState.Success<*>)?.data?.let {
            // Only a Success with non-null data fires the event; other states and null data skip
            // it.
            viewModel.ticketSentEvent.fire()
        }
        viewModel.loadingState.emit(false)
        // Returned in every state, so the caller handles failures itself.
        return result
    }
}
