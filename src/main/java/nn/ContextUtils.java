package nn;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's getContext() fix flag under the name the Hilt fragment bases call. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
