/*
 * Runs the card step of a registration screen: it binds the card-number, CVV and consent views,
 * checks the card BIN as the first six digits are typed, validates the form, and sends the
 * registration request. All request data is written into the register request held by
 * RegisterActivity, and AppState.flowType chooses which endpoint and which OTP screen follow. The
 * BIN check enables or disables the proceed button, and validateInputs gates every submit. Consent
 * labels open content dialogs, with dialogShowing keeping at most one open.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.fragments.RegisterSecondFragment;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;
import com.lantefen.bexandroidsdk.utils.ActivityUtils;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.PreferenceHelper;
import com.lantefen.bexandroidsdk.en.FlowType;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForRegisterSubmitConsumer;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForRegisterWithCard;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

public class CardRegisterForm {

    /**
     * View references are filled once by bindViews and read by the watchers, validation and submit
     * code; each layout shows the error text for the edit field paired with it.
     */
    private TextInputLayout firstSixLayout;
    private AppCompatEditText firstSixEdit;
    private TextInputLayout lastFourLayout;
    private AppCompatEditText lastFourEdit;
    private TextInputLayout cvvLayout;
    private AppCompatEditText cvvEdit;
    private AppCompatCheckBox termsCheckBox;
    private AppCompatCheckBox campaignCheckBox;
    private AppCompatButton proceedButton;
    private CoordinatorLayout coordinatorLayout;

    private RegisterSecondFragment fragment;
    private Snackbar snackbar;
    /**
     * Static, so the card type last seen is shared by every instance and persists after the form
     * is recreated; it starts false, so the three-digit CVV rule applies until a first digit is
     * typed.
     */
    private static boolean amexCard;
    private View rootView;
    /**
     * Set when a content dialog opens and cleared by its dismiss listener, so further label clicks
     * are ignored while one is showing.
     */
    private boolean dialogShowing;

    /**
     * The fragment and root view must be stored before bindViews runs, because it looks up views
     * in rootView and registers the fragment as a click listener.
     */
    public CardRegisterForm(RegisterSecondFragment fragment, View rootView) {
        setFragment(fragment);
        setRootView(rootView);
        bindViews();
    }

    /**
     * Looks up every view from rootView and attaches the listeners; the three consent labels are
     * only locals because they need a listener but are never read again.
     */
    private void bindViews() {
        this.firstSixLayout = rootView.findViewById(R.id.txtinp_f6);
        this.firstSixEdit = rootView.findViewById(R.id.appedt_f6);
        this.lastFourLayout = rootView.findViewById(R.id.txtinp_l4);
        this.lastFourEdit = rootView.findViewById(R.id.appedt_l4);
        this.cvvLayout = rootView.findViewById(R.id.txtinp_cvv);
        this.cvvEdit = rootView.findViewById(R.id.appedt_cvv);
        this.termsCheckBox = rootView.findViewById(R.id.checkbox_terms);
        this.campaignCheckBox = rootView.findViewById(R.id.checkbox_campaign);

        AppCompatTextView termsCheckText = rootView.findViewById(R.id.terms_check_text);
        AppCompatTextView campaignCheckText = rootView.findViewById(R.id.campaign_check_text);
        AppCompatTextView personalDataInfo = rootView.findViewById(R.id.personal_data_info);

        this.proceedButton = rootView.findViewById(R.id.proceed_next);
        this.coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);

        // listeners
        this.proceedButton.setOnClickListener(fragment);

        this.dialogShowing = false;

        // Checking the terms box hides the terms warning snackbar kept from the last failed
        // validation; unchecking leaves any snackbar as it is.
        this.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (snackbar != null && isChecked) {
                    snackbar.dismiss();
                }
            }
        });
        // These labels share the fragment as listener with the proceed button; onViewClicked tells
        // them apart by view id.
        termsCheckText.setOnClickListener(fragment);
        campaignCheckText.setOnClickListener(fragment);
        personalDataInfo.setOnClickListener(fragment);

        this.firstSixEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error left by validateInputs, so a stale message never stays
                // on a field being corrected.
                getFirstSixLayout().setErrorEnabled(false);
                getFirstSixLayout().setError(null);

                // a card number starting with 3 takes a four-digit CVV
                if (firstSixEdit.getText() != null && firstSixEdit.getText().length() != 0) {
                    // The length check guards charAt(0); emptying the field skips this call, so
                    // amexCard keeps the type from the last digit typed.
                    applyCardType(firstSixEdit.getText().toString().charAt(0) == '3');
                }

                // The BIN check runs each time an edit leaves exactly six characters, so replacing
                // one digit of a complete BIN checks it again.
                if (firstSixEdit.length() == 6) {
                    checkCardBin();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // unused
            }
        });
        this.lastFourEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getLastFourLayout().setErrorEnabled(false);
                getLastFourLayout().setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // unused
            }
        });
        this.cvvEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // unused
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getCvvLayout().setErrorEnabled(false);
                getCvvLayout().setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // unused
            }
        });

    }

    /**
     * Handles the proceed button and the three consent labels, dispatching on view id.
     */
    public void onViewClicked(final View view) {

        if (view.getId() == R.id.proceed_next) {
            // Nothing is sent unless every field passes; returning here also skips the click
            // throttle at the end, so the button stays clickable after a failed validation.
            if(!validateInputs()) {
                return;
            }

            ((RegisterActivity) fragment.getActivity()).getRegisterRequest().setAcceptTerms(termsCheckBox.isChecked());
            ((RegisterActivity) fragment.getActivity()).getRegisterRequest().setSendCampaignMail(campaignCheckBox.isChecked());
            ((RegisterActivity) fragment.getActivity()).getRegisterRequest().getAddCardRequest().setFirst6(firstSixEdit.getText().toString());
            ((RegisterActivity) fragment.getActivity()).getRegisterRequest().getAddCardRequest().setLast4(lastFourEdit.getText().toString());
            ((RegisterActivity) fragment.getActivity()).getRegisterRequest().getAddCardRequest().setCvv(cvvEdit.getText().toString());
            ((RegisterActivity) fragment.getActivity()).getRegisterRequest().getAddCardRequest().setChannel("MBL_SDK");

            ((RegisterActivity) fragment.getActivity()).showLoading();

            // Both branches send the same register request, with the card data, consents and the
            // fixed channel just set, but use different endpoints, request codes and OTP screens.
            switch (AppState.flowType) {
                case SUBMIT_CONSUMER:
                    // SUBMIT_CONSUMER wraps the register request together with
                    // AppState.merchantCode, while the PAYMENT branch sends the register request
                    // alone.
                    RegisterSubmitConsumerAddCardRequest submitRequest = new RegisterSubmitConsumerAddCardRequest(
                            ((RegisterActivity) fragment.getActivity()).getRegisterRequest(),
                            AppState.merchantCode
                    );
                    RetrofitFactory.getRetrofitManager().requestRegisterWithCardAndSubmitConsumer(
                            submitRequest,fragment.getString(R.string.bxsdk_rg_rwcsc_p)
                    ).enqueue(new ResponseCallback<RegisterWithCardResponse>(fragment.getActivity()){
                        @Override
                        public void onSuccess(RegisterWithCardResponse response) {
                            ((RegisterActivity)fragment.getActivity()).hideLoading();
                            // The entered digits are copied into AppState for later screens;
                            // lastFour keeps only the characters from index 2, so "5678" is stored
                            // as "78".
                            AppState.first6 = firstSixEdit.getText().toString();
                            AppState.lastFour = lastFourEdit.getText().toString().substring(2);

                            Intent i = new Intent(fragment.getActivity(), OtpForRegisterSubmitConsumer.class);
                            // Sets the skip_first_otp_call extra to true for the OTP screen
                            // started below.
                            i.putExtra("skip_first_otp_call",true);

                            // Records that this login is not a TCKN login and saves the
                            // registration email as the username.
                            PreferenceHelper.saveTcknLogin(false);
                            PreferenceHelper.saveUsername(((RegisterActivity)fragment.getActivity()).getRegisterRequest().getEmail());

                            // The OTP screen receives both the request that was sent and the
                            // server response as extras.
                            i.putExtra("REGISTRATION_CARD_REQUEST_KEY", ((RegisterActivity)fragment.getActivity()).getRegisterRequest());
                            i.putExtra("REGISTRATION_CARD_RESPONSE_KEY", response);
                            // Request code 5 is returned to the hosting activity's
                            // onActivityResult; the PAYMENT branch uses 4, so the activity can
                            // tell the two flows apart.
                            fragment.getActivity().startActivityForResult(i, 5);
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            ((RegisterActivity)fragment.getActivity()).hideLoading();
                            // The loading overlay is hidden before the error dialog, so the form
                            // is usable again after a failed submit.
                            DialogUtils.showErrorDialog(fragment.getActivity(), errorMessage, false);
                        }
                    });
                    break;
                case PAYMENT:
                    // PAYMENT flow: the same success handling as above, but it calls the plain
                    // register-with-card endpoint and opens OtpForRegisterWithCard.
                    RetrofitFactory.getRetrofitManager().requestRegisterWithCard(((RegisterActivity)fragment.getActivity()).getRegisterRequest(),
                            fragment.getString(R.string.bxsdk_rg_rwc_p)).enqueue(new ResponseCallback<RegisterWithCardResponse>(fragment.getActivity()) {
                        @Override
                        public void onSuccess(RegisterWithCardResponse response) {
                            ((RegisterActivity)fragment.getActivity()).hideLoading();
                            AppState.first6 = firstSixEdit.getText().toString();
                            AppState.lastFour = lastFourEdit.getText().toString().substring(2);

                            Intent i = new Intent(fragment.getActivity(), OtpForRegisterWithCard.class);
                            i.putExtra("skip_first_otp_call",true);

                            PreferenceHelper.saveTcknLogin(false);
                            PreferenceHelper.saveUsername(((RegisterActivity)fragment.getActivity()).getRegisterRequest().getEmail());

                            i.putExtra("REGISTRATION_CARD_REQUEST_KEY", ((RegisterActivity)fragment.getActivity()).getRegisterRequest());
                            i.putExtra("REGISTRATION_CARD_RESPONSE_KEY", response);
                            fragment.getActivity().startActivityForResult(i, 4);
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            ((RegisterActivity)fragment.getActivity()).hideLoading();
                            DialogUtils.showErrorDialog(fragment.getActivity(), errorMessage, false);
                        }
                    });
                    break;
            }
        } else if (view.getId() == R.id.campaign_check_text) {
            // The three label branches differ only in the content key passed to the dialog; the
            // flag is cleared in onDismiss, whichever way the dialog closes.
            if (!dialogShowing) {
                dialogShowing = true;
                DialogUtils.showContentDialog(fragment.getActivity(),
                        "send_campain_mail_text",
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialogShowing = false;
                            }
                        });
            }
        } else if (view.getId() == R.id.terms_check_text) {
            if (!dialogShowing) {
                dialogShowing = true;
                DialogUtils.showContentDialog(fragment.getActivity(),
                        "accept_terms",
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialogShowing = false;
                            }
                        });
            }
        } else if (view.getId() == R.id.personal_data_info) {
            if (!dialogShowing) {
                dialogShowing = true;
                DialogUtils.showContentDialog(fragment.getActivity(),
                        "personal_data",
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialogShowing = false;
                            }
                        });
            }
        }

        // ignore repeated clicks for a short while
        view.setClickable(false);
        // A Handler built without arguments uses the calling thread's looper, here the main thread
        // that delivered the click, so re-enabling runs on the UI thread after 300 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 300L);
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors together; for
     * example, a five-digit BIN plus an unchecked terms box marks the BIN field and shows the
     * snackbar in one pass.
     */
    private boolean validateInputs() {

        boolean isValid = true;

        if (firstSixEdit.getText().length() != 6) {
            firstSixLayout.setErrorEnabled(true);
            firstSixLayout.setError(fragment.getString(R.string.bxsdk_validator_message_card_number_first6_non_valid));
            isValid = false;
        }

        if (lastFourEdit.getText().length() != 4) {
            lastFourLayout.setErrorEnabled(true);
            lastFourLayout.setError(fragment.getString(R.string.bxsdk_validator_message_card_number_last4_non_valid));
            isValid &= false;
        }

        // && binds tighter than ||, so this reads (amex and fewer than 3) or (not amex and not
        // exactly 3). With the length filter capping CVV at 4, an amex card accepts 3 or 4 digits
        // and any other card exactly 3.
        if (amexCard && cvvEdit.length()< 3 || !amexCard && cvvEdit.length() != 3 ) {
            cvvLayout.setError(fragment.getString(R.string.bxsdk_validator_message_cvv_non_valid));
            isValid = false;
        }

        if (!termsCheckBox.isChecked()) {
            // LENGTH_INDEFINITE keeps the warning up until its action is tapped or the terms box
            // is checked.
            Snackbar termsSnackbar = Snackbar.make(coordinatorLayout,
                    coordinatorLayout.getResources().getText(R.string.bxsdk_warning_user_agreement_not_checked),
                    Snackbar.LENGTH_INDEFINITE);
            termsSnackbar.setActionTextColor(ColorLookup.getColor(fragment.getActivity(), R.color.bxsdk_red));
            termsSnackbar.setAction(R.string.bxsdk_dialog_ok,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.hideKeyboard(fragment.getActivity());
                            // Checking the box here also fires the terms listener from bindViews,
                            // which dismisses the stored snackbar.
                            termsCheckBox.setChecked(true);
                        }
                    }
            );
            // Kept in a field so the terms checkbox listener can dismiss it later.
            snackbar = termsSnackbar;
            termsSnackbar.show();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Switching card type clears the CVV so digits entered under the other length rule do not
     * carry over, then resets the length filter; for example, going from a "4…" BIN to a "3…" BIN
     * empties the CVV and allows four digits.
     */
    private void applyCardType(boolean amex) {
        if (amex != amexCard) {
            // Clearing the text also fires the CVV watcher, which removes any CVV error.
            cvvEdit.setText("");
            amexCard = amex;
        }
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(amex ? 4 : 3);
        // The filter is replaced on every call, even when the type is unchanged, so setFilters
        // always leaves exactly this one length filter.
        cvvEdit.setFilters(filters);
    }

    /**
     * Asks the server whether the six-digit BIN is accepted, showing the activity's loading
     * overlay while the request runs.
     */
    private void checkCardBin() {
        ((RegisterActivity)fragment.getActivity()).showLoading();

        // Both paths are formatted, then the PAYMENT flow picks the one built from the BIN alone
        // and every other flow the one that also carries the merchant code.
        String checkCardBinPathBrc = fragment.getString(R.string.bxsdk_rg_ch_b_str, AppState.merchantCode, firstSixEdit.getText());
        String checkCardBinPathPym = fragment.getString(R.string.bxsdk_rg_ch_b_pym, firstSixEdit.getText());

        RetrofitFactory.getRetrofitManager().requestCheckBin(
                AppState.flowType == FlowType.PAYMENT ? checkCardBinPathPym : checkCardBinPathBrc
        ).enqueue(new ResponseCallback<BaseResponse>(fragment.getActivity()){
            @Override
            public void onSuccess(BaseResponse response) {
                ((RegisterActivity)fragment.getActivity()).hideLoading();
                // The proceed button's enabled state follows the latest BIN check, so a rejected
                // BIN blocks submitting until a later check succeeds.
                proceedButton.setEnabled(true);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ((RegisterActivity)fragment.getActivity()).hideLoading();
                // After a rejected BIN the alert's button returns focus and the keyboard to the
                // first-six field for correction.
                proceedButton.setEnabled(false);
                DialogUtils.showAlertDialog(fragment.getActivity(),
                        fragment.getString(R.string.bxsdk_error_title),
                        errorMessage,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.showKeyboard(firstSixEdit);
                            }
                        });
            }
        });
    }

    /**
     * Moves the hosting activity on to its next step; nothing in this class calls it.
     */
    public void proceedToNextStep() {
        ((RegisterActivity)fragment.getActivity()).showNextStep();
    }

    // # GETTERS AND SETTERS
    private void setFragment(RegisterSecondFragment fragment) {
        this.fragment = fragment;
    }

    private void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Used by the text watchers to clear the error of the field being edited.
     */
    private TextInputLayout getFirstSixLayout() {
        return firstSixLayout;
    }

    private TextInputLayout getLastFourLayout() {
        return lastFourLayout;
    }

    private TextInputLayout getCvvLayout() {
        return cvvLayout;
    }
}
