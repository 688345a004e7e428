package chat

import com.ixrefen.widget.model.QuickReply
import com.ixrefen.widget.model.User

/**
 * Stands in for the Ixrefen chat widget's message listener (shrunk to chat.Listener): MessageAdapter hands a
 * tapped button's payload or quick reply to it.
 */
interface Listener {
    fun onPayload(payload: Any?, title: Any?)

    fun onQuickReply(reply: QuickReply, user: User)
}
