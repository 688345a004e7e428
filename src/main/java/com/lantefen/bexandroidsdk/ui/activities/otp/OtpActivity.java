/*
 * Drives a one-time-code entry screen for a payment. Subclasses supply the request, the extras and
 * the completion hooks, while this class shows the code's details, runs a countdown, reads the
 * code from an SMS and limits resends. onCreate binds the views and lets readExtras load state,
 * then either counts an earlier request or asks for a code through requestOtp. showOtpInfo fills
 * the labels, switches the send button to its complete label and starts the countdown. While the
 * screen is resumed, an SMS consent receiver waits for the message, and onActivityResult copies
 * the code into the input, which submits itself once full.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.api.bexdomain.FastPaymentInfo;
import com.lantefen.bexandroidsdk.api.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.utils.ActivityUtils;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.lantefen.bexandroidsdk.dialogs.TitledAlertBuilder;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Timer;
import java.util.TimerTask;

public abstract class OtpActivity extends BaseActivity {
    /**
     * Created once in the constructor and registered and unregistered repeatedly, in step with
     * onResume and onPause.
     */
    private final BroadcastReceiver smsReceiver;
    public AppCompatTextView headerText;
    public AppCompatTextView timerText;
    public TextInputLayout otpInputLayout;
    public AppCompatEditText otpInput;
    public AppCompatTextView refInfoText;
    public AppCompatTextView merchantInfoText;
    public AppCompatTextView amountInfoText;
    public AppCompatTextView bankInfoText;
    public AppCompatButton sendButton;
    private OtpMobileInfo otpInfo;
    /**
     * Counts accepted submissions of the current code; showOtpInfo sets it back to 0 for each new
     * code.
     */
    public int otpSubmitCount = 0;
    /**
     * Despite the name, the countdown arithmetic treats this as milliseconds: the timer text and
     * the end delay are both computed from it in ms.
     */
    private int otpDurationMin;
    /**
     * Defaults to 3 until showOtpInfo replaces it with the server's value; it is compared against
     * resendCount, which also counts the first request.
     */
    private int allowedAttempts = 3;
    private int resendCount = 0;
    private Timer countdownTimer;
    /**
     * Written on the Timer thread by the tick task and read only there, so no UI code touches it.
     */
    private long remainingMillis;
    private final int smsConsentRequestCode = 1559;
    public String firstExtra, lastExtra;

    public OtpActivity() {
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the SMS Retriever broadcast is handled; any other action reaching this
                // receiver is ignored.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        return;
                    }
                    Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    if (status == null) {
                        return;
                    }
                    // On success the broadcast carries an intent for the system consent prompt;
                    // its result comes back to onActivityResult under smsConsentRequestCode.
                    if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                        Intent consentIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        startActivityForResult(consentIntent, smsConsentRequestCode);
                    }
                }
            }
        };
    }

    private void registerSmsReceiver() {
        // A null sender asks Play services to offer the next matching SMS from any number, for one
        // message per call, so this runs on every resume.
        com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsUserConsent(null);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The SEND permission restricts which broadcasters can deliver to this receiver, and
        // RECEIVER_EXPORTED lets the Play services broadcast from outside the app reach it.
        androidx.core.content.ContextCompat.registerReceiver(this, smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Keeps its default of 0 unless something assigns it, so onCreate starts the countdown from
     * the full duration.
     */
    private long savedTimerMillis;

    /**
     * Shows otpDurationMin minus milis first, then counts down one second per tick. Example:
     * otpDurationMin 120000 and milis 0 give remainingMillis -1000, so the first tick sees 0 and
     * shows 02:00 and the next shows 01:59. A second task ends the run after otpDurationMin -
     * milis ms.
     */
    private void startCountdown(long milis) {
        // Only one Timer may run; without cancelling, a second showOtpInfo would leave two tasks
        // writing to timerText.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownTimer = new Timer();
        remainingMillis = milis - 1000;
        TimerTask updateTimerText = new TimerTask() {
            @Override
            public void run() {
                remainingMillis += 1000;
                // remainingMillis actually holds elapsed time plus the start offset, so
                // subtracting it from the duration gives the time left.
                int totalTime = otpDurationMin - (int) remainingMillis;
                final int minutes = (totalTime / 1000) / 60;
                final int seconds = (totalTime / 1000) % 60;
                // TimerTask runs on the Timer's own thread, and views may only be changed on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timerText.setText(
                                (minutes <= 9 ? "0" + minutes : minutes) + ":" +
                                        (seconds <= 9 ? "0" + seconds : seconds));
                    }
                });
            }
        };
        countdownTimer.scheduleAtFixedRate(updateTimerText, 0, 1000);
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside a task is allowed; it stops the ticking task so the 00:00
                // written next is not overwritten.
                stopTimer();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetTimerView();
                    }
                });
            }
        }, otpDurationMin - milis);
    }

    public void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void resendOtp(boolean isForSms) {
        // The count rises only after requestOtp returns, so a showOtpInfo call made synchronously
        // inside requestOtp still sees the old resendCount.
        requestOtp(isForSms);
        resendCount++;
    }

    /**
     * Switching the label to resend changes what the next send-button press does in
     * onSubmitClicked.
     */
    private void resetTimerView() {
        timerText.setText("00:00");
        sendButton.setText(R.string.bxsdk_resend_otp);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.tlbr_green_payment);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Hook for subclasses, called only after the action bar is set up, so they can adjust it
        // safely.
        onToolbarReady();
    }

    public abstract void onToolbarReady();

    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout.
     */
    private void bindViews() {
        headerText = findViewById(R.id.apptxt_otp_header_info);
        timerText = findViewById(R.id.apptxt_otp_timer);
        otpInputLayout = findViewById(R.id.txtinp_otp_input);
        otpInput = findViewById(R.id.appedt_otp_input);
        refInfoText = findViewById(R.id.apptxt_otp_ref_info);
        merchantInfoText = findViewById(R.id.apptxt_otp_merchant_info);
        amountInfoText = findViewById(R.id.apptxt_otp_amount_info);
        bankInfoText = findViewById(R.id.apptxt_otp_bank_info);
        sendButton = findViewById(R.id.appbtn_otp_send);
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears a previous validation error before the auto-submit check.
                otpInputLayout.setErrorEnabled(false);
                otpInputLayout.setError(null);
                // A full-length code submits by itself, whether typed or filled in from the SMS in
                // onActivityResult. Before any code details arrive, otpInfo is null and nothing
                // submits.
                if (otpInfo != null && s.length() == otpInfo.getOtpLenght()) {
                    onSubmitClicked();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
        setupToolbar();
    }

    /**
     * The button is disabled first to block double submits. It stays disabled after a valid
     * submission until handleErrorDismiss or a subclass turns it back on. Every other branch turns
     * it back on at once.
     */
    private void onSubmitClicked() {
        sendButton.setEnabled(false);
        ActivityUtils.hideKeyboard(otpInput);
        // A complete-label press with a wrong-length code fails isOtpLengthValid, which shows the
        // error, and then falls through to the last branch.
        if (StringUtils2.areEqual(sendButton.getText().toString(), getString(R.string.bxsdk_complete_job)) && isOtpLengthValid()) {
            otpSubmitCount++;
            onOtpComplete();
        } else if (StringUtils2.areEqual(sendButton.getText().toString(), getString(R.string.bxsdk_resend_otp))) {
            sendButton.setEnabled(true);
            // With allowedAttempts 3 and the first request counted as 1, two resends are allowed
            // (1 to 2, 2 to 3), and the next press shows the limit dialog.
            if (resendCount < allowedAttempts) {
                resendOtp(false);
            } else {
                // Yukarıdan 1 kere gelen otp'yi de hesaba katıyor.
                TitledAlertBuilder builder = new TitledAlertBuilder(OtpActivity.this);
                builder
                        .setTitle(R.string.bxsdk_error_title)
                        .setCancelable(false)
                        .setMessage(R.string.bxsdk_dialog_body_otp_retry_limit_exceeded)
                        .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Closing the limit dialog closes the whole screen, because no
                                // further code can be requested.
                                finish();
                            }
                        }).show();
            }
        } else {
            sendButton.setEnabled(true);
        }
    }

    public abstract void onOtpComplete();

    /**
     * Falls back to a fixed label when the card info or its bank short name is missing or empty.
     */
    private void showBankName() {
        if (otpInfo != null && otpInfo.getCardInfo() != null
                && otpInfo.getCardInfo().getBankShortName() != null && !otpInfo.getCardInfo().getBankShortName().isEmpty()) {
            bankInfoText.setText(getString(R.string.bxsdk_senderText,
                    otpInfo.getCardInfo().getBankShortName()));
        } else {
            bankInfoText.setText(getString(R.string.bxsdk_senderText, "Bankanız"));
        }
    }

    /**
     * Needs otpInfo and its verify response to be non-null. When a code length is known, the input
     * is cleared and its max length is set to that length.
     */
    private void showMaskedPhone() {
        if (otpInfo.getOtpLenght() != 0) {
            resetOtpInput();
        }
        String phone = otpInfo.getVerifyOtpWSResponse().getMsisdn();
        if (StringUtils2.isNullOrEmpty(phone)) {
            headerText.setText(getString(R.string.bxsdk_otp_label_warning1_part2));
            return;
        }
        // A leading 0 on an 11-digit number is dropped before masking. Example: 05001112233
        // becomes 5001112233 and shows as 500 *** 2233; digits 3 to 5 are hidden, and numbers
        // shorter than 10 digits are shown unmasked.
        if (phone.length() == 11 && phone.charAt(0) == '0') {
            phone = otpInfo.getVerifyOtpWSResponse().getMsisdn().substring(1);
        }
        String masked = phone;
        if (phone.length() >= 10) {
            masked = phone.substring(0, 3) + " *** " + phone.substring(6, phone.length());
        }
        headerText.setText(getString(R.string.bxsdk_otp_label_warning1_part1, masked));
    }

    /**
     * Besides returning the result, this sets the error on the input layout as a side effect, and
     * the next edit clears it.
     */
    public boolean isOtpLengthValid() {
        if (otpInput.length() != otpInfo.getOtpLenght()) {
            otpInputLayout.setError(getString(R.string.bxsdk_validator_message_non_valid_otp));
            return false;
        }
        return true;
    }

    private void showCompleteButton() {
        sendButton.setText(R.string.bxsdk_complete_job);
        // Starting from 0 shows the full duration; every new code restarts the countdown.
        startCountdown(0);
    }

    public abstract void readExtras(Bundle extras);

    public void resetOtpInput() {
        otpInput.setText("");
        // Before any code details exist, input is capped at 8 characters.
        otpInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpInfo == null ? 8 : otpInfo.getOtpLenght())});
    }

    /**
     * Null info or a missing or empty value hides the matching line instead of showing an empty
     * label.
     */
    public void showPaymentInfo(FastPaymentInfo fastPaymentInfo) {
        if (fastPaymentInfo == null || fastPaymentInfo.getMerchantName() == null || fastPaymentInfo.getMerchantName().isEmpty()) {
            merchantInfoText.setVisibility(View.GONE);
        } else {
            merchantInfoText.setVisibility(View.VISIBLE);
            merchantInfoText.setText(getString(R.string.bxsdk_merchantText, fastPaymentInfo.getMerchantName()));
        }
        if (fastPaymentInfo == null || fastPaymentInfo.getAmount() == null || fastPaymentInfo.getAmount().isEmpty()) {
            amountInfoText.setVisibility(View.GONE);
        } else {
            amountInfoText.setVisibility(View.VISIBLE);
            amountInfoText.setText(getString(R.string.bxsdk_amountText, fastPaymentInfo.getAmount()));
        }
    }

    public void setOtpInfo(OtpMobileInfo otpInfo) {
        this.otpInfo = otpInfo;
    }

    /**
     * Whether the screen closes is decided when the dialog is dismissed, not when it is shown.
     */
    public void showErrorAndMaybeFinish(String message, boolean finish) {
        new TitledAlertBuilder(this)
                .setTitle(R.string.bxsdk_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                .setOnDismissListener(dialog -> handleErrorDismiss(finish, dialog))
                .show();
    }

    public void showErrorDialog(String message, DialogInterface.OnDismissListener onDismissListener) {

        new TitledAlertBuilder(this)
                .setTitle(R.string.bxsdk_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    private void handleErrorDismiss(boolean finishAfterError, DialogInterface dialog) {
        // The button was disabled by onSubmitClicked and is turned back on here, so the user can
        // try again after an error.
        sendButton.setEnabled(true);
        resetOtpInput();
        if (finishAfterError) {
            finish();
        } else {
            ActivityUtils.showKeyboard(otpInput);
        }
    }

    public void showOtpInfo(OtpMobileInfo otpInfo) {
        // A toast only for requests after the first, since the first request already counts as 1.
        if (resendCount > 1) {
            Toast.makeText(this, R.string.bxsdk_toast_otp_resend, Toast.LENGTH_SHORT).show();
        }
        this.otpInfo = otpInfo;
        otpDurationMin = otpInfo.getOtpDurInMin();
        allowedAttempts = otpInfo.getAllowedOtpAttempts();
        otpSubmitCount = 0;
        // Must run after otpInfo is assigned, because both showMaskedPhone and resetOtpInput read
        // the new code length from it.
        showMaskedPhone();
        refInfoText.setText(getString(R.string.bxsdk_referenceText, otpInfo.getRefNo()));
        showBankName();
        // Switching to the complete label also restarts the countdown, so each code gets its full
        // time.
        showCompleteButton();
        ActivityUtils.showKeyboard(otpInput);
    }

    /** Shows the details of a code the screen's caller already asked for (as showOtpInfo shows a new one's). */
    public void applyOtpMobileInfo(OtpMobileInfo otpInfo) {
        showOtpInfo(otpInfo);
    }

    public OtpMobileInfo getOtpInfo() {
        return otpInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case smsConsentRequestCode:
                if (resultCode == RESULT_OK && data != null) {
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // The SMS must contain the reference number of the current code; messages
                    // about another request are ignored.
                    if (message != null && otpInfo != null && otpInfo.getRefNo() != null && message.contains(otpInfo.getRefNo())) {
                        // The code is cut from a fixed position. Example: otpIndex 10 and length 6
                        // need a message of at least 16 characters and take characters 10 to 15.
                        // Setting the text triggers the TextWatcher, which submits the code.
                        if (!isFinishing() && otpInfo.getOtpIndex() < message.length() && otpInfo.getOtpIndex() + otpInfo.getOtpLenght() <= message.length()) {
                            otpInput.setText(message.substring(otpInfo.getOtpIndex(), otpInfo.getOtpIndex() + otpInfo.getOtpLenght()));
                            // Places the cursor after the filled-in code.
                            otpInput.setSelection(otpInput.length());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.hideKeyboard(otpInput);
        // Back does not leave at once; the user must confirm cancelling first.
        TitledAlertBuilder builder = new TitledAlertBuilder(OtpActivity.this);
        builder
                .setTitle(R.string.bxsdk_dialog_title_confirm)
                .setMessage(R.string.bxsdk_dialog_message_do_you_want_to_cancel)
                .setPositiveButton(R.string.bxsdk_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The default back handling runs before the onCancelled hook.
                        invokeSuperBackPressed();
                        onCancelled();
                    }
                }).setNegativeButton(R.string.bxsdk_dialog_dismiss, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Choosing to stay brings the keyboard back, which was hidden when the dialog
                // opened.
                ActivityUtils.showKeyboard(otpInput);
            }
        })
                .show();
    }

    /**
     * Gives the dialog listener a way to run the inherited back handling.
     */
    private void invokeSuperBackPressed() {
        super.onBackPressed();
    }

    public abstract void onCancelled();

    public abstract void requestOtp(boolean isForSms);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_otp);
        bindViews();
        // Without extras the screen finishes right away, because readExtras has nothing to load.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            firstExtra = bundle.getString("F_EXTRA_KEY");
            lastExtra = bundle.getString("L_EXTRA_KEY");
            // When the caller already requested a code, that request is counted toward the limit
            // instead of being sent again.
            boolean previouslyCalledInApp = bundle.getBoolean("skip_first_otp_call", false);
            readExtras(bundle);
            // savedTimerMillis is 0 unless set, so this starts a full countdown only if readExtras
            // has already given otpDurationMin a positive value through showOtpInfo.
            if (savedTimerMillis < otpDurationMin) {
                startCountdown(savedTimerMillis);
            }
            if (previouslyCalledInApp) {
                resendCount++;
            } else {
                resendOtp(true);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the Timer thread so it no longer posts updates to a destroyed screen.
        stopTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each pause unregisters the receiver that the
        // last resume registered.
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration, and a fresh consent request, happens on every resume, so an SMS is picked
        // up only while the screen is in the foreground.
        registerSmsReceiver();
    }
}
