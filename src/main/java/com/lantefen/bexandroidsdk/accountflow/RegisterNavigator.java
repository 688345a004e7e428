/*
 * Controls the fragment steps of the registration screen and turns results of the screens it
 * launches into results for its own caller. The constructor stores the RegisterActivity and at
 * once adds the first step fragment, so the activity must already hold its register_frame
 * container. Later steps replace it and go on the back stack, and backing out of the first step
 * finishes the activity.
 */
package com.lantefen.bexandroidsdk.accountflow;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.fragments.RegisterFirstFragment;
import com.lantefen.bexandroidsdk.fragments.RegisterSecondFragment;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;

public class RegisterNavigator {
    private RegisterActivity activity;

    /**
     * The activity must be set before showFirstFragment runs, since the transaction is built from
     * its fragment manager.
     */
    public RegisterNavigator(RegisterActivity activity) {
        setActivity(activity);
        showInitialFragment();
    }

    private void showInitialFragment() {
        showFirstFragment();
    }

    public void handleBack() {
        // A back-stack count of 1 means only the first step is showing, so back finishes the
        // activity instead of popping to an empty frame.
        if (activity.getFragmentManager().getBackStackEntryCount() == 1)
            activity.finish();
        else
            activity.getFragmentManager().popBackStack();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent gotoLoginIntent;
        switch (requestCode) {
            // Request 4 only acts on RESULT_OK, returning result 11 with the entered email and
            // password so the caller can log in with them.
            case 4:
                if (resultCode != Activity.RESULT_OK)
                    return;
                gotoLoginIntent = new Intent();
                gotoLoginIntent.putExtra("email", activity.getFormData().getEmail());
                gotoLoginIntent.putExtra("pass", activity.getFormData().getPassword());
                activity.setResult(11, gotoLoginIntent);

                break;
            case 5:
                // For request 5, result 12 returns an empty intent and 13 adds the email and
                // password; any other result returns without finishing.
                switch (resultCode) {
                    case 12:
                        gotoLoginIntent = new Intent();
                        activity.setResult(resultCode, gotoLoginIntent);
                        break;
                    case 13:
                        gotoLoginIntent = new Intent();
                        gotoLoginIntent.putExtra("email", activity.getFormData().getEmail());
                        gotoLoginIntent.putExtra("pass", activity.getFormData().getPassword());
                        activity.setResult(resultCode, gotoLoginIntent);
                        break;
                    default:
                        return;
                }
                break;
            default:
                return;
        }

        activity.finish();
    }

    public void setActivity(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Behaves the same as handleBack.
     */
    public void navigateBack() {
        if (activity.getFragmentManager().getBackStackEntryCount() == 1)
            activity.finish();
        else
            activity.getFragmentManager().popBackStack();
    }


    public void showFirstFragment() {
        activity.getFragmentManager().beginTransaction().add(R.id.register_frame,
                RegisterFirstFragment.newInstance((RegisterActivity) activity),
                RegisterFirstFragment.class.getName()
        ).addToBackStack(RegisterFirstFragment.class.getName()).commit();

    }

    public void showSecondFragment() {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        // The four animators are enter, exit, pop-enter and pop-exit, so going back to the first
        // step slides the other way.
        transaction.setCustomAnimations(
                R.animator.bxsdk_fragment_slide_left_enter,
                R.animator.bxsdk_fragment_slide_left_exit,
                R.animator.bxsdk_fragment_slide_right_enter,
                R.animator.bxsdk_fragment_slide_right_exit

        );
        transaction.replace(R.id.register_frame,
                RegisterSecondFragment.newInstance(activity),
                RegisterSecondFragment.class.getName()
        );
        transaction.addToBackStack(RegisterSecondFragment.class.getName());
        transaction.commit();
    }


}
