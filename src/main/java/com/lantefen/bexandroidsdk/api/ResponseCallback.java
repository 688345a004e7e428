/*
 * Turns Retrofit callbacks into two outcomes: subclasses get onSuccess for bodies whose status is
 * "OK" and onError for everything else. Transport failures and unusable responses become localized
 * messages with code "0". Error ids "6" and "3" clear the cached cards and session in SdkCore and
 * finish the calling activity with result 10, and onError is not called for them. Other error
 * bodies of the four payment response types store their CSRF token in SdkCore before onError runs.
 */
package com.lantefen.bexandroidsdk.api;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.en.ErrorCode;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.DoPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectAndOtpActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    /**
     * Used to look up strings. In the session branch it is cast to AppCompatActivity, so it must
     * be an activity there or the cast throws.
     */
    private Context context;


    public ResponseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String errorMessage = "";
        // Code "0" marks failures where no server error id exists.
        if (t instanceof ConnectException) {
            errorMessage = context.getString(R.string.bxsdk_no_connection);
        } else if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
            errorMessage = context.getString(R.string.bxsdk_dialog_timeout_exception);
        } else {
            errorMessage = context.getString(R.string.bxsdk_dialog_general_network_exception);
        }
        onError("0", errorMessage);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A null response or empty body falls through to the generic network message below.
        T body = response == null ? null : response.body();
        // Non-2xx replies are reported generically even when a body parsed, so a server errorId is
        // only honoured on successful HTTP status.
        if (body != null && response.isSuccessful()) {
            if ("OK".equals(body.getStatus())) {
                onSuccess(body);
            } else if (StringUtils2.areEqual(body.getErrorId(),"6") || StringUtils2.areEqual(body.getErrorId(),"3")) {
                // Session is no longer valid: clear cached cards and close the calling activity
                SdkCore.getInstance().setCards(new CardsMWInfo[0]);
                SdkCore.getInstance().clearSession();
                // Only this activity records SESSION_EXPIRED in AppState. Other callers are just
                // finished with result 10.
                if (context instanceof CardSelectAndOtpActivity) {
                    ErrorCode sessionExpired = ErrorCode.SESSION_EXPIRED;
                    AppState.setError(sessionExpired.getCode(), sessionExpired.getMessage());
                }
                ((AppCompatActivity) context).setResult(10);
                ((AppCompatActivity) context).finish();
            } else {
                // The token is updated even though the call failed, so the next request sends the
                // server's newest one. A null or empty token keeps the previous value.
                if (body instanceof DoPaymentResponse) {
                    DoPaymentResponse doPaymentResponse = (DoPaymentResponse) body;
                    if (!StringUtils2.isNullOrEmpty(doPaymentResponse.getCsrfToken())) {
                        SdkCore.getInstance().setCsrfToken(doPaymentResponse.getCsrfToken());
                    }
                } else if (body instanceof PaymentCompleteResponse) {
                    PaymentCompleteResponse paymentCompleteResponse = (PaymentCompleteResponse) body;
                    if (!StringUtils2.isNullOrEmpty(paymentCompleteResponse.getCsrfToken())) {
                        SdkCore.getInstance().setCsrfToken(paymentCompleteResponse.getCsrfToken());
                    }
                } else if (body instanceof PaymentVerifyResponse) {
                    PaymentVerifyResponse paymentVerifyResponse = (PaymentVerifyResponse) body;
                    if (!StringUtils2.isNullOrEmpty(paymentVerifyResponse.getCsrfToken())) {
                        SdkCore.getInstance().setCsrfToken(paymentVerifyResponse.getCsrfToken());
                    }
                }else if (body instanceof ProceedPaymentResponse) {
                    ProceedPaymentResponse proceedPaymentResponse = (ProceedPaymentResponse) body;
                    if (!StringUtils2.isNullOrEmpty(proceedPaymentResponse.getCsrfToken())) {
                        SdkCore.getInstance().setCsrfToken(proceedPaymentResponse.getCsrfToken());
                    }
                }
                // For example, errorId null and errorDesc "" gives onError("0", general network
                // message), while errorId "12" with a description passes both through unchanged.
                onError(!StringUtils2.isNullOrEmpty(body.getErrorId()) ? body.getErrorId() : "0", StringUtils2.isNullOrEmpty(body.getErrorDesc()) ? context
                        .getString(R.string.bxsdk_dialog_general_network_exception) : body.getErrorDesc());
            }
        } else {
            onError("0", context.getString(R.string.bxsdk_dialog_general_network_exception));
        }
    }


    /**
     * Called only when the HTTP call succeeded and the body status equals "OK" exactly
     * (case-sensitive).
     */
    public abstract void onSuccess(T body);

    public abstract void onError(String errorCode, String errorDesc);
}
