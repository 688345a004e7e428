/*
 * Runs the OTP step of registration with a card. readExtras takes the registration response and
 * request from the given Bundle and shows the response's OTP mobile info. requestOtp asks for a
 * code using the stored request, and onOtpComplete submits the typed code together with the card
 * uid from the response. readExtras must run first, because the other methods use both fields.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;

public class OtpForRegisterWithCard extends OtpActivity {

	private RegisterWithCardResponse rwcr;
	private RegistrationWithCardRequest rwcReq;

	public static void handleRegisterResponse(OtpForRegisterWithCard input, RegisterWithCardResponse rwcr) {
		input.saveRegisterResponse(rwcr);
	}

	/**
	 * Overwrites the held response, stores false for the TCKN login preference and saves the
	 * request's email as the username; rwcReq must already be set.
	 */
	private void saveRegisterResponse(RegisterWithCardResponse rwcr) {
		this.rwcr = rwcr;
		PreferenceHelper.saveTcknLogin(false);
		PreferenceHelper.saveUsername(rwcReq.getEmail());
	}

	@Override
	public void readExtras(Bundle extraData) {
		this.rwcr = (RegisterWithCardResponse) extraData.get("REGISTRATION_CARD_RESPONSE_KEY");
		this.rwcReq = (RegistrationWithCardRequest) extraData.get("REGISTRATION_CARD_REQUEST_KEY");
		applyOtpMobileInfo(rwcr.getOtpMobileInfo());
		setOtpInfo(rwcr.getOtpMobileInfo());
	}

	@Override
	public void onToolbarReady() {
	}

	@Override
	public void requestOtp(boolean triggered) {
		OtpActivityHelper.requestOtpForRegisterWithCard(this,
				rwcReq,
				new OtpResponseCallback(1, this));
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onOtpComplete() {
		// Reads the uid from whichever response is current, the one from the extras or one later
		// passed to saveRegisterResponse.
		OtpActivityHelper.completeOtpForRegisterWithCard(this,
				rwcr.getOtpMobileInfo().getCardInfo().getUid(),
				otpInput.getText().toString());
	}
}
