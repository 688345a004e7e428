package com.lantefen.bexandroidsdk.ui.activities.otp;

import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the answer to a
 * new registration code, for the code screen that asked (kind 0: OtpForRegisterSubmitConsumer, 1: OtpForRegisterWithCard,
 * each keeps the new registration answer); the screen then shows the new code's details. A refusal is shown and ends
 * the screen. (The decompiled OtpForRegisterWithCard named it by the shrunk app.compat.MultiCallbackAdapter, kind 1.)
 */
final class OtpResponseCallback extends ResponseCallback<RegisterWithCardResponse> {
    private final int kind;
    private final OtpActivity activity;

    OtpResponseCallback(int kind, OtpActivity activity) {
        super(activity);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(RegisterWithCardResponse response) {
        activity.hideProgress();
        if (kind == 0) OtpForRegisterSubmitConsumer.handleRegisterResponse((OtpForRegisterSubmitConsumer) activity, response);
        else OtpForRegisterWithCard.handleRegisterResponse((OtpForRegisterWithCard) activity, response);
        activity.showOtpInfo(response.getOtpMobileInfo());
    }

    @Override
    public void onError(String errorCode, String errorDesc) {
        activity.hideProgress();
        activity.showErrorAndMaybeFinish(errorDesc, true);
    }
}
