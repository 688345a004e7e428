package com.lantefen.bexandroidsdk.core;

import android.content.Context;

import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the login screen's session: reset and bound to the application at each start. */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    /** Forgets the signed-in session (the cards, tokens and account of SdkCore). */
    public void reset() {
        SdkCore.getInstance().clearSession();
        SdkCore.getInstance().setCards(null);
    }

    /** The wallet's cards, as the card choice shows them. */
    public CardsMWInfo[] getCards() {
        return SdkCore.getInstance().getCards();
    }

    public void setCards(CardsMWInfo[] cards) {
        SdkCore.getInstance().setCards(cards);
    }

    public void setContext(Context context) {
        SdkCore.getInstance().setApplicationContext(context);
    }
}
