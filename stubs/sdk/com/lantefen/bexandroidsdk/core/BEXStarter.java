package com.lantefen.bexandroidsdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lantefen.bexandroidsdk.en.Environment;
import com.lantefen.bexandroidsdk.en.FlowType;
import com.lantefen.bexandroidsdk.utils.AppState;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): how the app opens the SDK. Pairing a card (submit consumer) starts at the SDK's login with the
 * merchant's token; changing the card (resubmit consumer) starts at its card choice with the merchant's
 * ticket. The listener is told once how the flow ended.
 */
public final class BEXStarter {
    private static final String ACTIVITIES = "com.lantefen.bexandroidsdk.ui.activities.";

    private BEXStarter() {
    }

    public static void startSDKForSubmitConsumer(Context context, Environment environment, String token,
                                                 BEXSubmitConsumerListener listener) {
        start(context, environment, FlowType.SUBMIT_CONSUMER, token, null, listener, "LoginActivity");
    }

    public static void startSDKForReSubmitConsumer(Context context, Environment environment, String ticket,
                                                   BEXSubmitConsumerListener listener) {
        start(context, environment, FlowType.RESUBMIT_CONSUMER, null, ticket, listener, "CardSelectAndOtpActivity");
    }

    private static void start(Context context, Environment environment, FlowType flowType, String token, String ticket,
                              BEXSubmitConsumerListener listener, String activity) {
        SdkCore core = SdkCore.getInstance();
        core.setEnvironment(environment);
        core.setApplicationContext(context.getApplicationContext());
        AppState.reset();
        AppState.flowType = flowType;
        AppState.token = AppState.transactionToken = AppState.merchantCode = AppState.cardRequestData = token;
        AppState.ticket = AppState.sessionToken = ticket;
        core.setClientToken(token != null ? token : ticket);
        AppState.listener = listener;
        Intent intent = new Intent().setClassName(context, ACTIVITIES + activity);
        if (token != null) intent.putExtra("token", token);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
