package com.lantefen.bexandroidsdk.utils;

import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener;
import com.lantefen.bexandroidsdk.en.FlowType;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the state of the flow the app opened (what for, its token or ticket, the chosen card) and the app's
 * listener, told once how the flow ended.
 */
public final class AppState {
    public static BEXSubmitConsumerListener listener;
    public static FlowType flowType;
    public static String token;
    public static String ticket;
    public static String cardFirst6Digits;
    public static String cardLast2Digits;

    private AppState() {
    }

    /** Forgets the flow (the listener stays until the flow ends). */
    public static void reset() {
        flowType = null;
        token = null;
        ticket = null;
        cardFirst6Digits = null;
        cardLast2Digits = null;
    }

    public static void notifyResult(Object result) {
        BEXSubmitConsumerListener l = take();
        if (l != null) l.onSuccess(cardFirst6Digits, cardLast2Digits);
    }

    public static void notifyError(int errorId, String errorMsg) {
        BEXSubmitConsumerListener l = take();
        if (l != null) l.onFailure(errorId, errorMsg);
    }

    public static void notifyCancelled() {
        BEXSubmitConsumerListener l = take();
        if (l != null) l.onCancelled();
    }

    private static BEXSubmitConsumerListener take() {
        BEXSubmitConsumerListener l = listener;
        listener = null;
        return l;
    }
}
