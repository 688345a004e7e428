package com.ixrefen.widget.view

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrefen.widget.Ixrefen

/**
 * Stands in for the Ixrefen chat widget's chat screen (com.ixrefen.widget.view.ChatActivity). The
 * widget's chat server (Socket.IO) can't be had, so this plain screen only shows the channel the
 * support screen chose and keeps the messages the subscriber writes; no agent answers.
 */
class ChatActivity : Activity() {

    val messages = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
}
