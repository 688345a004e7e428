/*
 * Handles the server's reply to a payment cancellation started from the login screen. On success
 * and on error alike it hides the loading indicator, reports a cancellation through AppState, and
 * finishes the login activity from a new thread after a 200 ms pause. Its only state is the
 * LoginController whose activity it closes.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.Context;

import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.utils.AppState;

class CancelPaymentCallback extends ResponseCallback<CancelPaymentResponse> {

    public final LoginController loginController;

    public CancelPaymentCallback(LoginController loginController, Context context) {
        super(context);
        this.loginController = loginController;
    }

    @Override
    public void onSuccess(CancelPaymentResponse response) {
        loginController.getActivity().hideLoading();
        new Thread(this::finishAfterDelayFromThread).start();
        // The cancellation is reported at once, while the finish is still waiting on the other
        // thread.
        AppState.notifyCancelled();
    }

    @Override
    public void onError(String errCode, String errMessage) {
        loginController.getActivity().hideLoading();
        new Thread(this::finishAfterDelay).start();
        AppState.notifyCancelled();
    }

    /**
     * Sleeps 200 ms on the calling thread before finishing. If the sleep is interrupted, the stack
     * trace is printed and the finish still runs.
     */
    private void finishAfterDelay() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        loginController.getActivity().finish();
    }

    private void finishAfterDelayFromThread() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        loginController.getActivity().finish();
    }
}
