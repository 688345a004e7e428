/*
 * Drives the last step of a password reset: it shows where the code was sent, collects the code,
 * the new password and, when needed, an ID number, and submits them in resetRequest. A successful
 * reset response is treated as a login. The token and user id go into SdkCore, basic account info
 * is fetched with that token, and AppState.flowType then decides whether cards are loaded before
 * the payment or card selection screen is opened. Each request starts from the previous one's
 * success callback, so the order is fixed. Each error callback hides the loading indicator and
 * shows an error dialog. The eye and continue buttons report clicks to the presenter fragment, and
 * onClick here handles those two ids.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.en.ContactType;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.fragments.PasswordResetMsisdnFragment;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activities.PaymentActivity;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DeviceUtils;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.FormValidator;
import com.lantefen.bexandroidsdk.utils.Logger2;
import com.lantefen.bexandroidsdk.utils.PasswordToggle;
import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordResetCodeView {
    /**
     * Request built by the previous step; the device info, new password and code are written into
     * it only when continue is pressed and the inputs pass validation.
     */
    private ValidateMsisdnForgetPasswordRequest resetRequest;
    private AppCompatTextView topLabel;
    private TextInputLayout codeLayout;
    private AppCompatEditText codeInput;
    private TextInputLayout tcknLayout;
    private AppCompatEditText tcknInput;
    private TextInputLayout newPasswordLayout;
    private AppCompatEditText newPasswordInput;
    private AppCompatImageButton eyeButton;
    private AppCompatButton continueButton;
    /**
     * When false, the ID number field is hidden and never validated.
     */
    private boolean tcknRequired;
    /**
     * Picks the phone or email wording for the top label and turns on number masking for PHONE.
     */
    private ContactType mode;
    private PasswordResetMsisdnFragment presenter;

    public PasswordResetCodeView(PasswordResetMsisdnFragment presenter,
                                 View rootView,
                                 ValidateMsisdnForgetPasswordRequest resetRequest,
                                 ContactType mode, boolean tcknRequired) {

        setTopLabel(rootView.findViewById(R.id.top_label));
        setCodeLayout(rootView.findViewById(R.id.txtinp_code));
        setCodeInput(rootView.findViewById(R.id.appedt_code));
        setTcknLayout(rootView.findViewById(R.id.txtinp_tckn));
        setTcknInput(rootView.findViewById(R.id.appedt_tckn));
        setNewPasswordLayout(rootView.findViewById(R.id.txtinp_new_pass));
        setNewPasswordInput(rootView.findViewById(R.id.appedt_new_pass));
        setEyeButton(rootView.findViewById(R.id.appibtn_eye));
        setContinueButton(rootView.findViewById(R.id.appcmpbtn_continue3));

        setPresenter(presenter);
        setResetRequest(resetRequest);
        setMode(mode);
        setTcknRequired(tcknRequired);

        // Runs last because it reads every bound view together with resetRequest, mode,
        // tcknRequired and the presenter.
        setupListeners();
    }

    /**
     * The clicked view is disabled for 300 ms after handling so repeated taps are dropped; a
     * failed validation returns early and skips this delay.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.appibtn_eye) {
            PasswordToggle.toggle(eyeButton, newPasswordInput);
        } else if (v.getId() == R.id.appcmpbtn_continue3) {
            if (!validateInputs()) {
                return;
            }
            // The ID number is not set here: validateInputs already wrote it into resetRequest
            // when the ID number field is shown.
            resetRequest.setDeviceInfo(DeviceUtils.buildDeviceInfo(presenter.getActivity()));
            resetRequest.setNewPwd(newPasswordInput.getText().toString());
            resetRequest.setCode(codeInput.getText().toString());

            // Loading stays visible through the whole request chain and is hidden in an error
            // callback or in launchNextActivity.
            presenter.getHostActivity().showLoading();
            RetrofitFactory.getRetrofitManager().requestValidateMsisdnForgetPassword(resetRequest, presenter.getString(R.string.bxsdk_rp_c)).
                    enqueue(new ResponseCallback<LoginResponse>(presenter.getHostActivity()) {
                        @Override
                        public void onSuccess(LoginResponse body) {
                            // Stores the login and starts the account info request, so the next
                            // screen only opens after that call succeeds.
                            processLoginResponse(body);
                            PreferenceHelper.saveUsername(body.getUsername());
                        }

                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                presenter.getHostActivity().hideLoading();
                                DialogUtils.showErrorDialog(presenter.getHostActivity(), errorMessage, false);
                            }
                        });
                    }
                    v.setClickable(false);
                    // A Handler created without a Looper binds to the current thread's looper,
                    // here the UI thread that delivered the click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            v.setClickable(true);
                        }
                    }, 300);
                }

                private void setTopLabel(AppCompatTextView topLabel) {
                    this.topLabel = topLabel;
            }

        private void setCodeLayout(TextInputLayout codeLayout) {
            this.codeLayout = codeLayout;
    }

        private void setCodeInput(AppCompatEditText codeInput) {
        this.codeInput = codeInput;
    }

        private void setTcknLayout(TextInputLayout tcknLayout) {
            this.tcknLayout = tcknLayout;
    }

        private void setTcknInput(AppCompatEditText tcknInput) {
        this.tcknInput = tcknInput;
    }

        private void setNewPasswordLayout(TextInputLayout newPasswordLayout) {
            this.newPasswordLayout = newPasswordLayout;
    }

        private void setNewPasswordInput(AppCompatEditText newPasswordInput) {
        this.newPasswordInput = newPasswordInput;
    }

        private void setEyeButton(AppCompatImageButton eyeButton) {
        this.eyeButton = eyeButton;
    }

        private void setContinueButton(AppCompatButton continueButton) {
            this.continueButton = continueButton;
        }

        private void setTcknRequired(boolean tcknRequired) {
            this.tcknRequired = tcknRequired;
        }

        public void setMode(ContactType mode) {
            this.mode = mode;
        }

        private void setResetRequest(ValidateMsisdnForgetPasswordRequest resetRequest) {
        this.resetRequest = resetRequest;
    }

        private void setPresenter(PasswordResetMsisdnFragment presenter) {
            this.presenter = presenter;
        }


        /**
         * Besides the text watchers, this hides the ID number field and fills the top label.
         */
        private void setupListeners() {
            // The ID number field is hidden if the request already carries an ID number or if it
            // is not required, and validateInputs later skips it.
            if (!StringUtils2.isNullOrEmpty(resetRequest.getIdNo()) || !tcknRequired) {
                tcknLayout.setVisibility(View.GONE);
            }
            String userInfo = presenter.getInput();
            if (mode == ContactType.PHONE && !StringUtils2.isNullOrEmpty(userInfo)) {
                //mask phone number
                char[] userInfoChars = userInfo.toCharArray();
                // Characters at positions 3 to 5 are replaced, so 5321234567 is shown as
                // 532***4567.
                userInfoChars[3] = '*';
                userInfoChars[4] = '*';
                userInfoChars[5] = '*';
                userInfo = String.copyValueOf(userInfoChars);
            }

            // The format string receives the possibly masked contact value and a phone or email
            // label chosen by mode.
            topLabel.setText(presenter.getString(R.string.bxsdk_code_pass_res, userInfo,
                    mode == ContactType.PHONE ? presenter.getString(R.string.bxsdk_phone_label_pass_reset) :
                            presenter.getString(R.string.bxsdk_email_label_pass_reset)));

            // Each watcher clears the field's error as soon as the user edits it, so a stale
            // validation message disappears on the first keystroke.
            newPasswordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    newPasswordLayout.setErrorEnabled(false);
                    newPasswordLayout.setError(null);
                    // The visibility toggle is only offered while the password field holds text.
                    eyeButton.setVisibility(newPasswordInput.length() < 1 ? View.GONE : View.VISIBLE);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            codeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    codeLayout.setErrorEnabled(false);
                    codeLayout.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // setFilters replaces the field's filter array, so AllCaps becomes the only filter and
            // typed code letters are upper-cased.
            codeInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

            tcknInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    tcknLayout.setErrorEnabled(false);
                    tcknLayout.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Clicks go to the presenter fragment rather than to this object.
            eyeButton.setOnClickListener(presenter);
            continueButton.setOnClickListener(presenter);
        }

        /**
         * Puts the password field back into masked mode; when the field is focused and not empty,
         * the cursor is moved to the end of the text.
         */
        public void resetPasswordTransformation() {
        newPasswordInput.setTransformationMethod(new PasswordTransformationMethod());

        if (newPasswordInput.hasFocus() && newPasswordInput.getText().length() != 0) {
            newPasswordInput.setSelection(newPasswordInput.getText().length());
        }
    }

        /**
         * Validators are combined with &= rather than &&, so every validator runs and every field
         * shows its error in a single pass.
         */
        private boolean validateInputs() {
        boolean result = FormValidator.validatePassword(presenter.getHostActivity(), newPasswordInput, newPasswordLayout);
        result &= FormValidator.validateCode(presenter.getHostActivity(), codeInput, codeLayout, 0);
        if (tcknLayout.getVisibility() == View.VISIBLE) {
            result &= FormValidator.validateTckn(presenter.getHostActivity(), tcknInput, tcknLayout);
            // result already includes the password and code checks, so idNo becomes an empty
            // string when any field failed, not only when the ID number failed.
            resetRequest.setIdNo(result ? tcknInput.getText().toString() : "");
        }
        return result;
    }

        /**
         * Stores the username, a login flag and the session credentials before fetchAccountInfo,
         * which reads the token and user id back from SdkCore.
         */
        private void processLoginResponse(LoginResponse loginResponse) {
        PreferenceHelper.saveUsername(loginResponse.getUsername());
        // The pattern needs exactly 11 digits with a non-zero first digit; 12345678901 sets the
        // flag to true, while 01234567890 or any value with letters sets it to false.
        Pattern phonePattern = Pattern.compile("[1-9]{1}[0-9]{10}");
        Matcher phoneMatcher = phonePattern.matcher(loginResponse.getUsername());
        PreferenceHelper.saveTcknLogin(phoneMatcher.matches());

        SdkCore.getInstance().setToken(loginResponse.getToken());
        SdkCore.getInstance().setUserId(loginResponse.getUserId());

        fetchAccountInfo();
    }

        private void fetchAccountInfo() {
        RetrofitFactory.getRetrofitManager().requestBasicInfo(SdkCore.getInstance().getAuthToken(),
                SdkCore.getInstance().getUserId(), presenter.getString(R.string.bxsdk_bi_p)).enqueue(new ResponseCallback<AccountResponse>(presenter.getHostActivity()) {
            // Only SUBMIT_CONSUMER and PAYMENT move forward; any other flowType stores the account
            // info and does nothing more.
            @Override
            public void onSuccess(AccountResponse body) {
                SdkCore.getInstance().setAccountInfo(body);
                switch (AppState.flowType) {
                    case SUBMIT_CONSUMER:
                        loadCards();
                        break;

                    case PAYMENT:
                        launchNextActivity();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                presenter.getHostActivity().hideLoading();
                DialogUtils.showErrorDialog(presenter.getHostActivity(), errorMessage, true);
            }
        });
    }

        private void loadCards() {
        RetrofitFactory.getRetrofitManager().requestCardsWithPost(SdkCore.getInstance().getAuthToken(),
                new CardsListRequest(AppState.cardListType, SdkCore.getInstance().getUserId(), AppState.cardListFilter),
                presenter.getHostActivity().getString(R.string.bxsdk_crd_mtc)).
                enqueue(new ResponseCallback<CardsResponse>(presenter.getHostActivity()) {

                    @Override
                    public void onSuccess(CardsResponse body) {
                        // A null body yields an empty array, so setCards gets an empty array
                        // rather than null from that case.
                        CardsMWInfo[] cards = new CardsMWInfo[0];
                        if (body != null) {
                            cards = body.getCards();
                        }
                        SdkCore.getInstance().setCards(cards);

                        launchNextActivity();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        presenter.getHostActivity().hideLoading();
                        Logger2.logError(getClass().getName(), errorMessage);
                        DialogUtils.showErrorDialog(presenter.getHostActivity(), errorMessage, true);
                    }
                });
    }


        /**
         * Hides the loading started at submit and opens the screen for the current flow with
         * request code 2; any other flowType resets AppState.
         */
        private void launchNextActivity() {
        presenter.getHostActivity().hideLoading();
        Intent i = null;
        switch (AppState.flowType) {
            case PAYMENT:
                i = new Intent(presenter.getHostActivity(), PaymentActivity.class);
                break;
            case SUBMIT_CONSUMER:
                i = new Intent(presenter.getHostActivity(), CardSelectActivity.class);
                break;
            default:
                AppState.reset();
                break;
        }

        presenter.getHostActivity().startActivityForResult(i, 2);
    }

        /**
         * Hands cancellation to the host activity's sendResetRequest.
         */
        public void dismiss() {
        presenter.getHostActivity().sendResetRequest();
    }

}
