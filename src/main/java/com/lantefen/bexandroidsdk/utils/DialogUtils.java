/*
 * Builds and shows the SDK's modal dialogs on top of TitledAlertBuilder, and runs the logout
 * request. The web view dialog asks the app parameters service for content by type and shows the
 * dialog only once that call answers, using a bundled HTML asset if the call fails. Logout resets
 * cards and session in SdkCore whatever the outcome, then finishes the activity with a result code
 * that tells success from failure. When the context is a BaseActivity, a progress indicator is
 * shown before each network call and hidden in each callback.
 */
package com.lantefen.bexandroidsdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.dialogs.TitledAlertBuilder;
import com.lantefen.bexandroidsdk.api.bexdomain.BKMNameValuePair;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AppParametersResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LogoutResponse;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;

public class DialogUtils {

    /**
     * Shows text for one content type in a web view dialog. The type is used three times: to pick
     * the title, as the request key, and as the key read back from the response.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void showWebViewDialog(Context context, String type, OnDismissListener onDismissListener) {

        // Kept final so the anonymous onError callback can pick the fallback asset; only
        // "accept_terms" counts as terms of service.
        final boolean isTos = type.equals("accept_terms");
        View dialogView = LayoutInflater.from(context).inflate(R.layout.bxsdk_dialog_webview, null);
        final WebView webView = dialogView.findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Uses cached resources when they exist, even stale ones, and goes to the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setBackgroundColor(Color.TRANSPARENT);

        // For example, "personal_data" gives the personal data title and "accept_terms" gives the
        // terms title. Any other string, even an unknown one, gives the commercial communication
        // title.
        String dialogTitle = context.getString(
                type.equals("personal_data") ? R.string.bxsdk_personal_data_dialog_title :
                        type.equals("accept_terms") ? R.string.bxsdk_terms_of_service :
                                R.string.bxsdk_policy_on_commercial_communication);

        // Only created here; each callback calls show(). OK has no listener, so it just closes the
        // dialog, and onDismissListener runs on that or any other dismissal.
        final AlertDialog dialog = new TitledAlertBuilder(context, dialogTitle)
                .setView(dialogView)
                .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                .setOnDismissListener(onDismissListener)
                .create();

        // Requests a single parameter named by type with an empty value; onSuccess reads the
        // answer under that same key.
        BKMNameValuePair[] reqParam = {new BKMNameValuePair(type, "")};

        if (context instanceof BaseActivity)
            ((BaseActivity) context).showProgress();

        RetrofitFactory.getRetrofitManager()
                .requestAppParameters(
                        new AppParametersRequest(reqParam),
                        context.getString(R.string.bxsdk_a_pr_p))
                .enqueue(new ResponseCallback<AppParametersResponse>(context) {
                    @Override
                    public void onSuccess(AppParametersResponse response) {

                        if (context instanceof BaseActivity)
                            ((BaseActivity) context).hideProgress();

                        // If the value is null or empty, nothing is loaded and the dialog still
                        // opens with an empty web view.
                        String dialogContent = response.getValueByKey(type);
                        if (!StringUtils2.isNullOrEmpty(dialogContent))
                            webView.loadData(dialogContent, "text/html; charset=UTF-8", "UTF-8");

                        dialog.show();
                    }

                    @Override
                    public void onError(String code, String message) {

                        if (context instanceof BaseActivity)
                            ((BaseActivity) context).hideProgress();

                        // In the fallback, "accept_terms" maps to terms_of_service.html and every
                        // other type, "personal_data" included, maps to
                        // policy_on_commercial_communication.html.
                        webView.loadUrl("file:///android_asset/htmls/" + (isTos ?
                                "terms_of_service.html" : "policy_on_commercial_communication.html"));

                        dialog.show();
                    }
                });
    }

    /** A message with an OK button (showOkDialog under the name the registration's card step calls). */
    public static void showAlertDialog(Context context, String title, String message, OnClickListener onClickListener) {
        showOkDialog(context, title, message, onClickListener);
    }

    /** A content page (terms, campaign mail, personal data) in a dialog (showWebViewDialog under the name the registration calls). */
    public static void showContentDialog(Context context, String type, OnDismissListener onDismissListener) {
        showWebViewDialog(context, type, onDismissListener);
    }

