/*
 * Runs the one-time-code step for registering with a card while submitting the consumer.
 * readExtras loads the registration response and request from the bundle and applies the
 * response's OTP mobile info to the screen. requestOtp combines the stored request with
 * AppState.cardRequestData. A new response arriving through handleRegisterResponse replaces the
 * stored one and writes login preferences.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;

public class OtpForRegisterSubmitConsumer extends OtpActivity {

	private RegisterWithCardResponse rwcr;
	private RegistrationWithCardRequest rwcReq;

	/**
	 * Static entry that lets a callback update a given instance's private state; readExtras must
	 * have set rwcReq first, or reading its email throws NullPointerException.
	 */
	public static void handleRegisterResponse(OtpForRegisterSubmitConsumer input, RegisterWithCardResponse rwcr) {
		input.saveRegisterResponse(rwcr);
	}

	private void saveRegisterResponse(RegisterWithCardResponse rwcr) {
		this.rwcr = rwcr;
		PreferenceHelper.saveTcknLogin(false);
		PreferenceHelper.saveUsername(rwcReq.getEmail());
	}

	@Override
	public void readExtras(Bundle extraData) {
		this.rwcr = (RegisterWithCardResponse) extraData.get("REGISTRATION_CARD_RESPONSE_KEY");
		this.rwcReq = (RegistrationWithCardRequest) extraData.get("REGISTRATION_CARD_REQUEST_KEY");
		// The response extra is required: if it is missing, rwcr is null and this call throws.
		applyOtpMobileInfo(rwcr.getOtpMobileInfo());
		setOtpInfo(rwcr.getOtpMobileInfo());
	}

	@Override
	public void onToolbarReady() {
	}

	@Override
	public void requestOtp(boolean triggered) {
		OtpActivityHelper.requestOtpForRegisterSubmitConsumer(this,
				new RegisterSubmitConsumerAddCardRequest(rwcReq, AppState.cardRequestData),
				new OtpResponseCallback(0, this));
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onOtpComplete() {
		// Uses whichever response was stored last, so one saved by handleRegisterResponse changes
		// the uid sent here.
		OtpActivityHelper.completeOtpForRegisterSubmitConsumer(this,
				rwcr.getOtpMobileInfo().getCardInfo().getUid(),
				otpInput.getText().toString());
	}
}
