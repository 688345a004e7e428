/*
 * Wraps one of two ChatActivity message handlers as a Runnable. Which constructor is called,
 * chosen by argument order, fixes kind. run then passes the message to handlePostedMessage for
 * kind 0 or to handleQueuedMessage for kind 1.
 */
package com.ixrefen.widget.view;

import com.ixrefen.widget.model.Message;

public final class MessageActionRunnable implements Runnable {
    public final int kind;
    public final Message message;
    public final ChatActivity activity;

    /**
     * Putting the message first selects kind 0. Swapping the arguments silently picks the other
     * handler.
     */
    public MessageActionRunnable(Message message, ChatActivity activity) {
        kind = 0;

        this.message = message;
        this.activity = activity;
    }

    public MessageActionRunnable(ChatActivity activity, Message message) {
        kind = 1;

        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatActivity.handlePostedMessage(message, this.activity);

                return;
            default: {
                ChatActivity activity = this.activity;

                ChatActivity.handleQueuedMessage(message, activity);

                return;
            }
        }
    }
}
