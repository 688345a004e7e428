/*
 * Drives the one-time-code screen for an OTP payment, which reads no bundle extras. Once the
 * toolbar exists, onToolbarReady shows its cancel button. After the user confirms in a dialog, it
 * clears the shared AppState through onCancelled and closes the activity. requestOtp passes the
 * triggered flag through to OtpActivityHelper, and onOtpComplete sends the entered code.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.core.SafeClickListener;
import com.lantefen.bexandroidsdk.core.SdkCore;

public class OtpForOtpPayment extends OtpActivity {

	@Override
	public void readExtras(Bundle extraData) {

	}

	@Override
	public void onToolbarReady() {
		final AppCompatImageButton btnCancelPayment = findViewById(R.id.toolbar_cancel_payment);
		btnCancelPayment.setVisibility(View.VISIBLE);
		// SafeClickListener wraps the click so the confirm dialog is opened from onSafeClick
		// rather than onClick.
		btnCancelPayment.setOnClickListener(new SafeClickListener() {
			@Override
			public void onSafeClick(View v) {
				DialogUtils.showConfirmDialog(OtpForOtpPayment.this,
						getString(R.string.bxsdk_dialog_title_info),
						getString(R.string.bxsdk_dialog_message_do_you_want_to_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// State is cleared first and the screen closed afterwards, so
								// AppState.reset runs while this activity is still alive.
								onCancelled();
								finish();
							}
						});
			}
		});
	}

	@Override
	public void requestOtp(boolean triggered) {
		OtpActivityHelper.requestOtpForOtpPayment(this, triggered);
	}

	@Override
	public void onCancelled() {
		AppState.reset();
	}

	@Override
	public void onOtpComplete() {
		OtpActivityHelper.completeOtpForOtpPayment(this,
				otpInput.getText().toString());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the base class's own creation steps happen before SdkCore
		// receives the application context.
		SdkCore.getInstance().setApplicationContext(getApplicationContext());
	}
}
