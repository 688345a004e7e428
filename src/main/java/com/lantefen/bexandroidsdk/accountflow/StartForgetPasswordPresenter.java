/*
 * Presenter for the first password-reset step shown in PasswordResetInputFragment. It finds its
 * views in the given layout, prefills the user-name field, and on the continue button asks the
 * server to start the reset. The reply decides the next step, which is handed to the host
 * activity's presenter: showVerificationStep when a code was sent, otherwise showStartStep with
 * the response. The host activity also provides the progress indicator and dialogs.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.en.ContactType;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.n.bexrequests.StartForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.lantefen.bexandroidsdk.fragments.PasswordResetInputFragment;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.FormValidator;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

public class StartForgetPasswordPresenter {

    private TextInputLayout inputLayout;

    private PasswordResetInputFragment controller;

    private AppCompatEditText phoneField;

    private AppCompatButton continueButton;

    private String initialValue;


    /**
     * setInitialValue has to run before setupViews, which reads the value only once.
     */
    public StartForgetPasswordPresenter(PasswordResetInputFragment controller,
                                        View layout,
                                        String initialValue) {
        setController(controller);
        setInputLayout(layout.findViewById(R.id.txtinp_user_name));
        setPhoneField(layout.findViewById(R.id.appedt_user_name));
        setContinueButton(layout.findViewById(R.id.appcmpbtn_continue1));
        setInitialValue(initialValue);
        setupViews();
    }


    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    private void setController(PasswordResetInputFragment controller) {
        this.controller = controller;
    }

    private void setupViews() {
        if (!StringUtils2.isNullOrEmpty(initialValue)) {
            phoneField.setText(initialValue);
        }
        // Puts the cursor after any prefilled text.
        phoneField.setSelection(phoneField.getText().length());
        phoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputLayout.setErrorEnabled(false);
                inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clicks go to the fragment, not to this class; the request logic runs only when
        // onViewClick is called.
        continueButton.setOnClickListener(controller);

        // A preset user name overrides initialValue and locks the field. It is set after the
        // watcher is attached, so this setText also clears any error.
        if(!StringUtils2.isNullOrEmpty(AppState.presetUserName)){
            phoneField.setText(AppState.presetUserName);
            phoneField.setEnabled(false);
        }
    }

    private void setInputLayout(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    private void setPhoneField(AppCompatEditText phoneField) {
        this.phoneField = phoneField;
    }

    private void setContinueButton(AppCompatButton continueButton) {
        this.continueButton = continueButton;
    }

    /**
     * Only forwards to the host activity's sendResetRequest.
     */
    public void closeDialog() {
        controller.getHostActivity().sendResetRequest();
    }

    /**
     * If validation fails, the method returns before the click lock at the end, so the view stays
     * clickable. Any other view id skips the request but still gets the 300 ms lock.
     */
    public void onViewClick(final View view) {


        if (view.getId() == R.id.appcmpbtn_continue1) {
            if (!FormValidator.validateUserName(controller.getHostActivity(), phoneField, inputLayout)) {
                return;
            }
            controller.getHostActivity().showProgress();
            RetrofitFactory.getRetrofitManager().requestStartForgetPassword(
                    new StartForgetPasswordRequest(phoneField.getText().toString()),
                    controller.getString(R.string.bxsdk_rp_s)
            ).enqueue(new ResponseCallback<StartForgetPasswordResponse>(controller.getHostActivity()) {
                @Override
                public void onSuccess(StartForgetPasswordResponse response) {
                    controller.getHostActivity().hideProgress();
                    // The typed value is passed on as msisdn only when it is a valid msisdn. An
                    // email or other user name becomes "", so later steps get an empty msisdn.
                    String msisdn;
                    if (FormValidator.isValidMsisdn(phoneField.getText().toString())) {
                        msisdn = phoneField.getText().toString();
                    } else {
                        msisdn = "";
                    }

                    if (response.isSended()) {

                        ValidateMsisdnForgetPasswordRequest validateMsisdnForgetPasswordRequest = new ValidateMsisdnForgetPasswordRequest(msisdn, "", "", null);
                        // A process type of "EMAIL" selects the email contact and address; any
                        // other value is treated as phone and uses the returned msisdn. The
                        // request carries only the msisdn, with its other fields empty or null.
                        controller.getHostActivity().getPresenter().showVerificationStep(
                                validateMsisdnForgetPasswordRequest,
                                response.getProccesType().equals("EMAIL") ? ContactType.EMAIL : ContactType.PHONE,
                                response.getProccesType().equals("EMAIL") ? response.getEmail() : response.getMsisdn(),
                                response.isTcknRequired());

                    } else {
                        controller.getHostActivity().getPresenter().showStartStep(response, msisdn);
                    }
                }

                @Override
                public void onError(String responseCode, String message) {
                    controller.getHostActivity().hideProgress();
                    DialogUtils.showMessageDialog(controller.getHostActivity(), controller.getString(R.string.bxsdk_error_title), message);
                }
            });
        }
        // Block repeated taps for a short moment
        view.setClickable(false);
        // Handler() binds to the calling thread's Looper, so the re-enable runs on that thread
        // after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 300L);
    }
}
