package com.ixrefen.widget.view;

import com.ixrefen.widget.model.Message;

/**
 * The compiled name of the chat screen's "bot_uttered" listener ({@link BotUtteredCallback}), which
 * BotUtteredRunnable calls.
 */
public final class ChatActivity$onCreate$botUttered$1 {
    private ChatActivity$onCreate$botUttered$1() {
    }

    public static void addMessageToAdapter(Message message, ChatActivity activity) {
        BotUtteredCallback.Companion.addMessageToAdapter(message, activity);
    }
}
