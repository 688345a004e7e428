/*
 * Drives the payment steps against the backend through static methods that each send one request
 * and react on the calling activity. initPayment fetches the payment details and hands them to a
 * PaymentCallback, and findMatchingBrand looks up a saved card in that response. proceedPayment
 * submits the chosen card and opens the OTP screen, and cancelPayment closes the flow. Every
 * request carries the auth token, user id and device id from the SdkCore singleton and the shared
 * AppState.sessionKey. A CSRF token returned by a call replaces the stored one.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.Intent;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.bexdomain.Brand;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForPayment;

public class PaymentHelper {

    /**
     * Receives the init response only after the call succeeds; it is not called on error.
     */
    public interface PaymentCallback {
        void onPaymentVerified(PaymentVerifyResponse paymentVerifyResponse);
    }

    public static void initPayment(final BaseActivity activity, final PaymentCallback paymentCallback) {
        InitPaymentRequest initPaymentRequest = new InitPaymentRequest(
                SdkCore.getInstance().getUserId(),
                AppState.sessionKey,
                SdkCore.getInstance().getDeviceId(),
                "MBL_SDK"
        );

        RetrofitFactory.getRetrofitManager().requestInitPayment(
                SdkCore.getInstance().getAuthToken(),
                initPaymentRequest,
                activity.getString(R.string.bxsdk_py_in_pur)
        ).enqueue(new ResponseCallback<PaymentVerifyResponse>(activity) {
            @Override
            public void onSuccess(PaymentVerifyResponse paymentVerifyResponse) {
                activity.hideProgress();
                // Only a non-empty CSRF token replaces the stored one, so a response without one
                // keeps the earlier token.
                if (!StringUtils2.isNullOrEmpty(paymentVerifyResponse.getCsrfToken()))
                    SdkCore.getInstance().setCsrfToken(paymentVerifyResponse.getCsrfToken());

                paymentCallback.onPaymentVerified(paymentVerifyResponse);

            }

            @Override
            public void onError(String code, String message) {
                activity.hideProgress();
                DialogUtils.showErrorDialog(activity, message, true);
            }
        });
    }

    /**
     * Returns the first brand whose card has the same first six and last four digits as the given
     * card, or null when none match. For example, a card with first six 123456 and last four 7890
     * matches only a brand card carrying both of those values.
     */
    public static Brand findMatchingBrand(PaymentVerifyResponse paymentVerifyResponse, CardsMWInfo cardsMWInfo) {
        Brand savedBrand = null;
        for (Brand brand : paymentVerifyResponse.getBankListHolder().getBrands()) {
            if (brand.getCard().getCcFirst6Digits().equals(cardsMWInfo.getFirst6Digits()) && brand.getCard().getCcLast4Digits().equals(cardsMWInfo.getLast4Digits())) {
                savedBrand = brand;
                break;
            }
        }
        return savedBrand;
    }

    /**
     * Sends the cancel request and, whether it succeeds or fails, sets result code 9 and finishes
     * the activity, so the caller sees the same outcome either way.
     */
    public static void cancelPayment(final BaseActivity activity) {
        RetrofitFactory.getRetrofitManager().requestCancelPayment(
                SdkCore.getInstance().getAuthToken(),
                new CancelPaymentRequest(
                        SdkCore.getInstance().getUserId(),
                        AppState.sessionKey,
                        SdkCore.getInstance().getDeviceId(),
                        "MBL_SDK"
                ),
                activity.getString(R.string.bxsdk_py_can)
        ).enqueue(new ResponseCallback<CancelPaymentResponse>(activity) {
            @Override
            public void onSuccess(CancelPaymentResponse cancelPaymentResponse) {
                activity.setResult(9);
                activity.finish();

            }

            @Override
            public void onError(String code, String message) {
                activity.setResult(9);
                activity.finish();
            }
        });
    }

    /**
     * Shows progress and submits the selected card with the installment, point and campaign
     * choices. On success it opens OtpForPayment with request code 3; progress is hidden on both
     * outcomes.
     */
    public static void proceedPayment(final BaseActivity activity, final CardsMWInfo cardsMWInfo,
                                      int installmentCount, int pointAmount, boolean campaignUse, String campaignCode) {
        activity.showProgress();

        RetrofitFactory.getRetrofitManager().requestProceedPayment(
                SdkCore.getInstance().getAuthToken(),
                new ProceedPaymentRequest(
                        SdkCore.getInstance().getUserId(),
                        AppState.sessionKey,
                        SdkCore.getInstance().getDeviceId(),

                        cardsMWInfo.getFirst6Digits(),
                        cardsMWInfo.getLast4Digits(),
                        installmentCount == 0 ? "1" : String.valueOf(installmentCount),
                        false,
                        "",
                        false,
                        "",
                        "",
                        "MBL_SDK",
                        SdkCore.getInstance().getMerchantId(),
                        pointAmount == -1 ? 0 : pointAmount,
                        campaignUse,
                        campaignUse ? campaignCode : null
                ),
                activity.getString(R.string.bxsdk_py_pr)
        ).enqueue(new ResponseCallback<ProceedPaymentResponse>(activity) {
            @Override
            public void onSuccess(ProceedPaymentResponse proceedPaymentResponse) {
                if (!StringUtils2.isNullOrEmpty(proceedPaymentResponse.getCsrfToken()))
                    SdkCore.getInstance().setCsrfToken(proceedPaymentResponse.getCsrfToken());

                // The OTP screen takes its installment count, merchant name and total from the
                // server response, while its point and campaign extras are set to false and empty.
                Intent i = new Intent(activity, OtpForPayment.class);
                i.putExtra("installmentCount", proceedPaymentResponse.getInstallmentNumber());
                i.putExtra("pointUse", false);
                i.putExtra("pointAmount", "");
                i.putExtra("CardsMWInfo", cardsMWInfo);
                i.putExtra("campaignUse", false);
                i.putExtra("campaignCode", "");
                i.putExtra("merchantName", proceedPaymentResponse.getMerchantName());
                i.putExtra("totalAmount", proceedPaymentResponse.getTotalAmount());
                activity.startActivityForResult(i, 3);
                activity.hideProgress();

            }

            @Override
            public void onError(String code, String message) {
                activity.hideProgress();
                DialogUtils.showErrorDialog(activity, message, false);
            }
        });
    }
}
