/*
 * Handles a bot message event: it parses the first event argument as a JSON Message, gives it a
 * new random id and replaces its time with display strings. It then passes the message to
 * ChatActivity.writeMessage and appends it to the adapter on the UI thread.
 */
package com.ixrefen.widget.view

import com.ixrefen.widget.model.Message
import com.ixrefen.widget.model.MessageTime
import com.google.gson.Gson
import java.util.UUID

internal class BotUtteredCallback(private val activity: ChatActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The event arguments arrive as an array, and only the first, turned into a string, is
        // parsed.
        val dataArgs = p1 as Array<Any?>
        val data: MutableList<String> = ArrayList(dataArgs.size)
        for (dataArg in dataArgs) {
            data.add(dataArg.toString())
        }
        val rawResponse = data[0].toString()
        val messageResponse = Gson().fromJson(rawResponse, Message::class.java)
        messageResponse.id = UUID.randomUUID().toString()
        val dayHourPart = messageResponse.time?.timeObject?.hours
        val dayMinutePart =  messageResponse.time?.timeObject?.minutes
        val dayDatePart =  messageResponse.time?.timeObject?.date
        // The code adds 1 to month and 1900 to year; hour, minute and day are zero-padded but
        // month is not, so hour 9, minute 5, day 3 and month field 0 give "09:05" and "03/1/...".
        val dayMonthPart =  messageResponse.time?.timeObject?.let { it.month + 1 }
        val dayYearPart = messageResponse.time?.timeObject?.let { it.year + 1900 }
        // If hours, minutes or date is missing, the !! throws a NullPointerException.
        val hourText = if (dayHourPart!! < 10) "0$dayHourPart" else dayHourPart.toString()
        val minuteText = if (dayMinutePart!! < 10) "0$dayMinutePart" else dayMinutePart.toString()
        val dateText = if (dayDatePart!! < 10) "0$dayDatePart" else dayDatePart.toString()
        val date = "$dateText/$dayMonthPart/$dayYearPart"
        val time = "$hourText:$minuteText"
        messageResponse.time = MessageTime(date, time, messageResponse.time!!.timestamp)
        // Messages without a type are neither stored nor shown.
        if (messageResponse.type != null) {
            activity.writeMessage(messageResponse)
            activity.runOnUiThread { addMessageToAdapter(messageResponse, activity) }
        }
    }

    companion object {
        fun addMessageToAdapter(message: Message, activity: ChatActivity) {
            val messageAdapter = activity.messageAdapter
            messageAdapter!!.add(message)
        }
    }

}
