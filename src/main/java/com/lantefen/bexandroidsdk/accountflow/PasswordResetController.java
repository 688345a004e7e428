/*
 * Walks a password reset through three steps inside the activity's frame using the platform
 * fragment manager. The input step is added first, then a verify step and a number step replace it
 * in turn. Each step is pushed on the back stack with its class name as both its tag and its entry
 * name, which refreshCurrentStep relies on. Back presses pop one step at a time and finish the
 * activity from the first step. A non-zero result from a child started with request code 2 is
 * passed up and finishes the activity.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.lantefen.bexandroidsdk.en.ContactType;
import com.lantefen.bexandroidsdk.fragments.FlowFragment;
import com.lantefen.bexandroidsdk.fragments.PasswordResetInputFragment;
import com.lantefen.bexandroidsdk.fragments.PasswordResetMsisdnFragment;
import com.lantefen.bexandroidsdk.fragments.PasswordResetVerifyFragment;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

public class PasswordResetController {

    private PasswordResetActivity activity;
    /**
     * The caller's name; it only seeds the input step.
     */
    private String username;

    /**
     * The name is stored before init, because showInitialStep reads it.
     */
    public PasswordResetController(PasswordResetActivity activity, String username) {
        setUsername(username);
        setActivity(activity);
        init();
    }

    private void init() {
        setupToolbar();
        showInitialStep();
    }

    public Toolbar toolbar;

    /**
     * Hides the logo, sets the title, and installs the toolbar as the action bar with an up arrow.
     */
    private void setupToolbar() {
        toolbar = activity.findViewById(R.id.tlbr_green);

        AppCompatImageView image = activity.findViewById(R.id.toolbar_logo_img);
        image.setVisibility(View.GONE);

        toolbar.setTitle(R.string.bxsdk_reset_password_1);

        activity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        assert supportActionBar != null;
        supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setStep(int step) {
    }

    public void setActivity(PasswordResetActivity activity) {
        this.activity = activity;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Takes the top back-stack entry and looks up its fragment by the entry's name. This works
     * only because each step uses its class name for both the tag and the entry name, and the
     * fragment found is cast to FlowFragment.
     */
    public void refreshCurrentStep() {
        int currentStep = activity.getFragmentManager().getBackStackEntryCount() - 1;

        FragmentManager.BackStackEntry backEntry = activity.getFragmentManager()
                .getBackStackEntryAt(currentStep);
        FlowFragment currentFragment = (FlowFragment) activity.getFragmentManager()
                .findFragmentByTag(backEntry.getName());

        currentFragment.refresh();
    }

    public void onBackPressed() {
        // With one entry the first step is showing, so back finishes the activity instead of
        // popping and leaving the frame empty.
        if (activity.getFragmentManager().getBackStackEntryCount() == 1)
            activity.finish();
        else {
            setStep(activity.getFragmentManager().getBackStackEntryCount() - 1);
            activity.getFragmentManager().popBackStack();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 (RESULT_CANCELED) keeps the reset flow open.
        if (2 == requestCode && resultCode != 0) {
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    public void showInitialStep() {
        setStep(0);
        PasswordResetInputFragment f = PasswordResetInputFragment.newInstance(activity, username);

        // add is used because the frame starts empty, and the back-stack entry makes the count 1,
        // which onBackPressed checks.
        activity.getFragmentManager().beginTransaction()
                .add(R.id.password_reset_frame, f, PasswordResetInputFragment.class.getName())
                .addToBackStack(PasswordResetInputFragment.class.getName())
                .commit();
    }

    public void showStartStep(StartForgetPasswordResponse response, String username) {
        setStep(1);
        PasswordResetVerifyFragment f = PasswordResetVerifyFragment.newInstance(activity, response, username);

        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        // The first pair animates moving forward, and the second pair runs when the step is popped
        // on back.
        transaction.setCustomAnimations(
                R.animator.bxsdk_fragment_slide_left_enter,
                R.animator.bxsdk_fragment_slide_left_exit,
                R.animator.bxsdk_fragment_slide_right_enter,
                R.animator.bxsdk_fragment_slide_right_exit);

        transaction.replace(R.id.password_reset_frame, f, PasswordResetVerifyFragment.class.getName());
        transaction.addToBackStack(PasswordResetVerifyFragment.class.getName());
        transaction.commit();
    }

    public void showVerificationStep(ValidateMsisdnForgetPasswordRequest request,
                                     ContactType contactType,
                                     String contact,
                                     boolean isUserNameMSISDN) {
        setStep(2);
        PasswordResetMsisdnFragment f = PasswordResetMsisdnFragment.newInstance(activity,
                request, contactType,
                contact, isUserNameMSISDN);

        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.animator.bxsdk_fragment_slide_left_enter,
                R.animator.bxsdk_fragment_slide_left_exit,
                R.animator.bxsdk_fragment_slide_right_enter,
                R.animator.bxsdk_fragment_slide_right_exit);

        transaction.replace(R.id.password_reset_frame, f, PasswordResetMsisdnFragment.class.getName());
        transaction.addToBackStack(PasswordResetMsisdnFragment.class.getName());
        transaction.commit();
    }
}
