package com.lantefen.bexandroidsdk.fragments;

import android.app.Fragment;

import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a step of the password reset flow, hosted by PasswordResetActivity. */
public abstract class FlowFragment extends Fragment {
    /** Goes on from this step (or closes what it shows). */
    public abstract void proceed();

    /** Shown again as the current step (back from the next one). */
    public void refresh() {
        proceed();
    }

    public PasswordResetActivity getHostActivity() {
        return (PasswordResetActivity) getActivity();
    }
}
