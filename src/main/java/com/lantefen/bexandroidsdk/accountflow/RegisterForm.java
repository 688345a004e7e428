/*
 * Runs the first registration screen. It binds the tckn, phone, email and password inputs found in
 * rootView, fills them from the fragment's saved values and from AppState, and formats the phone
 * as (5xx)xxx xx xx while the user types. The constructor stores the fragment and the root view,
 * then builds everything in initViews, which also puts a fresh RegistrationWithCardRequest holding
 * a CardAddRequest on the RegisterActivity. The next button validates every field, saves the
 * entries back into the fragment and asks the server whether the user is new. On success it fills
 * that shared request and moves the activity to its next step.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.adapters.DomainSuggestionAdapter;
import com.lantefen.bexandroidsdk.api.ResponseCallback;
import com.lantefen.bexandroidsdk.api.RetrofitFactory;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.FormValidator;
import com.lantefen.bexandroidsdk.utils.PasswordToggle;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.lantefen.bexandroidsdk.fragments.RegisterFirstFragment;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckNewUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no state of its own beyond view references and two phone strings. The fragment's
 * firstValue, secondValue and flag carry entries across rebuilds of this form.
 */
public class RegisterForm {


    private View rootView;
    private RegisterFirstFragment fragment;

    private TextInputLayout tcknLayout;
    private AppCompatEditText tcknInput;
    private AppCompatCheckBox notTcCheckBox;
    /**
     * Text of the phone field as it was before the latest edit, captured in beforeTextChanged. An
     * edit that is rejected is rolled back to this value.
     */
    private String phone = "";
    /**
     * Last text the phone watcher handled. Edits whose text equals it are skipped, so the watcher
     * does not reformat its own output.
     */
    private String previousPhone = "";
    private TextInputLayout phoneLayout;
    private AppCompatEditText phoneInput;
    private TextInputLayout emailLayout;
    private AppCompatAutoCompleteTextView emailInput;
    private TextInputLayout passwordLayout;
    private AppCompatEditText passwordInput;
    private AppCompatImageButton eyeButton;


    /**
     * The fragment and root view must be stored before initViews runs, because initViews reads
     * both.
     */
    public RegisterForm(RegisterFirstFragment fragment, View rootView) {
        this.setFragment(fragment);
        this.setRootView(rootView);
        this.initViews();
    }

    private void initViews() {

        final AppCompatTextView upperLabel = rootView.findViewById(R.id.upper_label);
        this.tcknLayout = rootView.findViewById(R.id.txtinp_tckn);
        this.tcknInput = rootView.findViewById(R.id.appedt_tckn);
        this.notTcCheckBox = rootView.findViewById(R.id.not_tc_check);
        final AppCompatTextView notTcLabel = rootView.findViewById(R.id.not_tc_text);
        this.phoneLayout = rootView.findViewById(R.id.txtinp_phone);
        phoneInput = rootView.findViewById(R.id.appedt_phone);
        this.emailLayout = rootView.findViewById(R.id.txtinp_email);
        this.emailInput = rootView.findViewById(R.id.appedt_email);
        this.passwordLayout = rootView.findViewById(R.id.txtinp_pass);
        this.passwordInput = rootView.findViewById(R.id.appedt_pass);
        this.eyeButton = rootView.findViewById(R.id.appibtn_eye);
        AppCompatImageButton cancelButton = rootView.findViewById(R.id.appbtn_cancel_register);
        final AppCompatButton nextButton = rootView.findViewById(R.id.proceed_next);

        // Clicks from these buttons go to the fragment as listener rather than straight to onClick
        // here.
        nextButton.setOnClickListener(fragment);
        eyeButton.setOnClickListener(fragment);

        ((RegisterActivity) fragment.getActivity()).setRegistrationRequest(new RegistrationWithCardRequest());
        ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setAddCardRequest(new CardAddRequest());
        // The layout's built-in password toggle is turned off, because the separate eye button
        // switches visibility through PasswordToggle in onClick.
        passwordLayout.setPasswordVisibilityToggleEnabled(false);

        phone = fragment.firstValue;
        upperLabel.setText(fragment.getString(R.string.bxsdk_register_upper_label1));


        // An empty saved phone starts the field at "(5", the fixed prefix the watcher below
        // protects.
        if (StringUtils2.isNullOrEmpty(phone)) {
            phoneInput.setText("(5");
        } else {
            phoneInput.setText(phone);
        }
        phoneInput.setSelection(phoneInput.getText().length());
        previousPhone = "";
        notTcLabel.setOnClickListener(fragment);
        // The listener is attached before setChecked. That way, restoring the saved flag updates
        // the hint and the length filter, and clears the field.
        notTcCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onNotTcCheckChanged(buttonView, isChecked));
        notTcCheckBox.setChecked(fragment.flag);
        // The tckn text is restored only after setChecked, because a change of checked state
        // clears the field.
        tcknInput.setText(fragment.secondValue);


