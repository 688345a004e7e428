/*
 * Runs the one-time-code screen for a card payment. readExtras takes the installment count and a
 * CardsMWInfo from the bundle. requestOtp sends both to OtpActivityHelper, with fixed false and
 * empty-string values for the remaining parameters. The toolbar's cancel button is shown, and a
 * confirmed cancel goes to PaymentHelper rather than to onCancelled, which does nothing here.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.PaymentHelper;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.core.SafeClickListener;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;

public class OtpForPayment extends OtpActivity {

	private CardsMWInfo cardsMWInfo;
	private String installmentCount;
	private PaymentCompleteResponse pcr;

	@Override
	public void readExtras(Bundle extraData) {
		this.installmentCount = extraData.getString("installmentCount");
		// Bundle.get returns the raw stored object: a missing key gives null, and a value of
		// another type under this key throws ClassCastException here.
		this.cardsMWInfo = (CardsMWInfo) extraData.get("CardsMWInfo");
	}

	public void setPaymentCompleteResponse(PaymentCompleteResponse pcr) {
		this.pcr = pcr;
	}

	@Override
	public void onToolbarReady() {
		final AppCompatImageButton btnCancelPayment = findViewById(R.id.toolbar_cancel_payment);
		btnCancelPayment.setVisibility(View.VISIBLE);
		btnCancelPayment.setOnClickListener(new SafeClickListener() {
			@Override
			public void onSafeClick(View v) {
				DialogUtils.showConfirmDialog(OtpForPayment.this,
						getString(R.string.bxsdk_dialog_title_info),
						getString(R.string.bxsdk_dialog_payment_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								PaymentHelper.cancelPayment(OtpForPayment.this);
							}
						});
			}
		});
	}

	@Override
	public void requestOtp(boolean triggered) {
		// The same two false flags and two empty strings are sent on every request, and the
		// triggered flag is not passed on.
		OtpActivityHelper.requestOtpForPayment(this,
				cardsMWInfo, installmentCount, false, "", false, "");
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onOtpComplete() {
		OtpActivityHelper.completeOtpForPayment(this,
				otpInput.getText().toString());
	}
}
