/*
 * Second registration step, holding a CardRegisterForm built in onCreateView from this fragment
 * and the bxsdk_fragment_register_second layout. Clicks go to the form's onViewClicked and the
 * flow's proceed call goes to its proceedToNextStep; both expect onCreateView to have run, since
 * presenter is set only there.
 */
package com.lantefen.bexandroidsdk.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.accountflow.CardRegisterForm;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;

public class RegisterSecondFragment extends FlowFragment implements View.OnClickListener {

    public CardRegisterForm presenter;

    public static RegisterSecondFragment newInstance(RegisterActivity activity) {
        RegisterSecondFragment newFragment = new RegisterSecondFragment();
        return newFragment;
    }

    @Override
    public void proceed() {
        // Here proceed moves the form forward, whereas RegisterFirstFragment maps it to goBack.
        presenter.proceedToNextStep();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //!!Nothing to do.
    }

    @Override
    public void onClick(View sender) {
        presenter.onViewClicked(sender);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View av = inflater.inflate(R.layout.bxsdk_fragment_register_second, container, false);
        presenter = new CardRegisterForm(this, av);
        return av;
    }
}
