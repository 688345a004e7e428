/*
 * Runs one of several actions, chosen by the integer kind, on the two objects captured at
 * construction, so a single Runnable type can carry many different tasks. Each branch casts first
 * and second to the types its action needs, so the kind must match what the caller stored. The
 * actions are: running a task under a guard; delivering a typeface; calling into ChatActivity;
 * sending an install ping and recording its time in shared preferences; adding a result to a
 * pending set under a lock; and restoring a tab layout's scroll and selected chip.
 */
package app.multi;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.ixrefen.widget.view.ChatActivity;
import com.google.android.material.chip.Chip;

import java.util.Arrays;
import java.util.HashMap;

import analytics.AppEventsUtility;
import attribution.AttributionIdentifiers;
import attribution.FailureLogger;
import fonts.FontLoader;
import markup.XmlNode;
import markup.XmlParseException;
import providers.ResultHolder;
import results.PendingResults;
import runtime.ActionHandler;
import runtime.Intrinsics;
import safety.CrashShield;
import sdk.AppEvents;
import sdk.AppEventsException;
import sdk.GraphRequest;
import search.SearchDelegate;
import tracking.AnalyticsUserId;
import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 runs the guarded task after the switch, 1 to 5 have their own
     * cases, and any other value restores tab layout state.
     */
    public final int kind;
    /**
     * Argument operand, cast in run according to kind.
     */
    public final Object second;
    /**
     * Receiver operand, cast in run according to kind.
     */
    public final Object first;

    /**
     * The receiver comes first and the argument last, with kind between them; the fields are
     * stored under different names than this order suggests.
     */
    public DispatchRunnable(Object o, int n, Object o2) {
        this.kind = n;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final void run() {
        int n = this.kind;
        // Loop index, used only by the default branch.
        int n2 = 0;
        switch (n) {
            // Restores a VendorCategoryTabLayout from its saved state; second must be a
            // SavedState, or the cast throws ClassCastException.
            default: {
                VendorCategoryTabLayout layout = (VendorCategoryTabLayout) this.first;
                Parcelable parcelable = (Parcelable) this.second;
                int defaultIndex = VendorCategoryTabLayout.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                VendorCategoryTabLayout.SavedState state = (VendorCategoryTabLayout.SavedState) parcelable;
                layout.setScrollX(state.scrollX);
                ViewGroup chipGroup = layout.binding.chipGroup;
                Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.chipGroup");
                // The child count is read once, and every child is cast to Chip, so any other view
                // in the group would throw.
                int n3 = chipGroup.getChildCount();
                while (n2 < n3) {
                    View view = chipGroup.getChildAt(n2);
                    Intrinsics.checkNotNullExpressionValue(view, "getChildAt(index)");
                    Chip chip = (Chip) view;
                    // Each chip whose text equals the saved category is checked; chips that do not
                    // match are left as they are, not unchecked.
                    if (Intrinsics.areEqual(chip.getText(), state.selectedCategory)) {
                        chip.setChecked(true);
                    }
                    ++n2;
                }
                return;
            }
            case 5: {
                PendingResults pendingResults = (PendingResults) this.first;
                ResultHolder holder = (ResultHolder) this.second;
                // The null test and the add happen as one step with respect to other code that
                // locks the same PendingResults: while results is null the holder is queued in
                // pending, otherwise its value is fetched now and appended.
                synchronized (pendingResults) {
                    if (pendingResults.results == null) {
                        pendingResults.pending.add(holder);
                    } else {
                        pendingResults.results.add(holder.get());
                    }
                }
                return;
            }
            // Builds an install event and posts it to the path "<applicationId>/activities". For
            // example, id "123" gives the path "123/activities" and the preference key "ping123".
            case 4: {
                Context context = (Context) this.first;
                String applicationId = (String) this.second;
                AppEvents appEvents = AppEvents.INSTANCE;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                AppEvents events = AppEvents.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                events.getClass();
                // When CrashShield reports this object as disabled, the whole ping is skipped.
                if (!CrashShield.isDisabled(events)) {
                    try {
                        try {
                            AttributionIdentifiers emptyIdentifiers = AttributionIdentifiers.EMPTY;
                            AttributionIdentifiers identifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(context);
                            SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                            String pingKey = Intrinsics.stringPlus("ping", applicationId);
                            // A stored value of 0 means no ping has been recorded yet.
                            long lastPing = preferences.getLong(pingKey, 0L);
                            XmlNode params;
                            try {
                                HashMap typeNames = AppEventsUtility.typeNames;
                                params = AppEventsUtility.buildEvent(AppEventsUtility.EventType.MOBILE_INSTALL_EVENT, identifiers,
                                        AnalyticsUserId.Companion.getAnonymousId(context), AppEvents.getAdvertiserId(context), context);
                            } catch (XmlParseException xmlParseException) {
                                throw new AppEventsException("An error occurred while publishing install.", xmlParseException);
                            }
                            String publishUrl = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                            Intrinsics.checkNotNullExpressionValue(publishUrl, "java.lang.String.format(format, *args)");
                            AppEvents.settings.getClass();
                            String tag = GraphRequest.TAG;
                            GraphRequest request = GraphRequest.Companion.newPostRequest(null, publishUrl, params, null);
                            // only the first successful install ping is recorded
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                            }
                        } catch (Exception exception) {
                            // Any Exception ends the attempt without writing a time, so the stored
                            // value stays 0 and a later run tries again.
                            FailureLogger logger = FailureLogger.instance;
                        }
                    } catch (Throwable throwable) {
                        // Throwables that escape the inner handler, such as Errors, are passed to
                        // CrashShield rather than rethrown.
                        CrashShield.handleThrowable(events, throwable);
                    }
                }
                return;
            }
            case 3: {
                ActionHandler handler = (ActionHandler) this.first;
                ChatActivity.k((ChatActivity) this.second, handler);
                return;
            }
            case 2: {
                SearchDelegate delegate = (SearchDelegate) this.first;
                String query = (String) this.second;
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                delegate.getClass();
                // Control never passes this point, so the kind 2 branch never returns normally.
                throw null;
            }
            // Hands the loaded typeface to the callback stored as first.
            case 1: {
                ((FontLoader.Callback) this.first).deliverTypeface((Typeface) this.second);
                return;
            }
            // Kind 0 leaves the switch and runs the code below; it is the only kind that reaches
            // it, because every other branch returns or throws.
            case 0:
        }
        TaskQueue.Guard guard = (TaskQueue.Guard) this.first;
        Runnable task = (Runnable) this.second;
        guard.getClass();
        try {
            task.run();
            return;
        }
        finally {
            // The guard is released even when the task throws, and the exception then propagates
            // to the caller.
            guard.release();
        }
    }
}
