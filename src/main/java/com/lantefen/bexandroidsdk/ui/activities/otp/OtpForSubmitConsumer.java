/*
 * Runs the one-time-code step for submitting a consumer, with no extras and no toolbar changes.
 * requestOtp passes firstExtra and lastExtra to OtpActivityHelper, and onOtpComplete hands over
 * the input view itself rather than its text.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

public class OtpForSubmitConsumer extends OtpActivity {

	@Override
	public void readExtras(Bundle extraData) {
	}

	@Override
	public void onToolbarReady() {
	}

	@Override
	public void requestOtp(boolean triggered) {
		OtpActivityHelper.requestOtpForSubmitConsumer(this, firstExtra, lastExtra);
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onOtpComplete() {
		OtpActivityHelper.completeOtpForSubmitConsumer(this, otpInput);
	}
}
