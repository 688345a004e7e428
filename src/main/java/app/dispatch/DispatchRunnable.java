/*
 * Packs one of sixteen deferred actions into a single Runnable. The constructor stores a type code
 * together with a target object and a payload object. run() switches on the code, casts both
 * objects to the types that branch expects, and performs the action. Codes 0 to 14 each have their
 * own branch, and the second constructor fixes the code at 15, which falls to the default branch
 * like any unlisted code. Each code must be paired with objects of the matching types, because a
 * mismatch only shows up as a ClassCastException when run() executes.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.q_2;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ui.AppUtils;

import appevents.AccessTokenAppId;
import appevents.AppEvent;
import appevents.AppEventBatch;
import appevents.AppEventQueue;
import appevents.AppEventStore;

import com.ixrefen.widget.model.Message;
import com.ixrefen.widget.view.ChatActivity;
import com.ixrefen.widget.view.FormActivity;
import com.google.android.material.chip.ChipGroup;

import eventbus.Event;
import eventbus.EventHandler;

import eventsender.CustomEventLogger;
import eventsender.EventSender;

import futures.AbstractFuture;
import futures.SettableFuture;

import graph.ErrorDispatcher;
import graph.Request;
import graph.RequestErrors;
import graph.RequestRunner;

import inject.Deferred;
import inject.Provider;

import invalidation.InvalidationClient;
import invalidation.TableInvalidationTracker;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import loading.Loader;

import providers.OptionalProvider;

import ranges.IntRangeIterator;

import reportmodel.Report;

import reports.ReportSender;

import runtime.Intrinsics;
import runtime.ObjectRef;
import runtime.Preconditions;

import safety.CrashShield;

import stdlib.Unit;

import text.StringUtils2;

import tr.com.selrerix.app.bisu.presentation.widget.VendorCategoryTabLayout;

import transport.Transport;
import transport.TransportKey;

import transportruntime.TransportContext;
import transportruntime.TransportImpl;
import transportruntime.TransportRuntime;

import work.WorkRunner;

/**
 * Runnable that performs one of several deferred actions, selected by {@code type}.
 */
public final class DispatchRunnable implements Runnable{
    /**
     * Both objects are untyped, and each branch of run() gives them a different meaning, so the
     * meaning depends entirely on the type code.
     */
    public final Object target, payload;
    public final int type;

    /**
     * Arguments come in the order target, type code, payload. The code is not checked here, so an
     * unlisted code simply takes the default branch later.
     */
    public DispatchRunnable(Object t, int type, Object p){
        this.type = type;
        target = t;
        payload = p;
    }

