package com.lantefen.bexandroidsdk.core;

import android.content.Context;

import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.en.Environment;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the SDK's
 * process-wide settings (environment, context, the merchant's client token) and the signed-in session: the
 * token and user id the login returned (the pay service's later calls carry it), the account and its cards.
 */
public final class SdkCore {
    private static final SdkCore instance = new SdkCore();

    private Environment environment = Environment.PROD;
    private Context context;
    private String clientToken;
    private String clientId;
    private String token;
    private String userId;
    private String csrfToken;
    private boolean loggedIn;
    private boolean addCardFirst;
    private AccountResponse account;
    private CardsMWInfo[] cards;
    private Object result;
    private boolean qrPayment;

    private SdkCore() {
    }

    public static SdkCore getInstance() {
        return instance;
    }

    public Environment getEnvironment() { return environment; }

    public void setEnvironment(Environment value) { environment = value; }

    public Context getContext() { return context; }

    public void setApplicationContext(Context value) { context = value; }

    /** The merchant's token or ticket the host opened the SDK with. */
    public String getClientToken() { return clientToken; }

    public void setClientToken(String value) { clientToken = value; }

    public String getClientId() { return clientId; }

    public void setClientId(String value) { clientId = value; }

    /** The signed-in session's token (null before login). */
    public String getToken() { return token; }

    public void setToken(String value) { token = value; }

    /** The signed-in session, as the card and logout calls send it. */
    public String getAuthToken() { return token; }

    public String getSessionToken() { return token; }

    public String getUserId() { return userId; }

    public void setUserId(String value) { userId = value; }

    public String getSessionId() { return userId; }

    public void setCsrfToken(String value) { csrfToken = value; }

    public String getCsrfToken() { return csrfToken; }

    public boolean isLoggedIn() { return loggedIn; }

    public void setLoggedIn(boolean value) { loggedIn = value; }

    public boolean isAddCardFirst() { return addCardFirst; }

    public void setAddCardFirst(boolean value) { addCardFirst = value; }

    public AccountResponse getAccount() { return account; }

    public void setAccount(AccountResponse value) { account = value; }

    public void setAccountInfo(AccountResponse value) { account = value; }

    public CardsMWInfo[] getCards() { return cards; }

    public void setCards(CardsMWInfo[] value) { cards = value; }

    /** What a finished payment left for the host (nothing in the pairing flows). */
    public Object getResult() { return result; }

    public void setResult(Object value) { result = value; }

    /** 0: the identity number may be typed; 1: it is known (read-only); 2: the person is not a citizen. */
    public int getIdentityState() {
        if (account == null || account.getCitizenId() == 0) return 0;
        return account.getCitizenType() == 2 ? 2 : 1;
    }

    public long getIdentityNumber() { return account == null ? 0 : account.getCitizenId(); }

    /** Forgets the signed-in session. */
    public void clearSession() {
        token = null;
        userId = null;
        csrfToken = null;
        loggedIn = false;
        addCardFirst = false;
        account = null;
    }

    /** The signed-in session (setToken under the name the password reset sets it). */
    public void setAuthToken(String value) { token = value; }

    /** This device's id, as the pay service is told it (DeviceUtils). */
    public String getDeviceId() { return context == null ? null : com.lantefen.bexandroidsdk.utils.DeviceUtils.getUniqueDeviceId(context); }

    /**
     * Whether the payment was opened from a merchant's QR code: the payment request's qr flag, which the SDK's
     * payment code reads under this name. Only a QR payment sets it; the app opens none.
     */
    public boolean getMerchantId() { return qrPayment; }
}