        // A tckn already in AppState locks the tckn field and the checkbox, and shows the cancel
        // button so the user can leave the flow instead.
        if (!StringUtils2.isNullOrEmpty(AppState.tckn)) {
            tcknInput.setText(AppState.tckn);
            tcknInput.setEnabled(false);
            notTcCheckBox.setEnabled(false);
            notTcLabel.setEnabled(false);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(fragment);
        }
        if (!StringUtils2.isNullOrEmpty(AppState.email)) {
            emailInput.setText(AppState.email);
        }
        if (!StringUtils2.isNullOrEmpty(AppState.phone)) {
            // These prefills run before the phone watcher is added, so they are not reformatted.
            // AppState.phone must already hold at least ten digits for formatPhone.
            phoneInput.setText(formatPhone(AppState.phone));
            phoneInput.setSelection(phoneInput.getText().length());
        }


        // Formats the phone number as (5xx)xxx xx xx while the user types
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneLayout.setErrorEnabled(false);
                phoneLayout.setError(null);
                // Deleting back to exactly "(5" is left alone, so the prefix stays as typed.
                if (s.toString().equals("(5")) {
                    return;
                }
                // The watcher acts only on text that differs from the last handled value. It also
                // needs either an empty field or a non-empty previousPhone.
                if (!s.toString().equals(previousPhone) && (!(s.length() > 0) || previousPhone.length() != 0)) {

                    previousPhone = s.toString();
                    // The watcher is removed while setText runs, so the rewrite does not call it
                    // again recursively.
                    phoneInput.removeTextChangedListener(this);
                    String val;
                    // Edits at index 0 or 1, which would touch "(5", and text longer than the 14
                    // characters of a full number fall to the else branch. That branch restores
                    // the pre-edit text.
                    if (start >= 2 && s.length() <= 14) {
                        String mSeparator = " ";
                        String customer_input = s.toString();
                        customer_input = customer_input.replaceAll("\\(", "");
                        customer_input = customer_input.replaceAll("\\)", "");
                        customer_input = customer_input.replaceAll(" ", "");
                        val = "(";
                        // The brackets and spaces are stripped first, then the digits are rebuilt.
                        // For example, "5321234567" grows to "(532" and gets ")", reaches
                        // "(532)123" and gets a space, reaches "(532)123 45" and gets another
                        // space, and ends as "(532)123 45 67".
                        for (int i = 0; i < customer_input.length(); i++) {
                            val = val + customer_input.charAt(i);
                            int lengh = val.length();
                            if (lengh == 4) {
                                val = val + ")";
                            } else if (lengh == 8) {
                                val = val + mSeparator;
                            } else if (lengh == 11) {
                                val = val + mSeparator;
                            }
                        }
                        // Indexes 4, 8 and 11 are where ")" or a space was inserted. When the
                        // rebuilt text does not end on that separator, the cursor index moves past
                        // it.
                        if (start == 4 || start == 8 || start == 11) {
                            if (val.charAt(val.length() - 1) != ' ' && val.charAt(val.length() - 1) != ')') {
                                start++;
                            }
                        }


                        phoneInput.setText(val);
                        // On deletion (count 0) the cursor stays at the edit index. On insertion
                        // it goes one past it.
                        phoneInput.setSelection(count == 0 ? start : start + 1);
                    } else {
                        phoneInput.setText(phone);
                        phoneInput.setSelection(phoneInput.getText().length());
                    }
                    phoneInput.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                phone = s.toString();
                previousPhone = phoneInput.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The hint and the length filter are also set here directly. setChecked fires the listener
        // only when the state actually changes, so an unchanged state would leave them unset.
        tcknLayout.setHint(fragment.getString((notTcCheckBox.isChecked()) ? R.string.bxsdk_register_label_customer : R.string.bxsdk_register_label_tckn));
        tcknInput.setFilters(
                (notTcCheckBox.isChecked()) ? new InputFilter[]{new InputFilter.LengthFilter(20)} :
                        new InputFilter[]{new InputFilter.LengthFilter(11)});
        tcknInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tcknLayout.setErrorEnabled(false);
                tcknLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordLayout.setErrorEnabled(false);
                passwordLayout.setError(null);
                // The eye button shows only while the password has at least one character.
                eyeButton.setVisibility((passwordInput.length() < 1) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailLayout.setErrorEnabled(false);
                emailLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Email suggestions come from the bxsdk_domains string array through
        // DomainSuggestionAdapter.
        String domains[] = fragment.getActivity().getResources().getStringArray(R.array.bxsdk_domains);
        DomainSuggestionAdapter domainSuggestionAdapter = new DomainSuggestionAdapter(fragment.getActivity(), android.R.layout.simple_list_item_1,
                new ArrayList<String>(Arrays.asList(domains)));
        emailInput.setAdapter(domainSuggestionAdapter);
    }

    private static void setViewClickable(View view) {
        view.setClickable(true);
    }

    /**
     * Switching between tckn and customer-number mode clears the field and any error. The length
     * cap becomes 20 characters when checked and 11 when unchecked.
     */
    private void onNotTcCheckChanged(CompoundButton buttonView, boolean isChecked) {
        tcknLayout.setErrorEnabled(false);
        tcknLayout.setError(null);
        tcknLayout.setHint(fragment.getString((isChecked) ? R.string.bxsdk_register_label_customer : R.string.bxsdk_register_label_tckn));
        tcknInput.getText().clear();
        tcknInput.setFilters(
                (isChecked) ? new InputFilter[]{new InputFilter.LengthFilter(20)} :
                        new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Expects at least ten characters, or substring throws StringIndexOutOfBoundsException. For
     * example, "5321234567" becomes "(532)123 45 67", the same shape the phone watcher builds.
     */
    private String formatPhone(String msisdn) {

        return "(" + msisdn.substring(0, 3) + ")" + msisdn.substring(3, 6) + " " + msisdn.substring(6, 8) + " " + msisdn.substring(8, 10);
    }

    private void setFragment(RegisterFirstFragment fragment) {
        this.fragment = fragment;
    }

    private void setRootView(View rootView) {
        this.rootView = rootView;
    }

    private boolean validateInputs() {
        // The non-short-circuit & makes all four validators run, so every invalid field shows its
        // error at once instead of only the first. The checkbox picks either tckn or
        // customer-number validation for the same input.
        return FormValidator.validateEmail(fragment.getActivity(), emailInput, emailLayout) &
                ((!notTcCheckBox.isChecked()) ? FormValidator.validateTckn(fragment.getActivity(), tcknInput, tcknLayout) :
                        FormValidator.validateCustomerNumber(fragment.getActivity(), tcknInput, tcknLayout)) &
                FormValidator.validatePhone(fragment.getActivity(), phoneInput, phoneLayout) &
                FormValidator.validatePassword(fragment.getActivity(), passwordInput, passwordLayout);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.proceed_next) {
            if (!validateInputs()) return;
            // The entries are saved into the fragment so that initViews can restore them if the
            // form is rebuilt.
            fragment.flag = notTcCheckBox.isChecked();
            fragment.secondValue = tcknInput.getText().toString();
            fragment.firstValue = phoneInput.getText().toString();
            final String email = emailInput.getText().toString().trim();
            final String tckn = tcknInput.getText().toString();
            // The formatting is stripped to the bare digits, so "(532)123 45 67" is sent as
            // "5321234567". Email is trimmed, but the tckn is sent as typed.
            final String phone = phoneInput.getText().toString().replaceAll(" ", "").replace("(", "").replace(")", "");
            final boolean tcCitizen = !notTcCheckBox.isChecked();
            ((RegisterActivity) fragment.getActivity()).showLoading();
            // The loading indicator stays up until onSuccess or onError hides it.
            RetrofitFactory.getRetrofitManager().requestCheckNewUser(new CheckNewUserRequest(phone, tckn, email, tcCitizen),
                    fragment.getString(R.string.bxsdk_rg_ch_u_p))
                    .enqueue(new ResponseCallback<BaseResponse>(fragment.getActivity()) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ((RegisterActivity) fragment.getActivity()).hideLoading();
                            // The email, tckn, digits-only phone, password and citizenship flag
                            // are copied into the RegistrationWithCardRequest created in
                            // initViews, along with fixed flow, channel and welcome values, before
                            // the activity advances.
                            try {
                                URLEncoder.encode(fragment.getString(R.string.bxsdk_default_welcome_msg), "UTF-8");
                            } catch (UnsupportedEncodingException ignore) {

                            }
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setEmail(email);
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().getAddCardRequest().setTckn(tckn);
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setMsisdn(phone);
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setPassword(passwordInput.getText().toString());
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setFlow("MBL");
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setChannel("MBL_SDK");
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().setWelcomeMessage("BKMEXPRESS");
                            ((RegisterActivity) fragment.getActivity()).getRegistrationRequest().getAddCardRequest().setTcCitizen(tcCitizen);
                            ((RegisterActivity) fragment.getActivity()).proceedToNextStep();
                        }

                        @Override
                        public void onError(String code, String message) {
                            ((RegisterActivity) fragment.getActivity()).hideLoading();
                            // A server error keeps the user on this screen and shows the server's
                            // message in a dialog.
                            DialogUtils.showErrorDialog(fragment.getActivity(), message, false);
                        }
                    });
        } else if (view.getId() == R.id.appibtn_eye) {
            PasswordToggle.toggle(eyeButton, passwordInput);
        } else if (view.getId() == R.id.not_tc_text) {
            notTcCheckBox.performClick();
        } else if (view.getId() == R.id.appbtn_cancel_register) {
            fragment.activity.cancelRegistration();
        }
        // Blocks repeated taps until the view is re-enabled after a short delay
        view.setClickable(false);
        new Handler().postDelayed(() -> setViewClickable(view), 300);
    }

    /**
     * Back navigation is handed to the RegisterActivity and does not touch the form state.
     */
    public void goBack() {
        ((RegisterActivity) fragment.getActivity()).goBack();
    }

}