    /**
     * Cancelable by default; OK only closes the dialog and no callback is run.
     */
    public static void showMessageDialog(Context context, String title, String message) {

        new TitledAlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.bxsdk_dialog_ok), null)
                .show();
    }

    /**
     * Cannot be closed with back or an outside tap. The caller's listener is on the positive
     * button, whose label comes from bxsdk_dialog_cancel. The negative button closes the dialog
     * without a callback.
     */
    public static void showConfirmDialog(Context context, String title, String message, OnClickListener onClickListener) {

        new TitledAlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.bxsdk_dialog_cancel), onClickListener)
                .setNegativeButton(context.getString(R.string.bxsdk_dialog_dismiss), null)
                .show();
    }

    /**
     * Not cancelable, so pressing OK is the only way to close it, and that always runs
     * onClickListener.
     */
    public static void showOkDialog(
            Context context, String title, String message, OnClickListener onClickListener) {

        new TitledAlertBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.bxsdk_dialog_ok), onClickListener)
                .show();
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Nothing is shown if
     * the activity is already finishing. The dialog stays cancelable, so closing it with back
     * never finishes the activity, even when finishActivity is true.
     */
    public static void showErrorDialog(final Context context, String message, final boolean finishActivity) {

        if (!((Activity) context).isFinishing())
            new TitledAlertBuilder(context)
                    .setTitle(R.string.bxsdk_error_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.bxsdk_dialog_ok,
                                    finishActivity ? new OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((Activity)context).finish();
                                }
                            } : null
                    )
                    .show();
    }

    /**
     * Asks the server to end the session for the current SdkCore token, then resets local state
     * and closes the activity in either callback.
     */
    public static void performLogout(final AppCompatActivity activity) {

        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).showProgress();

        RetrofitFactory.getRetrofitManager()
                .requestLogout(
                        SdkCore.getInstance().getSessionToken(),
                        activity.getString(R.string.bxsdk_lo_p))
                .enqueue(new ResponseCallback<LogoutResponse>(activity) {
                    @Override
                    public void onSuccess(LogoutResponse response) {

                        if (activity instanceof BaseActivity)
                            ((BaseActivity) activity).hideProgress();

                        // Cards are set to an empty array and the session is cleared on success
                        // and on error alike, so the local logout always happens even if the
                        // server call fails.
                        SdkCore.getInstance().setCards(new CardsMWInfo[] {});
                        SdkCore.getInstance().clearSession();
                        // Result code 9 marks a confirmed logout. The error branch sets
                        // RESULT_CANCELED instead, so the caller can tell the two apart.
                        activity.setResult(9);
                        activity.finish();
                    }

                    @Override
                    public void onError(String code, String message) {

                        if (activity instanceof BaseActivity)
                            ((BaseActivity) activity).hideProgress();

                        SdkCore.getInstance().setCards(new CardsMWInfo[] {});
                        SdkCore.getInstance().clearSession();
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                    }
                });
    }

    /**
     * The caller's listener handles the positive logout button; close dismisses without a
     * callback. setCancelable(false) means one of the two buttons must be pressed.
     */
    public static void showLeaveConfirmDialog(final AppCompatActivity activity, OnClickListener onClickListener) {

        Dialog leaveDialog = new TitledAlertBuilder(activity)
                .setTitle(R.string.bxsdk_leave_button)
                .setMessage(R.string.bxsdk_warning_question_leave)
                .setPositiveButton(R.string.bxsdk_dialog_logout, onClickListener)
                .setNegativeButton(R.string.bxsdk_dialog_close, null)
                .setCancelable(false)
                .create();

        // The dialog is built every time, but it is not shown on an activity that is finishing.
        if (!activity.isFinishing()) leaveDialog.show();
    }

    /**
     * Uses the same texts as showLeaveConfirmDialog, but the positive button always runs
     * performLogout. This dialog is cancelable, so back closes it without logging out.
     */
    public static void showLeaveDialog(final AppCompatActivity activity) {

        Dialog leaveDialog = new TitledAlertBuilder(activity)
                .setTitle(R.string.bxsdk_leave_button)
                .setMessage(R.string.bxsdk_warning_question_leave)
                .setPositiveButton(R.string.bxsdk_dialog_logout, new OnClickListener() {

                    @Override
                    public void onClick(DialogInterface di, int i) {

                        performLogout(activity);
                    }
                })
                .setNegativeButton(R.string.bxsdk_dialog_close, null)
                .create();

        // As in showLeaveConfirmDialog, showing is skipped once the activity is finishing.
        if (!activity.isFinishing())leaveDialog.show();
    }
}
