/*
 * Forwards chat clicks to MessageAdapter's payload or quick-reply handler, passing along the
 * session, listener and adapter. Each constructor fixes the kind, and the kind picks the handler.
 */
package com.ixrefen.widget.adaptor;

import android.view.View;

import com.ixrefen.widget.model.QuickReply;
import com.ixrefen.widget.model.Session;
import com.ixrefen.widget.model.User;

import chat.Listener;

import lang.Payload;

public final class MessageClickListener implements View.OnClickListener {
    // Selects which handler onClick runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Session session;
    public final Listener listener;
    public final MessageAdapter adapter;

    public MessageClickListener(Payload payload, Payload payload1, Session session, Listener listener, MessageAdapter adapter) {
        this.kind = 0;
        this.first = payload;
        this.second = payload1;
        this.session = session;
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * In the quick-reply form, the User goes into second, so kind 1 reads second as a User and not
     * as a Payload.
     */
    public MessageClickListener(QuickReply quickReply, Session session, User user, Listener listener, MessageAdapter adapter) {
        this.kind = 1;
        this.first = quickReply;
        this.session = session;
        this.second = user;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kinds 0 and 1 exist, and the constructors set them. There is no default branch, so
        // any other value would do nothing.
        switch (this.kind) {
            case 0: {
                MessageAdapter.onPayloadClick((Payload) this.first, (Payload) this.second, this.session, this.listener, this.adapter, view);
                return;
            }
            case 1: {
                MessageAdapter.onQuickReplyClick((QuickReply) this.first, this.session, (User) this.second, this.listener, this.adapter, view);
                return;
            }
        }
    }
}
