package com.lantefen.bexandroidsdk.utils;

import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener;
import com.lantefen.bexandroidsdk.en.FlowType;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the state of
 * the flow the app opened (what for, its token or ticket, what the pay service said of the consumer, the chosen
 * card) and the app's listener, told once how the flow ended.
 */
public final class AppState {
    public static BEXSubmitConsumerListener listener;
    public static FlowType flowType;
    /** The merchant's token (pairing) and the transaction it stands for. */
    public static String token;
    public static String transactionToken;
    /** The merchant's ticket (changing the card) and the session it opens. */
    public static String ticket;
    public static String sessionToken;
    /** The merchant's token, under the names the registration sends it with. */
    public static String merchantCode;
    public static String cardRequestData;
    public static String consumerId;
    /** The payment flow's session with the pay service (the app never starts that flow). */
    public static String sessionKey;
    /** The identity number and phone the registration's first step starts with (the consumer's, if known). */
    public static String tckn;
    public static String phone;
    /** The registered card's first six and last two digits (the registration's card step). */
    public static String first6;
    public static String lastFour;
    public static String identity;
    public static String email;
    public static String msisdn;
    public static String presetUserName;
    public static String cardListType;
    public static String cardListFilter;
    public static String cardFirst6Digits;
    public static String cardLast2Digits;
    public static String otpFirstExtra;
    public static String otpLastExtra;
    public static int errorId;
    public static String errorMessage;

    private AppState() {
    }

    /** Forgets the flow (the listener stays until the flow ends). */
    public static void reset() {
        flowType = null;
        token = transactionToken = ticket = sessionToken = consumerId = null;
        merchantCode = cardRequestData = tckn = phone = first6 = lastFour = sessionKey = null;
        identity = email = msisdn = presetUserName = cardListType = cardListFilter = null;
        cardFirst6Digits = cardLast2Digits = otpFirstExtra = otpLastExtra = null;
        errorId = 0;
        errorMessage = null;
    }

    /**
     * The app's listener, under the name the SDK's card change sets it: the card change clears it once the chosen
     * card is resubmitted, and a listener not yet told hears that card then.
     */
    public static void setConsumerRequest(BEXSubmitConsumerListener request) {
        if (request != null) listener = request;
        else notifyResult(null);
    }

    /** Keeps an error to report when the flow ends. */
    public static void setError(int id, String message) {
        errorId = id;
        errorMessage = message;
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
