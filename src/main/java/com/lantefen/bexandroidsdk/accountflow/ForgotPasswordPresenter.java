/*
 * Drives the forgot-password screen. The constructor stores the activity and a suggested email and
 * then binds the activity's views, so setEmail has to run before bindViews for the prefill to
 * work. The send button picks its request by AppState.flowType. PAYMENT queries the email for
 * reset and opens ResetPasswordActivity. SUBMIT_CONSUMER sends an email query, then saves the
 * address as username and closes the screen once the user confirms the info dialog. Both paths
 * validate the email locally first and show server errors in a message dialog.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SafeClickListener;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.n.bexrequests.EmailQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.EmailQueryResponse;
import com.lantefen.bexandroidsdk.ui.activities.ForgotPasswordActivity;
import com.lantefen.bexandroidsdk.ui.activities.ResetPasswordActivity;
import com.lantefen.bexandroidsdk.utils.ActivityUtils;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.FormValidator;
import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordPresenter {

    private TextInputLayout inputLayout;

    private AppCompatEditText emailField;

    private ForgotPasswordActivity activity;

    /**
     * Prefill value only: bindViews reads it once, so a later setEmail call does not change the
     * field.
     */
    private String email;

    public ForgotPasswordPresenter(ForgotPasswordActivity activity, String email) {
        setActivity(activity);
        setEmail(email);
        bindViews();
    }

    private void bindViews() {
        inputLayout = activity.findViewById(R.id.txtinp_user_name);
        emailField = activity.findViewById(R.id.appedt_user_name);
        AppCompatButton button = activity.findViewById(R.id.appbtn_send_mail);

        // A null or empty email leaves the field blank.
        emailField.setText(StringUtils2.isNullOrEmpty(email) ? "" : email);

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit clears the previous validation error so it does not linger while the
                // user corrects the text.
                inputLayout.setErrorEnabled(false);
                inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Flow types other than PAYMENT and SUBMIT_CONSUMER fall through the switch and
                // send nothing.
                switch (AppState.flowType) {
                    case PAYMENT:
                        queryEmailForReset();
                        break;

                    case SUBMIT_CONSUMER:
                        sendEmailQuery();
                        break;
                }
            }
        });

    }

    private void setActivity(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike queryEmailForReset, this path sends no auth token. The keyboard is hidden before the
     * progress indicator shows.
     */
    private void sendEmailQuery() {
        if (!FormValidator.validateEmail(activity, emailField, inputLayout)) return;
        ActivityUtils.hideKeyboard(emailField);
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestEmailQuery(
                new EmailQueryRequest(
                        emailField.getText().toString()
                ), activity.getString(R.string.bxsdk_eq_p)
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                DialogUtils.showOkDialog(activity,
                        activity.getString(R.string.bxsdk_dialog_title_info),
                        activity.getString(R.string.bxsdk_forgot_pass_success_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The username is saved only when the user taps OK, and it is read
                                // from the field at that moment.
                                PreferenceHelper.saveUsername(emailField.getText().toString());
                                activity.finish();
                            }
                        });

            }

            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                DialogUtils.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message);
            }
        });
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * On success the server's hasCard flag and the typed email are passed to
     * ResetPasswordActivity. This screen stays open underneath, and its result comes back under
     * request code 2.
     */
    private void queryEmailForReset() {
        if (!FormValidator.validateEmail(activity, emailField, inputLayout)) return;
        activity.showProgress();
        RetrofitFactory.getRetrofitManager().requestQueryEmailForResetPassword(
                SdkCore.getInstance().getAuthToken(), new QueryEmailForPasswordResetRequest(emailField.getText().toString()),
                activity.getString(R.string.bxsdk_fp_q_e)
        ).enqueue(new ResponseCallback<EmailQueryResponse>(activity) {
            @Override
            public void onSuccess(EmailQueryResponse response) {
                activity.hideProgress();

                Intent intent = new Intent(activity, ResetPasswordActivity.class);
                intent.putExtra("hasCard", response.isHasCard());
                intent.putExtra("email", emailField.getText().toString());
                activity.startActivityForResult(intent, 2);

            }

            @Override
            public void onError(String responseCode, String message) {
                activity.hideProgress();
                DialogUtils.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message);
            }
        });
    }

}
