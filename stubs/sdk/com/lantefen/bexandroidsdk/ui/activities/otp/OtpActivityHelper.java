package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.app.Activity;
import android.widget.EditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRegisterCardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.OtpInfoResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DeviceUtils;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): what the one-time code screens of the pairing flows ask the pay service, written from
 * those screens (the payment codes are not rebuilt). Asking sends a code to the account's
 * phone and shows its details; completing sends the typed code. Pairing ends the screen with RESULT_OK,
 * adding a card to the wallet with 6 (the card choice reloads its cards), a registration whose card is paired
 * with 12 (the registration hands it to the login, which tells the app the card). A refused code is shown; after the
 * allowed attempts the screen closes.
 */
final class OtpActivityHelper {
    private OtpActivityHelper() {
    }

    static void requestOtpForSubmitConsumer(OtpActivity activity, String first6, String last4) {
        CardsMWInfo card = findCard(first6, last4);
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestSubmitConsumerOtp(SdkCore.getInstance().getAuthToken(),
                new CardsQueryRequest(AppState.transactionToken, card == null ? null : card.getCardId(),
                        DeviceUtils.buildDeviceInfo(activity)),
                activity.getString(R.string.bxsdk_sc_otp_p)).enqueue(otpShown(activity));
    }

    static void completeOtpForSubmitConsumer(OtpActivity activity, EditText otpInput) {
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestSubmitConsumer(SdkCore.getInstance().getAuthToken(),
                verify(activity, otpInput.getText().toString(), AppState.transactionToken),
                activity.getString(R.string.bxsdk_sc_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse body) {
                activity.hideProgress();
                activity.stopTimer();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                refused(activity, errorDesc);
            }
        });
    }

    static void requestOtpForAddCard(OtpActivity activity, boolean tcCitizen, String citizenId, String first6,
                                     String last4, String cvc) {
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestAddCardOtp(SdkCore.getInstance().getAuthToken(),
                new CardAddRequest(null, citizenId, first6, last4, cvc, SdkCore.getInstance().getUserId(), tcCitizen,
                        "MBL_SDK", "SDK"),
                activity.getString(R.string.bxsdk_ac_otp_p)).enqueue(otpShown(activity));
    }

    static void completeOtpForAddCard(OtpActivity activity, String code) {
        addCard(activity, verify(activity, code, null), 6);
    }

    static void requestOtpForAddCardAndSubmitConsumer(OtpActivity activity, boolean tcCitizen, String citizenId,
                                                      String first6, String last4, String cvc) {
        requestOtpForAddCard(activity, tcCitizen, citizenId, first6, last4, cvc);
    }

    /** Asks again for the registration's code: the registration is sent anew. */
    static void requestOtpForRegisterSubmitConsumer(OtpActivity activity, RegisterSubmitConsumerAddCardRequest request,
                                                    ResponseCallback<RegisterWithCardResponse> callback) {
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestRegisterWithCardAndSubmitConsumer(request,
                activity.getString(R.string.bxsdk_rg_rwcsc_p)).enqueue(callback);
    }

    /** Opens the registered wallet with its card (uid) and pairs the card with the merchant. */
    static void completeOtpForRegisterSubmitConsumer(OtpActivity activity, String uid, String code) {
        activity.showProgress();
        OtpMobileInfo info = activity.getOtpInfo();
        OtpVerifyRegisterCardAddRequest request = new OtpVerifyRegisterCardAddRequest(uid, code,
                info == null ? null : info.getOtpId(), String.valueOf(activity.otpSubmitCount), 0, AppState.merchantCode,
                DeviceUtils.getUniqueDeviceId(activity));
        RetrofitFactory.getRetrofitManager().requestCompleteRegistration(request,
                activity.getString(R.string.bxsdk_rg_sc_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse body) {
                activity.hideProgress();
                activity.stopTimer();
                AppState.cardFirst6Digits = AppState.first6;
                AppState.cardLast2Digits = AppState.lastFour;
                activity.setResult(12);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                refused(activity, errorDesc);
            }
        });
    }

    /** The payment flow's registration (the app never starts it): the pay service answers it as not available. */
    static void requestOtpForRegisterWithCard(OtpActivity activity, RegistrationWithCardRequest request,
                                              ResponseCallback<RegisterWithCardResponse> callback) {
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestRegisterWithCard(request,
                activity.getString(R.string.bxsdk_rg_rwc_p)).enqueue(callback);
    }

    static void completeOtpForRegisterWithCard(OtpActivity activity, String uid, String code) {
        paymentNotAvailable(activity);
    }

    /**
     * The payment flow's code screens (OtpForPayment, OtpForOtpPayment): the app never starts that flow and its
     * payment is not rebuilt, so asking for a code ends the screen with the SDK's error result (5), as
     * PaymentActivity does.
     */
    static void requestOtpForPayment(OtpActivity activity, CardsMWInfo card, String installmentCount, boolean usePoints,
                                     String points, boolean useCampaign, String campaignCode) {
        paymentNotAvailable(activity);
    }

    static void completeOtpForPayment(OtpActivity activity, String code) {
        paymentNotAvailable(activity);
    }

    static void requestOtpForOtpPayment(OtpActivity activity, boolean triggered) {
        paymentNotAvailable(activity);
    }

    static void completeOtpForOtpPayment(OtpActivity activity, String code) {
        paymentNotAvailable(activity);
    }

    private static void paymentNotAvailable(OtpActivity activity) {
        activity.setResult(5, new android.content.Intent().putExtra("errorId", "1002")
                .putExtra("error", "This BKM Express screen is not available."));
        activity.finish();
    }

    /** Adds the card and pairs it: the merchant's token goes with the code. */
    static void completeOtpForAddCardAndSubmitConsumer(OtpActivity activity, EditText otpInput) {
        OtpVerifyRegisterCardAddRequest request = verify(activity, otpInput.getText().toString(), AppState.transactionToken);
        AppState.cardFirst6Digits = AppState.otpFirstExtra;
        AppState.cardLast2Digits = AppState.otpLastExtra;
        addCard(activity, request, Activity.RESULT_OK);
    }

    private static void addCard(OtpActivity activity, OtpVerifyRegisterCardAddRequest request, int result) {
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestAddCard(SdkCore.getInstance().getAuthToken(), request,
                activity.getString(R.string.bxsdk_ac_p)).enqueue(new ResponseCallback<CardsResponse>(activity) {
            @Override
            public void onSuccess(CardsResponse body) {
                activity.hideProgress();
                activity.stopTimer();
                SdkCore.getInstance().setCards(body.getCards());
                SdkCore.getInstance().setAddCardFirst(false);
                activity.setResult(result);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                refused(activity, errorDesc);
            }
        });
    }

    /** The typed code for the code sent; token: the merchant's, when the card is to be paired. */
    private static OtpVerifyRegisterCardAddRequest verify(OtpActivity activity, String code, String token) {
        OtpMobileInfo info = activity.getOtpInfo();
        return new OtpVerifyRegisterCardAddRequest(SdkCore.getInstance().getUserId(), code,
                info == null ? null : info.getOtpId(), String.valueOf(activity.otpSubmitCount), 0, token,
                DeviceUtils.getUniqueDeviceId(activity));
    }

    private static ResponseCallback<OtpInfoResponse> otpShown(OtpActivity activity) {
        return new ResponseCallback<OtpInfoResponse>(activity) {
            @Override
            public void onSuccess(OtpInfoResponse body) {
                activity.hideProgress();
                activity.showPaymentInfo(body.getFastPaymentInfo());
                activity.showOtpInfo(new OtpMobileInfo(body.getSentOtpInfo()));
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                activity.hideProgress();
                activity.showErrorAndMaybeFinish(errorDesc, true);
            }
        };
    }

    private static void refused(OtpActivity activity, String message) {
        activity.hideProgress();
        OtpMobileInfo info = activity.getOtpInfo();
        boolean last = info != null && activity.otpSubmitCount >= info.getAllowedOtpAttempts();
        activity.showErrorAndMaybeFinish(message, last);
    }

    private static CardsMWInfo findCard(String first6, String last4) {
        CardsMWInfo[] cards = SdkCore.getInstance().getCards();
        if (cards != null) for (CardsMWInfo card : cards)
            if (card != null && first6 != null && first6.equals(card.getFirst6Digits()) && last4 != null
                    && last4.equals(card.getLast4Digits())) return card;
        return null;
    }
}
