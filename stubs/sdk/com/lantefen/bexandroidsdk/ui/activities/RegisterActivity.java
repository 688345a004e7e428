package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.RegisterNavigator;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.utils.AppState;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the screen for
 * registering a new BKM Express account, written from its steps (RegisterNavigator, RegisterFirstFragment with
 * RegisterForm, RegisterSecondFragment with CardRegisterForm). It holds the registration request the steps fill,
 * and hands the one-time code screen's result on to the login (RegisterNavigator.onActivityResult); cancelling
 * ends the flow as cancelled (9).
 */
public class RegisterActivity extends BaseActivity {
    private RegisterNavigator navigator;
    private RegistrationWithCardRequest registrationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_register);
        // What the pay service said of the consumer (LoginController's check), under the names the first step reads.
        AppState.tckn = AppState.identity;
        AppState.phone = AppState.msisdn;
        navigator = new RegisterNavigator(this);
    }

    public RegistrationWithCardRequest getRegistrationRequest() {
        return registrationRequest;
    }

    public void setRegistrationRequest(RegistrationWithCardRequest request) {
        registrationRequest = request;
    }

    /** The registration request, under the name the card step reads it. */
    public RegistrationWithCardRequest getRegisterRequest() {
        return registrationRequest;
    }

    /** What the form sent (its e-mail and password go back to the login). */
    public RegistrationWithCardRequest getFormData() {
        return registrationRequest;
    }

    /** The card step, once the pay service took the first step's data. */
    public void proceedToNextStep() {
        navigator.showSecondFragment();
    }

    /** The step after the current one (proceedToNextStep under the name the card step calls). */
    public void showNextStep() {
        proceedToNextStep();
    }

    public void goBack() {
        navigator.navigateBack();
    }

    public void cancelRegistration() {
        setResult(9);
        finish();
    }

    @Override
    public void onBackPressed() {
        navigator.handleBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        navigator.onActivityResult(requestCode, resultCode, data);
    }
}
