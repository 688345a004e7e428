// Stands in for the Facebook SDK's app events logger (com.facebook.android:facebook-core), which is
// not on the class path: the events the app's FacebookTracker logs are kept in memory and written
// to the log instead of being sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public final class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    /** One logged event: its name, parameters and, for purchases, amount and currency. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle parameters;
        public final BigDecimal amount;
        public final Currency currency;

        LoggedEvent(String name, Bundle parameters, BigDecimal amount, Currency currency) {
            this.name = name;
            this.parameters = parameters;
            this.amount = amount;
            this.currency = currency;
        }
    }

    private static final List<LoggedEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        EVENTS.add(new LoggedEvent(eventName, parameters, null, null));
        Log.d(TAG, eventName + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        EVENTS.add(new LoggedEvent("fb_mobile_purchase", parameters, purchaseAmount, currency));
        Log.d(TAG, "fb_mobile_purchase " + purchaseAmount + " " + currency + " " + parameters);
    }

    public static List<LoggedEvent> loggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
