/*
 * Hosts the forgot-password screen: takes an optional username from the launching intent, passes
 * it to ForgotPasswordPresenter, and closes with a forwarded result once request code 2 reports
 * one.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.ForgotPasswordPresenter;

public class ForgotPasswordActivity extends BaseActivity {
    private ForgotPasswordPresenter forgotPasswordPresenter;
    private String username = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bxsdk_activity_forgot_password);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.username = extras.getString("username");
        }
        this.forgotPasswordPresenter = new ForgotPasswordPresenter(this, this.username);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 2 is handled here, and only a non-zero result ends the screen;
        // RESULT_CANCELED is 0, so a cancelled child leaves the user here.
        if (2 == requestCode) {
            if (resultCode != 0) {
                setResult(resultCode);
                finish();
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
