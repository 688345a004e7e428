/*
 * Collects the first six and last four card digits, the CVC and an identity or customer number,
 * then hands the fields to CardFlowActions.openAddCard from either the continue button or the
 * keyboard's Done action. Text watchers clear each field's error as the user types, move focus
 * forward once a field is full, and size the CVC from the first card digit. At six digits, a BIN
 * or card check runs; which one depends on AppState.flowType and whether AppState.ticket is set.
 * Results from request code 2 are mapped onto this screen's own result before it finishes.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.CardFlowActions;
import com.lantefen.bexandroidsdk.core.SafeClickListener;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.en.FlowType;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.DialogUtils;
import com.lantefen.bexandroidsdk.utils.StringUtils2;
import com.google.android.material.textfield.TextInputLayout;

// Screen for adding a new card
public final class AddCardActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {

    private TextInputLayout firstSixLayout;
    private TextInputLayout lastFourLayout;
    private TextInputLayout cvcLayout;
    private TextInputLayout identityLayout;
    private AppCompatCheckBox notCitizenCheckBox;
    private AppCompatEditText firstSixInput;
    private AppCompatEditText lastFourInput;
    private AppCompatEditText cvcInput;
    private AppCompatEditText identityInput;
    private AppCompatButton continueButton;

    /**
     * Set by updateCvcLength when the first card digit is '3', and read by the CVC watcher and
     * both submit paths; being static, it is shared by every instance of this screen.
     */
    private static boolean amexCvc = false;

    private void bindViews() {
        firstSixLayout = findViewById(R.id.tinplay_first6);
        firstSixInput = findViewById(R.id.tinpedt_first6);
        lastFourLayout = findViewById(R.id.tinplay_last4);
        lastFourInput = findViewById(R.id.tinpedt_last4);
        cvcLayout = findViewById(R.id.tinplay_cvc);
        cvcInput = findViewById(R.id.tinpedt_cvc);
        identityLayout = findViewById(R.id.tinplay_identity_customer_no);
        identityInput = findViewById(R.id.tinpedt_identity_customer_no);
        notCitizenCheckBox = findViewById(R.id.appcbx_not_citizen_turkish);
        continueButton = findViewById(R.id.appbtn_continue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_add_card);

        bindViews();

        continueButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes the layouts along with the inputs so the flow can show errors on the
                // fields that fail.
                CardFlowActions.openAddCard(AddCardActivity.this, firstSixLayout, firstSixInput, lastFourLayout, lastFourInput,
                        cvcLayout, cvcInput, identityLayout, identityInput, notCitizenCheckBox, amexCvc);
            }
        });

        notCitizenCheckBox.setOnCheckedChangeListener(this);

        // Only the identity field gets the editor-action listener, so Done triggers a submit from
        // that field alone.
        identityInput.setOnEditorActionListener(this);

        firstSixInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the error on every change means a stale message disappears as soon as
                // the user edits the field.
                firstSixLayout.setErrorEnabled(false);
                firstSixLayout.setError(null);

                // Runs on each keystroke, so deleting or replacing the first digit re-sizes the
                // CVC at once; for example "37" asks for a four-digit CVC and "45" for three.
                if (firstSixInput.getText() != null && firstSixInput.getText().length() != 0) {
                    char first = firstSixInput.getText().toString().charAt(0);
                    updateCvcLength(first == '3');
                }

                // The check fires whenever the length reaches exactly six, so editing a digit back
                // and forth at six characters repeats it.
                if (firstSixInput.length() == 6) {
                    // Payment flow checks the card number; otherwise the BIN is checked, using the
                    // ticket variant only when AppState.ticket is non-empty.
                    if (AppState.flowType == FlowType.PAYMENT) {
                        CardFlowActions.checkCardNumber(AddCardActivity.this, firstSixInput, continueButton);
                    } else {
                        if (StringUtils2.isNullOrEmpty(AppState.ticket)) {
                            CardFlowActions.checkBin(AddCardActivity.this, firstSixInput, continueButton);
                        } else {
                            CardFlowActions.checkBinWithTicket(AddCardActivity.this, firstSixInput, continueButton);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lastFourInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastFourLayout.setErrorEnabled(false);
                lastFourLayout.setError(null);

                // Moves focus to the CVC once the last-four field holds four characters.
                if (lastFourInput.length() == 4) {
                    cvcInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cvcInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cvcLayout.setErrorEnabled(false);
                cvcLayout.setError(null);

                // The target length follows amexCvc, so focus jumps to the identity field after 4
                // digits for an Amex-style card and after 3 otherwise.
                if ((!amexCvc && cvcInput.length() == 3) || (amexCvc && cvcInput.length() == 4)) {
                    identityInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        identityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                identityLayout.setErrorEnabled(false);
                identityLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // depends on whether the identity number is read-only and has a value or not
        int state = SdkCore.getInstance().getIdentityState();
        // The checked-change listener is already registered, so setChecked(true) for state 2 runs
        // onCheckedChanged, which removes the length limit and switches the hint to customer
        // number; setChecked(false) on an unchecked box fires nothing.
        notCitizenCheckBox.setChecked(state == 2);
        // In state 1 the identity field is disabled, filled with the SDK's stored number and
        // hidden; in any other state it stays editable and starts empty.
        identityLayout.setEnabled(state != 1);
        identityInput.setEnabled(identityLayout.isEnabled());
        identityInput.setFocusable(identityLayout.isEnabled());
        identityInput.setText(state == 1 ? String.valueOf(SdkCore.getInstance().getIdentityNumber()) : "");
        // The checkbox is usable and visible only in state 0; in states 1 and 2 it is hidden, with
        // its checked value fixed above.
        notCitizenCheckBox.setEnabled(state == 0);
        notCitizenCheckBox.setVisibility(notCitizenCheckBox.isEnabled() ? View.VISIBLE : View.GONE);
        identityLayout.setVisibility(!identityLayout.isEnabled() ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the CVC only when the card type actually changes, so typing more digits of the same
     * card keeps the entered CVC; the length filter is replaced on every call either way.
     */
    private void updateCvcLength(boolean isAmex) {
        if (isAmex != amexCvc) {
            cvcInput.setText("");
            amexCvc = isAmex;
        }
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(isAmex ? 4 : 3);
        cvcInput.setFilters(filterArray);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false leaves the Done key to default handling even after the submit has
        // started.
        if (actionId == EditorInfo.IME_ACTION_DONE ) {
            CardFlowActions.openAddCard(AddCardActivity.this, firstSixLayout, firstSixInput, lastFourLayout, lastFourInput,
                    cvcLayout, cvcInput, identityLayout, identityInput, notCitizenCheckBox, amexCvc);
        }
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        identityLayout.setErrorEnabled(false);
        identityLayout.setError(null);

        // Switching between identity number and customer number always empties the field, so a
        // value typed for one kind is never kept for the other.
        identityInput.setText("");
        // Unchecked limits the field to 11 characters for the identity number, and checked removes
        // every filter for the customer number.
        identityInput.setFilters(b ? new InputFilter[]{} : new InputFilter[]{new InputFilter.LengthFilter(11)});
        identityLayout.setHint(getString(b ? R.string.bxsdk_customer_no : R.string.bxsdk_turkish_identity_no));
    }

    @Override
    public void onBackPressed() {
        // When the card screen opened here first, leaving needs confirmation; in the payment flow
        // it cancels the payment, and otherwise it finishes with result 9.
        if (SdkCore.getInstance().isAddCardFirst()) {
            DialogUtils.showConfirmDialog(this, getString(R.string.bxsdk_dialog_title_info),
                    getString(AppState.flowType == FlowType.PAYMENT ? R.string.bxsdk_dialog_payment_cancel:R.string.bxsdk_dialog_consume_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (AppState.flowType == FlowType.PAYMENT) {
                                CardFlowActions.cancelPaymentBeforeLogin(AddCardActivity.this);
                            } else {
                                setResult(9);
                                finish();
                            }
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 is handled here; each handled case sets this screen's result and
        // then finishes, and any unlisted result code returns without finishing.
        if (2 == requestCode) {
            switch (resultCode) {
                case RESULT_OK:
                    setResult(RESULT_OK);
                    break;
                case 10:
                    setResult(10);
                    break;
                case 5:
                    // Copies the error id and message from the returned data into this screen's
                    // own intent and passes it up with result 5.
                    getIntent().putExtra("errorId", data.getStringExtra("errorId"));
                    getIntent().putExtra("error", data.getStringExtra("error"));
                    setResult(5, getIntent());
                    break;
                case 6:
                    // In add-card-first mode the card selection screen opens under request code 2
                    // and this screen stays open; the early return skips finish.
                    if (SdkCore.getInstance().isAddCardFirst()) {
                        Intent intent = new Intent(this, CardSelectActivity.class);
                        startActivityForResult(intent, 2);
                        return;
                    }
                    setResult(6);
                    break;
                case 7:
                    // Result 7 passes through only in add-card-first mode; otherwise the caller
                    // receives 6.
                    if (SdkCore.getInstance().isAddCardFirst()) {
                        setResult(7);
                    } else {
                        setResult(6);
                    }
                    break;
                default:
                    return;
            }

            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
