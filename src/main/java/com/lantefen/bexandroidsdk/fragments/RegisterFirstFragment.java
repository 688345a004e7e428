/*
 * First registration step: newInstance stores the RegisterActivity, and onCreateView builds a
 * RegisterForm from this fragment and the inflated bxsdk_fragment_register_first layout. Clicks go
 * to the form's onClick and the flow's proceed call goes to its goBack, so both need the view to
 * have been created.
 */
package com.lantefen.bexandroidsdk.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.RegisterForm;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;

public class RegisterFirstFragment extends FlowFragment implements View.OnClickListener {
    /**
     * Both values start empty rather than null.
     */
    public String firstValue = "";
    public String secondValue = "";
    public boolean flag;
    public RegisterActivity activity;
    public RegisterForm presenter;

    public static RegisterFirstFragment newInstance(RegisterActivity activity) {
        RegisterFirstFragment newFragment = new RegisterFirstFragment();
        newFragment.activity = activity;
        return newFragment;
    }

    @Override
    public void proceed() {
        presenter.goBack();
    }

    /**
     * Empty body, so results delivered to this fragment cause no action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //!!Nothing to do.
    }

    @Override
    public void onClick(View sender) {
        presenter.onClick(sender);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View av = inflater.inflate(R.layout.bxsdk_fragment_register_first, container, false);
        presenter = new RegisterForm(this, av);
        return av;
    }
}
