package app.postorder.actions

import androidx.lifecycle.SavedStateHandle
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.CalculatedTip
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsViewModel

/** The screen's arguments under the name the view model uses. */
internal typealias PostOrderActionsFragmentArgs = BisuPostOrderActionsFragmentArgs

/** A complaint reason row under the name the screen uses. */
internal typealias PostOrderComplaintItemViewData = BisuPostOrderActionsComplaintItemViewData

/** The arguments the navigation put into the view model's saved state. */
internal fun BisuPostOrderActionsFragmentArgs.Companion.fromSavedStateHandle(handle: SavedStateHandle): BisuPostOrderActionsFragmentArgs =
    BisuPostOrderActionsFragmentArgs(
        handle.get<String>("orderNumber") ?: throw IllegalArgumentException("Required argument \"orderNumber\" is missing")
    )

/** The orders source that fetches the post-order actions. */
internal val BisuPostOrderActionsViewModel.repository get() = orderRepository

/** The orders source that sends the rating. */
internal val BisuPostOrderActionsViewModel.rateOrderUseCase get() = orderRepository

/** The dialog the server sent with a result, if any. */
internal fun LoadState<*>.getDialog() = dialog

internal val Tip.tipId get() = id
internal val Tip.tipType get() = type
internal val Tip.amount get() = value

/** The calculated tip's amount and its text as the server formatted it. */
internal val CalculatedTip.amount get() = tipPrice
internal val CalculatedTip.message get() = tipPriceFormatted
