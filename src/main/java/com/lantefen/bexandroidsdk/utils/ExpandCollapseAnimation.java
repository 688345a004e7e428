/*
 * Animates a view's height to show or hide it, keeping a button disabled while the animation runs.
 * The constructor picks the direction from current visibility and takes the current height as the
 * full height. applyTransformation then scales the height each frame and, at the end, settles
 * visibility and re-enables the button.
 */
package com.lantefen.bexandroidsdk.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

public class ExpandCollapseAnimation extends Animation {

    private View view;

    public int targetHeight;
    private RelativeLayout.LayoutParams layoutParams;
    private AppCompatButton button;
    /**
     * Captured once: true means the animation collapses the view, false means it expands it.
     */
    private boolean wasVisible = false;
    /**
     * Guards the end block so it runs once, even if the final time value is applied again.
     */
    private boolean transformationDone = false;

    public ExpandCollapseAnimation(View view, int duration, AppCompatButton button) {
        setDuration(duration);
        this.view = view;
        // The view's parent must be a RelativeLayout, since the params are cast to that type; this
        // one params object is changed on every frame.
        layoutParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
        this.button = button;
        wasVisible = view.getVisibility() == View.VISIBLE;
        targetHeight = view.getHeight();

        // A hidden view starts from height 0 and is made visible so the growth can be seen; a
        // visible view keeps its height and shrinks from there.
        if(wasVisible == false) layoutParams.height = 0;
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        button.setEnabled(false);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        if (interpolatedTime < 1.0f) {
            // Height scales linearly with time: for targetHeight 200 at 0.25, expanding gives 50
            // and collapsing gives 150.
            if(wasVisible == false)
                layoutParams.height = (int) (targetHeight * interpolatedTime);
            else
                layoutParams.height = (int)(targetHeight * (1-interpolatedTime));

            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else {
            if (!transformationDone) {

                if (wasVisible) {
                    layoutParams.height = 0;
                    view.setVisibility(View.INVISIBLE);
                } else {
                    layoutParams.height = targetHeight;
                }

                view.setLayoutParams(layoutParams);
                view.requestLayout();

                // After the final layout the height goes back to targetHeight; a collapsed view is
                // INVISIBLE, which still takes layout space, so a later animation built on it
                // reads the full height again.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutParams.height = targetHeight;
                        view.setLayoutParams(layoutParams);
                    }
                });

                button.setEnabled(true);

                transformationDone = true;
            }
        }
    }

    public static RelativeLayout.LayoutParams getParams(ExpandCollapseAnimation animation) {
        return animation.layoutParams;
    }

    public static View getView(ExpandCollapseAnimation animation){
        return animation.view;
    }

}
