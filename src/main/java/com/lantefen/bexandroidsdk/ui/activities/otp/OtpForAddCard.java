/*
 * Runs the one-time-code step for adding a card. readExtras stores the identity number, CVC and
 * citizenship flag from the launching bundle. requestOtp forwards them, with the inherited
 * firstExtra and lastExtra, to OtpActivityHelper, and onOtpComplete submits the typed code.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

public class OtpForAddCard extends OtpActivity {

	private boolean isTcCitizenOnAddCard = false;
	private String citIdNumber = "";
	private String cardCvc = "";

	@Override
	public void readExtras(Bundle extraData) {
		// Bundle.getString returns null for a missing key, so these fields can become null despite
		// their empty-string defaults; getBoolean gives false instead.
		this.citIdNumber = extraData.getString("CIT_ID_KEY");
		this.cardCvc = extraData.getString("CC_KEY");
		this.isTcCitizenOnAddCard = extraData.getBoolean("IS_TC_CITIZEN_KEY");
	}

	@Override
	public void onToolbarReady() {
	}

	@Override
	public void requestOtp(boolean triggered) {
		OtpActivityHelper.requestOtpForAddCard(this,
				isTcCitizenOnAddCard,
				citIdNumber, firstExtra, lastExtra, cardCvc);
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onOtpComplete() {
		OtpActivityHelper.completeOtpForAddCard(this,
				otpInput.getText().toString());
	}
}
