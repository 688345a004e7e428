package com.ixrefen.widget.model

import java.util.Date

/*
 * Stand-ins for the Ixrefen chat widget SDK's models (com.ixrefen.widget.model), which is not served:
 * only the members that the widget's pieces in the first commit (StateManager, retrofit (ApiInterface, RetrofitClient),
 * socket/SocketHandler, view/BotUtteredCallback, view/ObserverWrapper) name. Gson fills them from the
 * chat server's JSON; that server is not rebuilt, so nothing fills them here.
 */

/** The widget's chat server address, read once by RetrofitClient and SocketHandler. No server is set up: it stays empty. */
class Service private constructor() {
    var url: String = ""

    companion object {
        private val instance = Service()

        @JvmStatic
        fun getInstance(): Service = instance
    }
}

/** A chat session, kept by StateManager.tempSession. */
class Session

/** A chat message as the server sends it (socket event "bot_uttered"). */
class Message {
    var id: String? = null
    var type: String? = null
    var time: MessageTime? = null
}

/** A message's time: the server's timestamp (ms), and the date and time text written from it. */
class MessageTime(val date: String?, val time: String?, val timestamp: Long?) {
    val timeObject: Date? get() = timestamp?.let { Date(it) }
}

/** The answer of getNewMessages: the messages written since a timestamp. */
class MessagesModel(val messages: List<Message>?)

/** The answer of uploadFile. */
class FileUploadResponse

/** A quick reply offered under a bot message (MessageClickListener's kind 1). */
class QuickReply

/** The chat's user (the subscriber), as a quick reply's tap hands it on. */
class User
