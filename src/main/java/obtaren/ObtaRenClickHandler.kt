package obtaren

import android.view.View
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.obtaren.BisuObtaRenFragment

/**
 * The "write us" form's send button (handler 23 of app.ui.click.ClickHandler, which waits for the
 * payment screens it also serves): sends the form as a ticket.
 */
class ObtaRenClickHandler(private val handlerId: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (handlerId) {
            23 -> {
                val viewModel = (target as BisuObtaRenFragment).viewModel
                @Suppress("UNCHECKED_CAST")
                viewModel.launch { SendTicketContinuation(viewModel).invoke(this) as LoadState<Any?> }
            }
        }
    }
}
