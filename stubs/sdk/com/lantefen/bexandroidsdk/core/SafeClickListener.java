package com.lantefen.bexandroidsdk.core;

import android.os.SystemClock;
import android.view.View;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a click listener that ignores a second tap within a second. */
public abstract class SafeClickListener implements View.OnClickListener {
    private long lastClick;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < 1000) return;
        lastClick = now;
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}
