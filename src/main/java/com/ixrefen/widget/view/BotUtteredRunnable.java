/*
 * Captures a chat activity and a message at construction, and run later passes both to
 * ChatActivity$onCreate$botUttered$1.addMessageToAdapter, so the call can be posted as a task.
 */
package com.ixrefen.widget.view;

import com.ixrefen.widget.model.Message;

public final class BotUtteredRunnable implements Runnable {
    public final ChatActivity activity;
    public final Message message;

    public BotUtteredRunnable(ChatActivity activity, Message message) {
        this.activity = activity;

        this.message = message;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;

        ChatActivity$onCreate$botUttered$1.addMessageToAdapter(message, activity);
    }
}
