/*
 * Hosts the password-reset steps. It reads an optional "username" extra, passes it to a
 * PasswordResetController, and routes back, toolbar-home and activity-result events to that
 * controller.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.PasswordResetController;
import com.lantefen.bexandroidsdk.utils.StringUtils2;

public class PasswordResetActivity extends BaseActivity {
    private PasswordResetController presenter;
    private String username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_password_reset);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // An empty or missing username leaves the field null, so the controller gets null
            // rather than an empty string.
            if (!StringUtils2.isNullOrEmpty(extras.getString(
                    "username", ""))) {
                this.username = extras.getString("username");
            }
        }
        this.initPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home arrow takes the same path as the system back key.
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initPresenter() {
        this.presenter = new PasswordResetController(this, this.username);
    }

    /**
     * Calls the controller's onBackPressed, not the refreshCurrentStep that this activity's own
     * onBackPressed uses.
     */
    public void sendResetRequest() {
        this.presenter.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity directly; the controller's refreshCurrentStep handles
        // it.
        presenter.refreshCurrentStep();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Falls back to the superclass only when the controller was never created.
        if (this.presenter != null) this.presenter.onActivityResult(requestCode, resultCode, data);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the controller built in onCreate; it is null before then.
     */
    public PasswordResetController getPresenter() {
        return presenter;
    }
}
