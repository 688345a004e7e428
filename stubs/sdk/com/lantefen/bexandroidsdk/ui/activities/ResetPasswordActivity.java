package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.ResetPasswordPresenter;
import com.lantefen.bexandroidsdk.core.SdkCore;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the screen that
 * sets a new password with the mailed code, which ForgotPasswordPresenter opens in the payment flow (the app
 * never starts that flow). ResetPasswordPresenter drives it; its buttons' clicks go to the presenter, and the next
 * screen's result is passed on.
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private ResetPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_reset_password);
        presenter = new ResetPasswordPresenter(this, SdkCore.getInstance().getAuthToken(),
                getIntent().getBooleanExtra("hasCard", false));
    }

    @Override
    public void onClick(View view) {
        presenter.onClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode != 0) {
            setResult(resultCode, data);
            finish();
        }
    }
}
