/*
 * Code-entry screen of the password reset flow: newInstance records the activity, the
 * ValidateMsisdnForgetPasswordRequest, the ContactType, the input and an enabled flag.
 * onCreateView hands the request, options and enabled flag to a PasswordResetCodeView built on the
 * bxsdk_fragment_password_reset3 layout. Clicks go to that view's onClick and the flow's proceed
 * call goes to its dismiss, and each onResume asks it to reset its password transformation.
 */
package com.lantefen.bexandroidsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.PasswordResetCodeView;
import com.lantefen.bexandroidsdk.en.ContactType;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

public class PasswordResetMsisdnFragment extends FlowFragment implements View.OnClickListener {
    private ContactType options;
    private ValidateMsisdnForgetPasswordRequest request;
    public PasswordResetCodeView presenter;
    /**
     * Not passed to the presenter; readable through getInput.
     */
    private String input;
    public PasswordResetActivity activity;
    /**
     * Defaults to true when the fragment is made without newInstance.
     */
    private boolean enabled = true;

    public static PasswordResetMsisdnFragment newInstance(PasswordResetActivity activity,
                                                          ValidateMsisdnForgetPasswordRequest request,
                                                          ContactType options,
                                                          String input,
                                                          boolean enabled) {
        PasswordResetMsisdnFragment fragment = new PasswordResetMsisdnFragment();
        fragment.setActivity(activity);
        fragment.setRequest(request);
        fragment.setOptions(options);
        fragment.setInput(input);
        fragment.setEnabled(enabled);
        return fragment;
    }

    /**
     * Relies on presenter, which exists only after onCreateView.
     */
    @Override
    public void proceed() {
        presenter.dismiss();
    }

    public void setOptions(ContactType options) {
        this.options = options;
    }

    public void setRequest(ValidateMsisdnForgetPasswordRequest request) {
        this.request = request;
    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getInput() {
        return input;
    }

    public PasswordResetActivity getPasswordResetActivity() {
        return activity;
    }

    @Override
    public void onClick(View sender) {
        presenter.onClick(sender);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View av = inflater.inflate(R.layout.bxsdk_fragment_password_reset3, container, false);
        presenter = new PasswordResetCodeView(this, av, request, options, enabled);
        return av;
    }

    /**
     * onResume runs after onCreateView and again on each return to the foreground, so the
     * presenter is already set whenever resetPasswordTransformation is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.resetPasswordTransformation();
    }
}
