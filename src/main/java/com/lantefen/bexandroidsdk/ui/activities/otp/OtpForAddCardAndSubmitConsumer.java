/*
 * Runs the one-time-code step that adds a card and submits the consumer in one flow. Like the
 * plain add-card screen, it reads the identity number, CVC and citizenship flag from the bundle
 * and sends them with firstExtra and lastExtra when requesting a code. On completion it first
 * copies the extras into the shared AppState, then hands the input view itself to the helper.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import com.lantefen.bexandroidsdk.utils.AppState;

public class OtpForAddCardAndSubmitConsumer extends OtpActivity {

	private boolean isTcCitizenOnAddCard = false;
	private String citIdNumber = "";
	private String cardCvc = "";
	/**
	 * An int field defaults to 0, so getRequestCode returns 0 until setRequestCode is called.
	 */
	public int RQ_ADD_CARD_AND_SUBMIT_CONSUMER;

	public void setRequestCode(int i) {
		this.RQ_ADD_CARD_AND_SUBMIT_CONSUMER = i;
	}

	@Override
	public void readExtras(Bundle extraData) {
		this.citIdNumber = extraData.getString("CIT_ID_KEY");
		this.cardCvc = extraData.getString("CC_KEY");
		this.isTcCitizenOnAddCard = extraData.getBoolean("IS_TC_CITIZEN_KEY");
	}

	@Override
	public void onToolbarReady() {
	}

	@Override
	public void requestOtp(boolean triggered) {
		OtpActivityHelper.requestOtpForAddCardAndSubmitConsumer(this,
				isTcCitizenOnAddCard,
				citIdNumber, firstExtra, lastExtra, cardCvc);
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onOtpComplete() {
		AppState.otpFirstExtra = firstExtra;
		// lastExtra needs at least two characters or substring(2) throws; the first two are
		// dropped, so "1234" is stored as "34".
		AppState.otpLastExtra = lastExtra.substring(2);

		OtpActivityHelper.completeOtpForAddCardAndSubmitConsumer(this, otpInput);
	}

	public int getRequestCode() {
		return this.RQ_ADD_CARD_AND_SUBMIT_CONSUMER;
	}
}
