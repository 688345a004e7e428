package com.lantefen.bexandroidsdk.accountflow;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): a colour resource's value for the context's theme (ContextCompat.getColor, under the name the registration's card step calls it). */
final class ColorLookup {
    private ColorLookup() {
    }

    static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
