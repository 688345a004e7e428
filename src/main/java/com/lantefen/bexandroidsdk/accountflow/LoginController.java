/*
 * Runs the sign-in screen for the activity passed in, which is registered as click listener on its
 * buttons. It restores a remembered user name, validates and sends the login, then loads the
 * account and, in the consumer-submit flow, the cards, before starting the next activity with
 * request code 2. onActivityResult maps what comes back under that code onto AppState
 * notifications, or refills the form and logs in again. Shared state lives in AppState and the
 * SdkCore singleton, and needsSessionClear links onActivityResult to onResume so that one resume
 * keeps the session.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckExistingUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CheckExistingUserResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.en.ErrorCode;
import com.lantefen.bexandroidsdk.en.FlowType;
import com.lantefen.bexandroidsdk.adapters.DomainSuggestionAdapter;
import com.lantefen.bexandroidsdk.dialogs.TitledAlertBuilder;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activities.LoginActivity;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;
import com.lantefen.bexandroidsdk.ui.activities.PaymentActivity;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DeviceUtils;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.FormValidator;
import com.lantefen.bexandroidsdk.utils.Logger2;
import com.lantefen.bexandroidsdk.utils.MaskingTransformation;
import com.lantefen.bexandroidsdk.utils.PasswordToggle;
import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class LoginController {

    /**
     * Every view lookup, dialog and activity start goes through this activity.
     */
    private LoginActivity activity;

    private TextInputLayout userNameLayout;
    private AppCompatAutoCompleteTextView userNameField;
    private TextInputLayout passwordLayout;
    private AppCompatEditText passwordField;
    private AppCompatImageButton eyeButton;
    private AppCompatButton registerButton;

    /**
     * Set false only for result code 7, so the following onResume skips clearSession once;
     * onResume sets it back to true every time.
     */
    private boolean needsSessionClear = true;

    /**
     * Stays false while a restored user name has not been edited yet; it is also set true when a
     * result refills the form, so that refill is not treated as a first edit.
     */
    private boolean autoFilled = false;

    /**
     * matches() needs the whole name to be eleven digits with a nonzero first digit: "53212345678"
     * matches, while "05321234567" (leading zero) and "5321234567" (ten digits) do not.
     */
    private Pattern msisdnPattern = Pattern.compile("[1-9]{1}[0-9]{10}");

    /**
     * The activity's views must already exist, because initViews looks them up by id and calls
     * methods on them at once.
     */
    public LoginController(LoginActivity activity) {
        setActivity(activity);
        initialize();
    }

    private void initialize() {
        initViews();
        // The SDK is marked signed out each time this screen is built, before any login attempt.
        SdkCore.getInstance().setLoggedIn(false);
        // Only the consumer-submit flow asks the server about an existing account; the payment
        // flow waits for input.
        if (AppState.flowType == FlowType.SUBMIT_CONSUMER)
            checkExistingUser();
    }

    private void initViews() {
        userNameLayout = activity.findViewById(R.id.txtinp_user_name);
        userNameField = activity.findViewById(R.id.appedt_user_name);
        passwordLayout = activity.findViewById(R.id.txtinp_password);
        // The layout's own toggle is off; the separate eye button takes its place and stays hidden
        // until the password has text.
        passwordLayout.setPasswordVisibilityToggleEnabled(false);
        passwordField = activity.findViewById(R.id.appedt_password);
        eyeButton = activity.findViewById(R.id.appibtn_eye);
        eyeButton.setVisibility(View.GONE);

        registerButton = activity.findViewById(R.id.appbtn_register);
        registerButton.setOnClickListener(activity);
        eyeButton.setOnClickListener(activity);
        activity.findViewById(R.id.appbtn_login).setOnClickListener(activity);
        activity.findViewById(R.id.appbtn_forgot_password).setOnClickListener(activity);
        activity.findViewById(R.id.appbtn_cancel_merchant).setOnClickListener(activity);

        // Register is offered only when no consumer id was given; checkExistingUser may still hide
        // it later.
        registerButton.setVisibility(StringUtils2.isNullOrEmpty(AppState.consumerId) ? View.VISIBLE : View.GONE);
        // This watcher is attached to the user name field only when a saved name is restored
        // below.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit removes an error the validator put on the field.
                userNameLayout.setErrorEnabled(false);
                userNameLayout.setError(null);
                // The first edit of a remembered user name unmasks it and drops a remembered identity number
                if (!autoFilled) {
                    userNameField.setTransformationMethod(null);
                    userNameField.setSelection(userNameField.getText().length());
                    // If the saved flag is set and the server gave no identity, the field is
                    // emptied instead of only being unmasked.
                    if (StringUtils2.isNullOrEmpty(AppState.identity) && PreferenceHelper.isTcknLogin())
                        userNameField.getText().clear();
                    // This runs once per restored name; later edits only clear errors.
                    autoFilled = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordLayout.setErrorEnabled(false);
                passwordLayout.setError(null);
                // The eye button is visible only while the password has at least one character.
                eyeButton.setVisibility(passwordField.getText().length() < 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // With a saved name the field is prefilled, masked when the saved flag is set, and focus
        // moves to the password. The watcher is added after setText, so the prefill does not count
        // as the first edit.
        if (!StringUtils2.isNullOrEmpty(PreferenceHelper.getUsername())) {
            userNameField.setTransformationMethod(PreferenceHelper.isTcknLogin() ? new MaskingTransformation() : null);
            userNameField.setText(PreferenceHelper.getUsername());
            userNameField.addTextChangedListener(textWatcher);
            passwordField.requestFocus();
        }

        // Suggestions come from a string array resource. They are copied into an ArrayList because
        // Arrays.asList returns a fixed-size list.
        String foo[] = activity.getResources().getStringArray(R.array.bxsdk_domains);

        ArrayList<String> sampleSuggestions = new ArrayList<>(Arrays.asList(foo));
        DomainSuggestionAdapter domainAdapter = new DomainSuggestionAdapter(activity, android.R.layout.simple_list_item_1, sampleSuggestions);
        userNameField.setAdapter(domainAdapter);
    }

    /**
     * Sends the transaction token and consumer id. Loading is hidden in both callbacks, and an
     * error changes nothing else.
     */
    private void checkExistingUser() {
        RetrofitFactory.getRetrofitManager().requestCheckExistingUser(SdkCore.getInstance().getClientToken(),
                new CheckExistingUserRequest(AppState.transactionToken, AppState.consumerId),
                activity.getString(R.string.bxsdk_check_existing_user_req)).enqueue(new ResponseCallback<CheckExistingUserResponse>(activity) {
            @Override
            public void onSuccess(CheckExistingUserResponse response) {
                activity.hideLoading();
                // A response with an invalid merchant type is ignored after loading is hidden.
                if (!response.isValidMerchantType())
                    return;
                AppState.identity = response.getIdentity();
                AppState.email = response.getEmail();
                AppState.msisdn = response.getMsisdn();

                // A returned identity is put into the user name field, which is then locked
                // against edits.
                if (!StringUtils2.isNullOrEmpty(AppState.identity)) {
                    userNameField.setText(AppState.identity);
                    userNameField.setEnabled(false);
                }
                // An unknown user goes straight to registration; a known one loses the register
                // button.
                if (!response.isExist())
                    openRegister();
                else
                    registerButton.setVisibility(View.GONE);
            }

            @Override
            public void onError(String errCode, String errMessage) {
                activity.hideLoading();
            }
        });
    }

    /**
     * Only request code 2 is handled, the code used by every activity this controller starts.
     * Codes 5, 10, -1, 12 and 9 report to AppState and then finish this screen; codes 7, 11, 13
     * and any others leave it open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (2 == requestCode) {
            switch (resultCode) {
                case 5:
                    // A missing intent or a missing extra falls back to the internal-system-error
                    // code. Otherwise errorId is parsed and stays -1 for text that is not an
                    // integer: "42" gives 42, "abc" gives -1.
                    if (data == null || StringUtils2.isNullOrEmpty(data.getStringExtra("errorId")) || StringUtils2.isNullOrEmpty(data.getStringExtra("error"))) {
                        ErrorCode internalError = ErrorCode.INTERNAL_SYSTEM_ERROR;
                        AppState.notifyError(internalError.getCode(), internalError.getMessage());
                    } else {
                        int errorId = -1;
                        try {
                            errorId = Integer.parseInt(data.getStringExtra("errorId"));
                        } catch (NumberFormatException ignored) {
                        }

                        AppState.notifyError(errorId, data.getStringExtra("error"));
                    }
                    break;

                // Signs out and opens the next screen for the current flow again; the flag keeps
                // the next onResume from clearing the session.
                case 7:
                    SdkCore.getInstance().setLoggedIn(false);
                    openNextScreen();
                    needsSessionClear = false;
                    return;

                case 10:
                    ErrorCode internalError = ErrorCode.SESSION_EXPIRED;
                    AppState.notifyError(internalError.getCode(), internalError.getMessage());
                    break;

                case -1:
                case 12:
                    AppState.notifyResult(SdkCore.getInstance().getResult());
                    break;

                case 9:
                    AppState.notifyCancelled();
                    break;

                // The returned user name and password refill the form with masking off. autoFilled
                // is set first so the watcher leaves the text alone, and the login is sent at once
                // if both fields validate.
                case 11:
                case 13:
                    String username = data.getStringExtra("email");
                    String password = data.getStringExtra("pass");

                    autoFilled = true;
                    userNameField.setTransformationMethod(null);
                    userNameField.setText(username);
                    userNameField.setSelection(userNameField.getText().length());
                    passwordField.setText(password);
                    submitLoginIfValid();

                    return;

                default:
                    return;
            }
            // Reached only after a break, so only the reporting cases close the login screen.
            activity.finish();
        }
    }

    /**
     * When validation fails nothing is sent; the validators show the errors and focus moves as in
     * validateFields.
     */
    private void submitLoginIfValid() {
        if (validateFields(activity,
                userNameField, userNameLayout,
                passwordField, passwordLayout)) {
            submitLogin();
        }
    }

    private boolean validateFields(BaseActivity activity,
                                   AppCompatAutoCompleteTextView userName, TextInputLayout userNameLayout,
                                   AppCompatEditText pass, TextInputLayout passLayout) {

        boolean isUserNameValid = FormValidator.validateUserName(activity, userName, userNameLayout);
        // The non-short-circuit & runs the password check even when the user name has already
        // failed, so both fields show their errors; the user name gets focus first.
        boolean isValid = FormValidator.validatePassword(activity, pass, passLayout) & isUserNameValid;

        if (!isValid) {
            if (!isUserNameValid)
                userName.requestFocus();
            else
                pass.requestFocus();
        }

        return isValid;
    }

    /**
     * The password is URL-encoded as UTF-8 before it is put in the request, so "a b&c" is sent as
     * "a+b%26c". Java requires every platform to support UTF-8, so the catch only logs.
     */
    private void submitLogin() {
        String encodedPass = "";
        try {
            encodedPass = URLEncoder.encode(passwordField.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger2.logMessage(e.getLocalizedMessage());
        }

        LoginRequest loginRequest = new LoginRequest(userNameField.getText().toString(),
                encodedPass,
                DeviceUtils.buildDeviceInfo(activity), "MBL_SDK");
        // Loading is hidden in openNextScreen, or on the error path of this request.
        activity.showLoading();

        String loadingMessage = activity.getResources().getString(R.string.bxsdk_li_p);
        RetrofitFactory.getRetrofitManager().requestLogin(loginRequest, loadingMessage).enqueue(new ResponseCallback<LoginResponse>(activity) {
            @Override
            public void onSuccess(final LoginResponse response) {
                saveLoginAndFetch(response);
            }

            @Override
            public void onError(String errCode, String errMessage) {
                activity.hideLoading();
                DialogUtils.showErrorDialog(activity, errMessage, false);
            }
        });
    }

    /**
     * Saves the typed name and whether it fits msisdnPattern, then stores the token and user id in
     * SdkCore before fetchBasicInfo, which reads that token.
     */
    private void saveLoginAndFetch(LoginResponse response) {
        PreferenceHelper.saveUsername(userNameField.getText().toString());
        PreferenceHelper.saveTcknLogin(msisdnPattern.matcher(userNameField.getText().toString()).matches());
        SdkCore.getInstance().setToken(response.getToken());
        SdkCore.getInstance().setUserId(response.getUserId());

        fetchBasicInfo();
    }

    private void fetchBasicInfo() {
        RetrofitFactory.getRetrofitManager().requestBasicInfo(SdkCore.getInstance().getClientToken(), SdkCore.getInstance().getToken(), activity.getString(R.string.bxsdk_bi_p)).enqueue(new ResponseCallback<AccountResponse>(activity) {
            @Override
            public void onSuccess(AccountResponse response) {
                SdkCore.getInstance().setAccount(response);
                // Payment goes straight to the next screen, and consumer-submit loads cards first;
                // other flow types do nothing here.
                switch (AppState.flowType) {
                    case PAYMENT:
                        openNextScreen();
                        break;
                    case SUBMIT_CONSUMER:
                        fetchCards();
                        break;
                }
            }

            @Override
            public void onError(String errCode, String errMessage) {
                DialogUtils.showErrorDialog(activity, errMessage, true);
            }
        });
    }

    private void fetchCards() {
        RetrofitFactory.getRetrofitManager()
                .requestCardsWithPost(SdkCore.getInstance().getClientToken(),
                        new CardsListRequest(AppState.transactionToken, SdkCore.getInstance().getToken(), AppState.consumerId),
                        activity.getString(R.string.bxsdk_crd_mtc))
                .enqueue(new ResponseCallback<CardsResponse>(activity) {
                    @Override
                    public void onSuccess(CardsResponse response) {
                        // A null response stores an empty array in SdkCore.
                        CardsMWInfo cards[] = {};
                        if (response != null)
                            cards = response.getCards();
                        SdkCore.getInstance().setCards(cards);
                        openNextScreen();
                    }

                    @Override
                    public void onError(String errCode, String errMessage) {
                        Logger2.logTagged(getClass().getName(), errMessage);
                        DialogUtils.showErrorDialog(activity, errMessage, true);
                    }
                });
    }

    /**
     * Starts the activity for the current flow with request code 2, so its result returns to
     * onActivityResult. Any flow other than payment or consumer-submit reports a cancel instead.
     */
    private void openNextScreen() {
        activity.hideLoading();
        Intent nextIntent = null;
        switch (AppState.flowType) {
            case PAYMENT:
                nextIntent = new Intent(activity, PaymentActivity.class);
                break;
            case SUBMIT_CONSUMER:
                nextIntent = new Intent(activity, CardSelectActivity.class);
                break;
            default:
                AppState.notifyCancelled();
                return;
        }
        activity.startActivityForResult(nextIntent, 2);
    }

    private void openRegister() {
        Intent registerIntent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(registerIntent, 2);
    }

    /**
     * The positive button runs onLogoutConfirmed; the negative button only closes the dialog.
     */
    public void showLeaveDialog() {
        new TitledAlertBuilder(activity)
                .setTitle(R.string.bxsdk_leave_button)
                .setMessage(R.string.bxsdk_warning_question_leave)
                .setPositiveButton(R.string.bxsdk_dialog_logout, (dialog, which) -> onLogoutConfirmed(dialog, which))
                .setNegativeButton(R.string.bxsdk_dialog_close, null)
                .create()
                .show();
    }

    private void onLogoutConfirmed(DialogInterface dialogInterface, int i) {
        // In consumer-submit the cancel is reported at once, and a background thread finishes the
        // activity about 200 ms later. Payment sends a cancel request for the transaction token,
        // and CancelPaymentCallback handles the reply. Other flows do nothing.
        if (AppState.flowType == FlowType.SUBMIT_CONSUMER) {
            new Thread(this::finishAfterDelay).start();
            AppState.notifyCancelled();
        } else if (AppState.flowType == FlowType.PAYMENT) {
            activity.showLoading();
            RetrofitFactory.getRetrofitManager().requestCancelPaymentBeforeLogin(SdkCore.getInstance().getClientToken(), new CancelPaymentRequest("",
                    AppState.transactionToken, "", "MBL_SDK"),
                    activity.getString(R.string.bxsdk_py_can_b_l)).enqueue(new CancelPaymentCallback(this, activity));
        }
    }

    private void openPasswordReset() {
        Intent frgtIntent = new Intent(activity, PasswordResetActivity.class);
        // The current name is passed on only when it is not empty and FormValidator does not take
        // it for an identity number.
        if (!StringUtils2.isNullOrEmpty(userNameField.getText().toString()) && !FormValidator.isIdentityNumber(userNameField.getText().toString()))
            frgtIntent.putExtra("username", userNameField.getText().toString());

        activity.startActivityForResult(frgtIntent, 2);
    }

    /**
     * Runs on the thread started in onLogoutConfirmed; if the thread is interrupted, the trace is
     * printed and finish still runs.
     */
    private void finishAfterDelay() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    private void togglePasswordVisibility() {
        PasswordToggle.toggle(eyeButton, passwordField);
    }

    public LoginActivity getActivity() {
        return activity;
    }

    private void setActivity(LoginActivity activity) {
        this.activity = activity;
    }

    private static void setViewClickable(View v) {
        v.setClickable(true);
    }

    /**
     * Dispatches by view id. Any other id only goes through the throttle below.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.appbtn_login)
            submitLoginIfValid();

        else if (v.getId() == R.id.appbtn_register)
            openRegister();

        else if (v.getId() == R.id.appibtn_eye)
            togglePasswordVisibility();

        else if (v.getId() == R.id.appbtn_forgot_password)
            openPasswordReset();
        else if (v.getId() == R.id.appbtn_cancel_merchant)
            showLeaveDialog();

        // Blocks double taps for a short while
        v.setClickable(false);
        // Handler() is bound to the calling thread's looper, so the view becomes clickable again
        // on that same thread after 300 ms.
        new Handler().postDelayed(() -> setViewClickable(v), 300);
    }

    /**
     * The session is cleared on every resume except the one flagged by result code 7, and then the
     * flag is set again.
     */
    public void onResume() {
        if (needsSessionClear)
            SdkCore.getInstance().clearSession();
        needsSessionClear = true;

        // The password is masked again on each resume. If the field has focus and text, the cursor
        // moves to its end.
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        if (passwordField.hasFocus() && passwordField.getText().length() != 0)
            passwordField.setSelection(passwordField.getText().length());
    }
}
