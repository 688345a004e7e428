package presentation.support

import app.binding.SearchInputBinding
import app.support.SupportUseCase
import event.LoadingObserver
import support.SupportOrderViewData
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.request.BisuSupportOrderRequestViewModel

/*
 * The names the order support request dialog and its steps use for members declared under other
 * names: its send, event and view state handlers (the steps' extension properties), its message
 * field, the view model's data source and events.
 */

/** The send button's step. */
internal fun SupportOrderSubmitAction(dialog: BisuSupportOrderRequestDialog): () -> Unit = dialog.submitAction

/** What the dialog does on its view model's events (a sent request closes it with its result). */
internal fun SupportOrderEventHandler(dialog: BisuSupportOrderRequestDialog): (SupportOrderEvent) -> Unit = dialog.eventHandler

/** What the dialog does on a new view state. */
internal fun SupportOrderViewDataHandler(dialog: BisuSupportOrderRequestDialog): (ListItem) -> Unit = dialog.viewDataHandler

/** The dialog's view state. */
typealias ListItem = SupportOrderViewData

/** Binds the pending changes of the dialog's views. */
fun SearchInputBinding.applyWithUpdates() = executePendingBindings()

/** The message field. */
val SearchInputBinding.searchInput get() = inputField

/** The use case that sends the request (to the support data source). */
internal val BisuSupportOrderRequestViewModel.postSupportOrderRequestUseCase
    get() = SupportUseCase(repository.value)

/** The view model's events, as the send step raises them. */
internal val BisuSupportOrderRequestViewModel.eventsSource get() = events

internal operator fun <T> LoadingObserver<T>.plusAssign(event: T) = post(event)
