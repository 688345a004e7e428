/*
 * First screen of the password reset flow: newInstance stores the hosting PasswordResetActivity
 * and the entered input, and onCreateView builds a StartForgetPasswordPresenter from the inflated
 * bxsdk_fragment_password_reset1 layout and that input. Clicks and the flow's proceed call are
 * both delegated to that presenter.
 */
package com.lantefen.bexandroidsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.StartForgetPasswordPresenter;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

public class PasswordResetInputFragment extends FlowFragment implements View.OnClickListener {
    private String input;
    public PasswordResetActivity activity;
    public StartForgetPasswordPresenter presenter;

    /**
     * The activity and input are set through setters rather than a Bundle, and both must be in
     * place before onCreateView passes input to the presenter.
     */
    public static PasswordResetInputFragment newInstance(PasswordResetActivity activity, String input) {
        PasswordResetInputFragment fragment = new PasswordResetInputFragment();
        fragment.setActivity(activity);
        fragment.setInput(input);
        return fragment;
    }

    /**
     * presenter is assigned only in onCreateView, so this must not run before the view exists.
     */
    @Override
    public void proceed() {
        presenter.closeDialog();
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
        presenter.onViewClick(sender);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View av = inflater.inflate(R.layout.bxsdk_fragment_password_reset1, container, false);
        presenter = new StartForgetPasswordPresenter(this, av, input);
        return av;
    }
}
