package com.ixrefen.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixrefen.widget.view.ChatActivity

/**
 * Stands in for the Ixrefen chat widget SDK's entry object (com.ixrefen.widget.Ixrefen), which is
 * not served: it keeps the chat settings the support screen gives it (chat source, channel, the
 * subscriber's name) and opens the widget's chat screen.
 */
object Ixrefen {
    var src: String = ""
    var language: String = ""
    var channelId: String = ""
    var name: String = ""
    var surname: String = ""
    var phone: String = ""
    var email: String = ""
    var user_unique_id: String = ""

    var context: Context? = null
        private set

    fun init(activity: Activity) {
        context = activity.applicationContext
    }

    fun startChatActivity(activity: Activity) {
        activity.startActivity(Intent(activity, ChatActivity::class.java))
    }
}