    @Override
    public final void run(){
        switch (type){
            case 0:
                BisuSearchState violation = (BisuSearchState) payload;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs the payload under the FragmentStrictMode tag, using target as the fragment
                // name, then rethrows it so the violation ends the running thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (String) target, violation);
                throw violation;
            case 1:
                DispatchQueue queue = (DispatchQueue) target;
                Runnable runnable = (Runnable) payload;
                Intrinsics.checkNotNullParameter(queue, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // A false return from offer means the queue refused the runnable, and that becomes
                // an IllegalStateException. Only an accepted runnable leads on to queue.a().
                if (!queue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                } else {
                    queue.a();
                }
                break;
            case 2:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                // From API 28 an asynchronous Handler on the main looper is used, otherwise a
                // plain one; either way the work lands on the main thread.
                final Handler handler = Build.VERSION.SDK_INT >= 28 ?
                        ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()) :
                        new Handler(Looper.getMainLooper());
                int BASE_DELAY_MS = 5000;
                int MAX_JITTER_MS = 1000;
                // nextInt excludes its bound, so the delay is 5000 plus 0 to 999 ms; a draw of 437
                // gives 5437 ms. Math.max keeps the bound at least 1, which nextInt requires.
                final int delayMs =
                        BASE_DELAY_MS + new Random().nextInt(Math.max(MAX_JITTER_MS, 1));
                handler.postDelayed(
                     new q_2(2, context),
                    delayMs);
                break;
            case 3:
                InvalidationClient client = (InvalidationClient) target;
                String[] tables = (String[]) payload;
                int defaultValue = InvalidationClient.Constants.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                TableInvalidationTracker tracker = client.tracker;
                // Observers receive a fresh copy of the tables array rather than the caller's
                // array.
                String[] tableArray = Arrays.copyOf(tables, tables.length);
                Intrinsics.checkNotNullParameter(tableArray, "tables");
                // The loop runs while holding observerMap's monitor. Every observer except
                // RemoteObserver instances is told which tables changed.
                synchronized (tracker.observerMap) {
                    for (Map.Entry observerEntry : tracker.observerMap) {
                        Intrinsics.checkNotNullExpressionValue(observerEntry, "(observer, wrapper)");
                        TableInvalidationTracker.TableObserver key = (TableInvalidationTracker.TableObserver) observerEntry.getKey();
                        TableInvalidationTracker.ObserverWrapper value = (TableInvalidationTracker.ObserverWrapper) observerEntry.getValue();
                        if (!(key instanceof InvalidationClient.RemoteObserver)) {
                            value.notifyTables(tableArray);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                break;
            case 4:
                WorkRunner runner = (WorkRunner) target;
                SettableFuture promise = (SettableFuture)payload;
                // If the runner's future already holds a Cancellation, the promise is cancelled
                // with interruption and no work starts. Otherwise the promise follows the future
                // returned by startWork().
                if(!(runner.future.value instanceof AbstractFuture.Cancellation)) {
                    promise.setFuture(runner.worker.startWork());
                } else {
                    promise.cancel(true);
                }
                break;
            case 5:
                Message finalMessage = (Message) target;
                ChatActivity ownInstance = (ChatActivity) payload;
                ChatActivity.o(finalMessage, ownInstance);
                break;
            case 6:
                FormActivity ownInstance2 = (FormActivity)target;
                FormActivity.g(ownInstance2, (ObjectRef)payload);
                break;
            case 7:
                ErrorDispatcher errorDispatcher = (ErrorDispatcher)target;
                RequestErrors.RequestError error = (RequestErrors.RequestError)payload;
                Intrinsics.checkNotNullParameter(errorDispatcher, "this$0");
                errorDispatcher.dispatch(error);
                break;
            case 8:
                Request.Callback receiverCallback = (Request.Callback) target;
                RequestRunner ownInstance3 = (RequestRunner) payload;
                int someCheck = RequestRunner.FLAGS;
                Intrinsics.checkNotNullParameter(receiverCallback, "$callback");
                Intrinsics.checkNotNullParameter(ownInstance3, "this$0");
                ((Request.CompletionCallback)receiverCallback).onComplete();
                break;
            case 9:
                AccessTokenAppId callbackHandler = (AccessTokenAppId)target;
                AppEventBatch appEvents = (AppEventBatch)payload;
                final String TAG2 = AppEventQueue.TAG;
                // If CrashShield reports AppEventQueue as disabled, nothing is persisted.
                // Otherwise any Throwable from persisting goes to CrashShield.handleThrowable
                // instead of propagating.
                if (!CrashShield.isDisabled(AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(callbackHandler, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        AppEventStore.persistEvents(callbackHandler, appEvents);
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(AppEventQueue.class, throwable);
                    }
                }
                break;
            case 10:
                String appId = (String)target;
                AppEvent event = (AppEvent)payload;
                final CustomEventLogger logger = CustomEventLogger.INSTANCE;
                // Two nested guards apply. A failure inside send is reported against EventSender,
                // and any other failure in the outer block against CustomEventLogger; either
                // disabled flag skips its part. The single event is sent as a one-element list.
                if (!CrashShield.isDisabled(CustomEventLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(appId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        final EventSender sender = EventSender.INSTANCE;
                        List events = Preconditions.listOf(event);
                        if (!CrashShield.isDisabled(EventSender.class)) {
                            try {
                                sender.send(EventSender.EventType.CUSTOM_APP_EVENTS, appId, events);
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(EventSender.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(CustomEventLogger.class, e);
                    }
                }
                break;
            case 11:
                Loader.Callback finalCallback = (Loader.Callback) target;
                Loader iam = Loader.INSTANCE;
                finalCallback.onSuccess();
                break;
            case 12:
                OptionalProvider provider = (OptionalProvider) target;
                Provider instance = (Provider) payload;
                // The provider accepts one instance: any delegate other than EMPTY means provide
                // already ran, so a second call throws.
                if (provider.delegate != OptionalProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.Handler deferredHandler;
                // The pending handler is taken and cleared, and the delegate is set, together
                // under the provider's monitor. The handler is then called outside the lock with
                // the new instance.
                synchronized (provider) {
                    deferredHandler = provider.handler;
                    provider.handler = null;
                    provider.delegate = instance;
                }
                deferredHandler.handle(instance);
                break;
            case 13:
                Map.Entry entry = (Map.Entry) target;
                Event event2 = (Event) payload;
                ((EventHandler) entry.getKey()).handle(event2);
                break;
            case 14:
                ReportSender instance2 = (ReportSender)target;
                CountDownLatch latch = (CountDownLatch) payload;
                Transport<Report> transport = instance2.transport;
                TransportKey priority = TransportKey.HIGHEST;
                // Only a TransportImpl carries the transport context this branch reads; any other
                // Transport throws before the upload or the latch is reached.
                if (!(transport instanceof TransportImpl)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }

                TransportContext transportContext = ((TransportImpl) transport).transportContext.withPriority(priority);
                // Requests an upload of the context raised to HIGHEST priority, then counts down
                // the latch so a waiting thread can continue. The count-down happens only after
                // upload returns.
                TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                latch.countDown();
                break;
            default:
                // Reached for code 15 from the second constructor and for any code above 14. Here
                // the payload is the tab layout and the target is the subcategory name.
                VendorCategoryTabLayout ownInstance4 = (VendorCategoryTabLayout)payload;
                String subcategory = (String)target;
                final int DEFAULT_FLAG = VendorCategoryTabLayout.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(ownInstance4, "this$0");
                Intrinsics.checkNotNullParameter(subcategory, "$selectedSubcategoryName");
                // find the index of the category whose name matches the selected subcategory, ignoring case
                IntRangeIterator indexIterator = Preconditions.indices(ownInstance4.categoryNames).iterator();
                Object match = null;
                // Scans the indices of categoryNames in order and stops at the first
                // case-insensitive match. With names Water and Juice and subcategory juice, the
                // match is index 1.
                while(indexIterator.hasNext) {
                   Object candidate = indexIterator.next();
                   int index = ((Number)candidate).intValue();
                   if (StringUtils2.textEquals(subcategory, ownInstance4.categoryNames.get(index) , true)) {
                       match = candidate;
                       break;
                   }
                }
                Integer matchedIndex = (Integer)match;
                // No match leaves the chips untouched. A match clicks the chip at the same index,
                // which assumes chip order follows categoryNames.
                if (matchedIndex != null) {
                    // click on Chip based on the index found above
                    ChipGroup chipGroupActual = ownInstance4.binding.chipGroup;
                    Intrinsics.checkNotNullExpressionValue(chipGroupActual, "binding.chipGroup");
                    View childAt = AppUtils.getChildOrThrow(chipGroupActual, matchedIndex);
                    childAt.performClick();
                }
                break;
        }
    }

    /**
     * Fixes the code at 15 and stores the name as target and the layout as payload, the roles the
     * default branch reads them in.
     */
    public DispatchRunnable(VendorCategoryTabLayout layout, String selectedSubcategoryName){
        type = 15;
        payload = layout;
        target = selectedSubcategoryName;
    }
}
