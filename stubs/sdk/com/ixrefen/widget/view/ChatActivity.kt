package com.ixrefen.widget.view

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ArrayAdapter
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrefen.widget.Ixrefen
import com.ixrefen.widget.model.Message
import com.ixrefen.widget.model.MessagesModel

/**
 * Stands in for the Ixrefen chat widget's chat screen (com.ixrefen.widget.view.ChatActivity). The
 * widget's chat server (Socket.IO) can't be had, so this plain screen only shows the channel the
 * support screen chose and keeps the messages the subscriber writes; no agent answers.
 */
class ChatActivity : Activity() {

    val messages = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val list = TextView(this)
        val input = EditText(this)
        val send = Button(this).apply { text = "Send" }
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                messages += text
                list.text = messages.joinToString("\n")
                input.setText("")
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@ChatActivity).apply {
                text = listOf(Ixrefen.name, Ixrefen.surname).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { Ixrefen.channelId }
            })
            addView(list)
            addView(input)
            addView(send)
        })
    }

    /** The chat's messages from the server (none here: its server is not rebuilt), as BotUtteredCallback adds them. */
    var messageAdapter: ArrayAdapter<Message>? = null

    /** The messages written to the widget's store (BotUtteredCallback writes each one it gets). */
    val written = mutableListOf<Message>()

    fun writeMessage(message: Message) {
        written += message
    }

    companion object {
        /** The chat screen's back arrow (its initUI2 click, ClickDispatcher2's case 0): the chat closes. */
        @JvmStatic
        fun initUI2Click(activity: ChatActivity, view: View) {
            activity.finish()
        }

        /**
         * An item of the chat's bottom sheet (view.ClickDispatcher's case 0): the sheet closes. The stand-in
         * offers no items (no attachments without the chat server).
         */
        @JvmStatic
        fun bottomSheetItemClick(sheet: BottomSheetDialogFragment, activity: ChatActivity, view: View) {
            sheet.dismiss()
        }

        /** An option of the chat's bottom sheet (view.ClickHandler's case 0): the sheet closes, as for its items. */
        @JvmStatic
        fun bottomSheetOptionClick(sheet: BottomSheetDialogFragment, activity: ChatActivity, view: View) {
            sheet.dismiss()
        }

        /** New messages loaded from the server (ObserverWrapper's case 0). */
        @JvmStatic
        fun onMessagesChanged(activity: ChatActivity, model: MessagesModel) {
            model.messages?.forEach { activity.messageAdapter?.add(it) }
        }

        /** A message the server confirmed as posted: it joins the chat. */
        @JvmStatic
        fun handlePostedMessage(message: Message, activity: ChatActivity) {
            activity.messageAdapter?.add(message)
        }

        /** A message waiting to be sent: it is written to the store. */
        @JvmStatic
        fun handleQueuedMessage(message: Message, activity: ChatActivity) {
            activity.writeMessage(message)
        }
    }
}
