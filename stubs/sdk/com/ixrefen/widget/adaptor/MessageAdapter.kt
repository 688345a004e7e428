package com.ixrefen.widget.adaptor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import chat.Listener
import com.ixrefen.widget.model.QuickReply
import com.ixrefen.widget.model.Session
import com.ixrefen.widget.model.User
import lang.Payload

/**
 * Stands in for the Ixrefen chat widget's message list adapter (com.ixrefen.widget.adaptor.MessageAdapter):
 * only the tap handlers that MessageClickListener, DialogClickListener and ActionClickListener call. The widget's chat server is not rebuilt, so no
 * message with buttons or quick replies arrives; a tap hands its values on to the listener.
 */
class MessageAdapter {

    companion object {
        /** A link in a text message: it opens in the browser (the text itself is shown as written). */
        @JvmStatic
        fun onTextClick(adapter: MessageAdapter, text: String?, link: String?, view: View) {
            link?.let { view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }

        /** A message button's tap: its payload and title go to the listener. */
        @JvmStatic
        fun onPayloadClick(payload: Payload, title: Payload, session: Session?, listener: Listener, adapter: MessageAdapter, view: View) {
            listener.onPayload(payload.value, title.value)
        }

        /**
         * A media message's image button: the media link the message holds ([media]'s value) opens in the
         * viewer the device has for it; a message without a link opens nothing.
         */
        @JvmStatic
        fun onImageButtonClick(media: Payload, button: ImageButton, view: View) {
            (media.value as? String)?.let { button.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }

        /** A quick reply's tap: the reply, as the user's, goes to the listener. */
        @JvmStatic
        fun onQuickReplyClick(reply: QuickReply, session: Session?, user: User, listener: Listener, adapter: MessageAdapter, view: View) {
            listener.onQuickReply(reply, user)
        }
    }
}
