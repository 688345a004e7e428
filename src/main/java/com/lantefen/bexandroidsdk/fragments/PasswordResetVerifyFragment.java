/*
 * Phone-selection step of the password reset flow: newInstance keeps the activity, the
 * StartForgetPasswordResponse and the input. onCreateView builds a PhoneSelectionView on the
 * bxsdk_fragment_password_reset2 layout from that response and input. Clicks are forwarded to it,
 * and the flow's proceed call maps to its handleBackPress.
 */
package com.lantefen.bexandroidsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.PhoneSelectionView;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

public class PasswordResetVerifyFragment extends FlowFragment implements View.OnClickListener {
    private StartForgetPasswordResponse response;
    public PasswordResetActivity activity;
    private String input;
    public PhoneSelectionView presenter;

    public static PasswordResetVerifyFragment newInstance(PasswordResetActivity activity,
                                                          StartForgetPasswordResponse response,
                                                          String input) {
        PasswordResetVerifyFragment fragment = new PasswordResetVerifyFragment();
        fragment.setActivity(activity);
        fragment.setResponse(response);
        fragment.setInput(input);
        return fragment;
    }

    /**
     * Here the flow's proceed triggers the presenter's back handling; like onClick, it needs
     * onCreateView to have run first.
     */
    @Override
    public void proceed() {
        presenter.handleBackPress();
    }

    public void setResponse(StartForgetPasswordResponse response) {
        this.response = response;
    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public void setInput(String input) {
        this.input = input;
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
        // Inflated without attaching; the fragment framework adds the returned view to container.
        View av = inflater.inflate(R.layout.bxsdk_fragment_password_reset2, container, false);
        presenter = new PhoneSelectionView(this, av, response, input);
        return av;
    }
}
