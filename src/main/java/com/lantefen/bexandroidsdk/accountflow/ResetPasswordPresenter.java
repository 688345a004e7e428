/*
 * Runs the reset-password screen, binding and validating the code, new password and optional
 * identity number fields. It sends the reset with the given token, then logs straight in with the
 * new password. After login it stores the session in SdkCore and preferences and loads the account
 * info. Depending on AppState.flowType, it loads the cards as well before opening the payment or
 * card-selection screen with request code 2. Each network step starts from the success callback of
 * the previous one, so the chain stops at the first error, which shows a dialog.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DeviceUtils;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.FormValidator;
import com.lantefen.bexandroidsdk.utils.Logger2;
import com.lantefen.bexandroidsdk.utils.PasswordToggle;
import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.dialogs.TitledAlertBuilder;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activities.PaymentActivity;
import com.lantefen.bexandroidsdk.ui.activities.ResetPasswordActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

@SuppressWarnings("FieldCanBeLocal")
public class ResetPasswordPresenter {
    private ResetPasswordActivity activity;
    private TextInputLayout passwordLayout;
    private TextInputLayout identityLayout;
    private TextInputLayout codeLayout;
    private AppCompatEditText passwordInput;
    private AppCompatEditText identityInput;
    private AppCompatEditText codeInput;
    private AppCompatImageButton eyeButton;

    private String token;
    private boolean identityRequired;
    /**
     * Matches exactly eleven digits whose first digit is 1 to 9; for example, 51234567890 matches,
     * but 01234567890 and a ten-digit value do not.
     */
    private Pattern phonePattern = Pattern.compile("[1-9]{1}[0-9]{10}");


    /**
     * The fields are set before bindViews because it reads identityRequired to decide whether the
     * identity field is shown.
     */
    public ResetPasswordPresenter(ResetPasswordActivity activity, String token, boolean identityRequired) {
        setActivity(activity);
        setToken(token);
        setIdentityRequired(identityRequired);

        bindViews();
    }

    private void setIdentityRequired(boolean identityRequired) {
        this.identityRequired = identityRequired;
    }


    private void bindViews() {
        codeLayout = activity.findViewById(R.id.txtinp_code);
        identityLayout = activity.findViewById(R.id.txtinp_turkish_identity_number);
        passwordLayout = activity.findViewById(R.id.txtinp_password);
        // The layout's own visibility toggle is turned off; the separate eye button does the
        // toggling through PasswordToggle.
        passwordLayout.setPasswordVisibilityToggleEnabled(false);

        codeInput = activity.findViewById(R.id.appedt_code);
        identityInput = activity.findViewById(R.id.appedt_turkish_identity_number);
        passwordInput = activity.findViewById(R.id.appedt_password);
        eyeButton = activity.findViewById(R.id.appibtn_eye);
        AppCompatButton resetPasswordButton = activity.findViewById(R.id.appbtn_continue_purchase);

        // Clicks go to the activity as listener, not to this presenter directly.
        eyeButton.setOnClickListener(activity);
        resetPasswordButton.setOnClickListener(activity);

        identityInput.setVisibility(identityRequired ? View.VISIBLE : View.GONE);

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Typing clears any earlier error on the field, and the eye button shows only
                // while the password is non-empty.
                passwordLayout.setErrorEnabled(false);
                passwordLayout.setError(null);
                eyeButton.setVisibility(passwordInput.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // As with the password, any edit clears the code error shown by validation.
                codeLayout.setErrorEnabled(false);
                codeLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        identityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                identityLayout.setErrorEnabled(false);
                identityLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * After handling, the clicked view is disabled for 300 ms and re-enabled by a Handler on the
     * current thread's looper. This keeps quick repeated taps from starting a second reset or
     * toggle.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.appibtn_eye)
            toggleShowHidePassword();
        else if (view.getId() == R.id.appbtn_continue_purchase)
            validateAndResetPassword();
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.setClickable(true);
            }
        }, 300L);
    }


    private void validateAndResetPassword() {

        // True means every field passed; validation errors are already shown on the fields, so
        // nothing else is done on failure.
        boolean inputErrorLevel = validateInputs();
        if (!inputErrorLevel)
            return;


        submitResetPassword();
    }

    private void submitResetPassword() {
        activity.showProgress();

        String encryptedPassword = "";
        // URLEncoder with UTF-8 cannot throw in practice, since every Java platform must support
        // UTF-8, so the empty fallback is not reached.
        try {
            encryptedPassword = URLEncoder.encode(passwordInput.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }


        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(
                identityRequired ? identityInput.getText().toString() : "",
                encryptedPassword,
                codeInput.getText().toString(),
                token,
                identityRequired
        );

        RetrofitFactory.getRetrofitManager().requestResetPassword(
                SdkCore.getInstance().getAuthToken(),
                resetPasswordRequest,
                activity.getString(R.string.bxsdk_rp_p)
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                activity.hideProgress();
                // A successful reset leads directly to login with the token and the password the
                // user just typed, without a separate login screen.
                startLogin();
            }

            @Override
            public void onError(String code, String message) {
                activity.hideProgress();
                new TitledAlertBuilder(activity).setTitle(R.string.bxsdk_error_title).setMessage(message).setPositiveButton(R.string.bxsdk_ok_button, null).show();
            }
        });
    }

    /**
     * Checks every field instead of stopping at the first failure, so each invalid field shows its
     * own error at once; returns true only if all pass.
     */
    private boolean validateInputs() {
        boolean errorLevel = true;

        if (!FormValidator.isValidPassword(activity, passwordInput, passwordLayout))
            errorLevel = false;

        if (codeInput.getText().length() == 0) {
            errorLevel = false;
            codeLayout.setError(activity.getString(R.string.bxsdk_warning_empty_code));
        }

        // Only the length is checked: any 11 characters pass, while 10 or 12 set the error.
        if (identityRequired &&
                (StringUtils2.isNullOrEmpty(identityInput.getText().toString())
                        || identityInput.getText().toString().length() != 11)
        ) {
            errorLevel = false;
            identityLayout.setError(activity.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid));
        }

        return errorLevel;
    }

    private void startLogin() {
        String encryptedPassword;
        try {
            // The password is encoded again here the same way as for the reset request.
            encryptedPassword = URLEncoder.encode(passwordInput.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encryptedPassword = "";
            Logger2.log(e.getLocalizedMessage());
        }

        activity.showProgress();
        // Unlike the reset, the login request takes no auth token argument; it carries the reset
        // token, the encoded password, device info from DeviceUtils and the channel tag.
        String message = activity.getResources().getString(R.string.bxsdk_li_p);
        LoginRequest loginRequest = new LoginRequest(
                token,
                encryptedPassword,
                DeviceUtils.buildDeviceInfo(activity),
                "MBL_SDK"
        );
        RetrofitFactory.getRetrofitManager().requestLogin(
                loginRequest,
                message
        ).enqueue(new ResponseCallback<LoginResponse>(activity) {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // saveLoginSession continues the chain by fetching account info.
                saveLoginSession(loginResponse);
                PreferenceHelper.saveUsername(loginResponse.getUsername());
            }

            @Override
            public void onError(String code, String message) {
                activity.hideProgress();
                DialogUtils.showErrorDialog(activity, message, false);
            }
        });
    }

    private void saveLoginSession(LoginResponse loginResponse) {
        PreferenceHelper.saveUsername(loginResponse.getUsername());
        // The stored flag is true when the returned username matches phonePattern.
        PreferenceHelper.saveTcknLogin(phonePattern.matcher(loginResponse.getUsername()).matches());
        // Token and user id must be stored before fetchAccountInfo, which reads both from SdkCore
        // for its request.
        SdkCore.getInstance().setAuthToken(loginResponse.getToken());
        SdkCore.getInstance().setUserId(loginResponse.getUserId());
        fetchAccountInfo();
    }

    private void fetchAccountInfo() {
        RetrofitFactory.getRetrofitManager().requestBasicInfo(
                SdkCore.getInstance().getAuthToken(),
                SdkCore.getInstance().getUserId(),
                activity.getString(R.string.bxsdk_bi_p)
        ).enqueue(new ResponseCallback<AccountResponse>(activity) {
            @Override
            public void onSuccess(AccountResponse response) {
                SdkCore.getInstance().setAccountInfo(response);

                // PAYMENT opens the next screen right away and SUBMIT_CONSUMER first loads the
                // cards; only these two flow types lead onward from here.
                switch (AppState.flowType) {
                    case PAYMENT:
                        proceedToNextScreen();
                        break;
                    case SUBMIT_CONSUMER:
                        proceedToCards();
                        break;
                }
            }

            @Override
            public void onError(String code, String message) {
                // A failure here shows a dialog and stops the chain, after login has already
                // stored the new session.
                DialogUtils.showErrorDialog(activity, message, true);
            }
        });
    }

    private void proceedToCards() {

        RetrofitFactory.getRetrofitManager().requestCards(
                SdkCore.getInstance().getAuthToken(),
                SdkCore.getInstance().getUserId(),
                activity.getString(R.string.bxsdk_crd_p)
        ).enqueue(new ResponseCallback<CardsResponse>(activity) {
            @Override
            public void onSuccess(CardsResponse response) {

                // A null response stores an empty array instead of null.
                CardsMWInfo[] cardsMWInfos = new CardsMWInfo[0];
                if (response != null)
                    cardsMWInfos = response.getCards();

                SdkCore.getInstance().setCards(cardsMWInfos);
                proceedToNextScreen();
            }

            @Override
            public void onError(String code, String message) {
                // The error is also logged with this callback's class name.
                Logger2.log(getClass().getName(), message);
                DialogUtils.showErrorDialog(activity, message, true);
            }
        });


    }

    private void proceedToNextScreen() {
        activity.hideProgress();
        Intent intent = null;
        // Chooses PaymentActivity for PAYMENT and CardSelectActivity for SUBMIT_CONSUMER; any
        // other flow type resets AppState.
        switch (AppState.flowType) {
            case PAYMENT:
                intent = new Intent(activity, PaymentActivity.class);
                break;
            case SUBMIT_CONSUMER:
                intent = new Intent(activity, CardSelectActivity.class);
                break;
            default:
                AppState.reset();
        }

        activity.startActivityForResult(intent, 2);
    }


    private void toggleShowHidePassword() {
        PasswordToggle.toggle(eyeButton, passwordInput);
    }

    private void setActivity(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Public, so the token can be replaced after construction; the next reset and login requests
     * use the new value.
     */
    public void setToken(String token) {
        this.token = token;
    }

}
