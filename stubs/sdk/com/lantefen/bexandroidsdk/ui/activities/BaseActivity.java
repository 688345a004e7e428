package com.lantefen.bexandroidsdk.ui.activities;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the base of the SDK's screens. While a call to the pay service runs the screen
 * shows a progress spinner over its content (showLoading/showProgress) and takes no touches.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private View progress;
    private int busy;

    public void showLoading() {
        busy++;
        if (progress == null) {
            FrameLayout overlay = new FrameLayout(this);
            overlay.setClickable(true);
            overlay.setBackgroundColor(0x33000000);
            ProgressBar bar = new ProgressBar(this);
            overlay.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            progress = overlay;
        }
        progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        busy = 0;
        if (progress != null) progress.setVisibility(View.GONE);
    }

    public void showProgress() { showLoading(); }

    public void hideProgress() { hideLoading(); }

    /** Whether the spinner is shown. */
    public boolean isLoading() { return progress != null && progress.getVisibility() == View.VISIBLE; }
}
