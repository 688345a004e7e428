/*
 * Entry screen for the login flow. It resets the session, takes the token from the "token" extra
 * or, failing that, runs on AppState.ticket with a null token, and hands resume, click,
 * activity-result and back events to a LoginController.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SessionManager;
import com.lantefen.bexandroidsdk.en.ErrorCode;
import com.lantefen.bexandroidsdk.accountflow.LoginController;
import com.lantefen.bexandroidsdk.utils.AppState;
import com.lantefen.bexandroidsdk.utils.StringUtils2;

public final class LoginActivity extends BaseActivity implements View.OnClickListener {
    private LoginController loginPresenter;
    /**
     * Mirrors AppState.token; null for ticket-based entry.
     */
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The session is reset and given the app context before super.onCreate runs.
        SessionManager.getInstance().reset();
        SessionManager.getInstance().setContext(this.getApplicationContext());
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A missing bundle and an empty token extra are handled the same way.
        if (extras == null || StringUtils2.isNullOrEmpty(extras.getString("token"))) {
            if (StringUtils2.isNullOrEmpty(AppState.ticket)) {
                AppState.notifyError(ErrorCode.INVALID_TOKEN.getCode(), ErrorCode.INVALID_TOKEN.getMessage());
                // finish() does not end onCreate, so the layout and controller below are still
                // created.
                finish();
            } else {
                // Ticket-based entry runs with no token, both here and in AppState.
                AppState.token = token = null;
            }
        } else
            AppState.token = token = extras.getString("token");
        setContentView(R.layout.bxsdk_activity_login);
        this.loginPresenter = new LoginController(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.loginPresenter.onResume();
    }

    @Override
    public void onClick(final View v) {
        this.loginPresenter.onClick(v);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Falls back to the superclass only when the controller was never created.
        if (this.loginPresenter != null) this.loginPresenter.onActivityResult(requestCode, resultCode, data);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is left to the controller's leave dialog rather than closing the activity.
        this.loginPresenter.showLeaveDialog();
    }
}
