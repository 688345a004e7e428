/*
 * Runnable that picks one of eleven tasks by the integer kind set at construction and casts the
 * single held object to the type that task needs. Kinds 0 to 9 each have a case, and any other
 * kind falls through to the home fragment branch at the end. The tasks include replaying a
 * hover-exit event, loading an emoji font and reporting the result to a callback, checking an
 * app-indexing session over the network, running a queued work item and refreshing a registrar.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import app.selrerix.home.InitTooltipContinuation;

import checks.Intrinsics;

import codeless.IndexingManager;
import codeless.IndexingTrigger;
import codeless.ViewIndexer;

import coroutines.CoroutineLaunchKt;

import crashshield.CrashShield;

import deferred.DeferredTask;

import fonts.FontInfo;

import graph.ApiRequest;
import graph.Sdk;

import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import json.JsonArray;
import json.JsonObject;

import oscompat.Trace;

import registration.Registrar;

import roomdb.CallbackDatabase;
import roomdb.CallbackStatement;

import sdkinternal.AttributionIds;
import sdkinternal.Utility;
import sdkinternal.WorkQueue;

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment;
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel;

import typeface.TypefaceFactory;
import typeface.TypefaceUtil;

import viewmodel.ViewModelScopes;

import viewutil.AppEventUtil;

public final class g_2
implements Runnable {

    /**
     * Selects the branch in run(); values outside 0 to 9 take the final home fragment branch.
     */
    public final int a;
    /**
     * Target of the chosen branch; its runtime type must match the kind, or the cast in run()
     * throws ClassCastException.
     */
    public final Object b;

    public g_2(int kind, Object object) {
        this.a = kind;
        this.b = object;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                h_2.a((h_2)this.b);
                return;
            }
            case 1: {
                DeferredTask.execute((DeferredTask)this.b);
                return;
            }
            case 2: {
                AndroidComposeView view = (AndroidComposeView)this.b;
                Class<?> viewClass = AndroidComposeView.L0;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Resets F0 to false before the stored event is checked and replayed.
                view.F0 = false;
                MotionEvent event = view.z0_3;
                Intrinsics.checkNotNull(event);
                boolean isHoverExit = true;
                // Action 10 is ACTION_HOVER_EXIT, as the message below confirms; any other stored
                // action raises IllegalStateException instead of being replayed.
                if (event.getActionMasked() != 10) {
                    isHoverExit = false;
                }
                if (!isHoverExit) throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                view.M(event);
                return;
            }
            case 3: {
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2)this.b;
                Object lock = loader.d;
                // Checks under the loader lock whether a callback is still set; if it is null the
                // load is abandoned before any font fetch.
                synchronized (lock) {
                    if (loader.h == null) return;
                }
                try {
                    // From here on, any failure, including a bad result code or a missing file,
                    // lands in the catch below and is reported to the callback's a().
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        Object retryLock = loader.d;
                        synchronized (retryLock) {
                        }
                    }
                    // Any result code other than 0 aborts the load; a code of 1, for example,
                    // produces the message "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int level = Trace.level;
                        Trace.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        // Builds a typeface from the single fetched font and memory-maps its file;
                        // the metadata repository needs both.
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = TypefaceUtil.mmap(loader.a, fontInfo.uri);
                        // A null buffer or null typeface is treated as a failure and goes to the
                        // error callback.
                        if (buffer == null || typeface == null) throw new RuntimeException("Unable to open file.");
                        try {
                            // Each of the two nested trace sections is closed in its own finally
                            // block, so begin and end stay paired even when creation throws.
                            Trace.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        }
                        finally {
                            Trace.Section.end();
                        }
                    }
                    finally {
                        Trace.Section.end();
                    }
                    // The callback is checked for null again under the lock; when it is null the
                    // built repository is discarded.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // b() runs on both the success path and the failure path.
                    loader.b();
                    return;
                }
                catch (Throwable throwable) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(throwable);
                        }
                    }
                    loader.b();
                    return;
                }
            }
            case 4: {
                CallbackDatabase database = (CallbackDatabase)this.b;
                Intrinsics.checkNotNullParameter(database, "this$0");
                database.getClass();
                throw null;
            }
            case 5: {
                CallbackStatement statement = (CallbackStatement)this.b;
                Intrinsics.checkNotNullParameter(statement, "this$0");
                statement.getClass();
                throw null;
            }
            case 6: {
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2)this.b);
                return;
            }
            case 7: {
                String applicationId = (String)this.b;
                IndexingTrigger trigger = IndexingManager.trigger;
                String zero = "0";
                // The whole check is skipped once the crash shield has flagged IndexingManager;
                // any throwable inside is handed to the shield instead of propagating.
                if (CrashShield.isObjectCrashing(IndexingManager.class)) return;
                try {
                    String apiVersion = ApiRequest.apiVersion;
                    // With applicationId "123" the path becomes "123/app_indexing_session";
                    // Locale.US keeps the formatting independent of the device locale.
                    String path = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{applicationId}, 1));
                    Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(locale, format, *args)");
                    ApiRequest request = ApiRequest.Companion.newRequest(null, path, null, null);
                    Bundle bundle = request.parameters;
                    // Reuses the request's existing parameters when present so their values are
                    // kept; otherwise it starts an empty bundle.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Context context = Sdk.getApplicationContext();
                    AttributionIds cachedIds = AttributionIds.cached;
                    AttributionIds attributionIds = AttributionIds.Companion.fromContext(context);
                    // extinfo is a five-element JSON array in fixed order: device model,
                    // attribution id, the constant "0", emulator flag and language_country. A
                    // missing model or id becomes an empty string.
                    JsonArray extInfo = new JsonArray();
                    String model = Build.MODEL;
                    extInfo.put(model == null ? "" : model);
                    if ((attributionIds == null ? null : attributionIds.getAttributionId()) != null) {
                        extInfo.put(attributionIds.getAttributionId());
                    } else {
                        extInfo.put("");
                    }
                    extInfo.put("0");
                    // "1" on an emulator, otherwise "0".
                    extInfo.put(AppEventUtil.isEmulator() ? "1" : zero);
                    Utility utility = Utility.INSTANCE;
                    Locale locale;
                    // Reading the configured locale can throw; an exception or a null result falls
                    // back to the default locale.
                    try {
                        locale = Sdk.getApplicationContext().getResources().getConfiguration().locale;
                    }
                    catch (Exception exception) {
                        locale = null;
                    }
                    if (locale == null) {
                        locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    }
                    // English in the US yields "en_US"; a locale with no country gives "en_".
                    extInfo.put(locale.getLanguage() + "_" + locale.getCountry());
                    String extInfoString = extInfo.toString();
                    Intrinsics.checkNotNullExpressionValue(extInfoString, "extInfoArray.toString()");
                    bundle.putString("device_session_id", IndexingManager.getDeviceSessionId());
                    bundle.putString("extinfo", extInfoString);
                    request.parameters = bundle;
                    // Blocks until the request finishes, so the calling thread waits on the
                    // network.
                    JsonObject response = request.executeAndWait().jsonObject;
                    AtomicBoolean appIndexingEnabled = IndexingManager.appIndexingEnabled;
                    boolean isEnabled = true;
                    // Indexing is enabled only when a response exists and its
                    // is_app_indexing_enabled field reads true; a null response, a missing field
                    // or a false value disables it.
                    if (response != null) {
                        boolean flag;
                        try {
                            flag = response.getBoolean("is_app_indexing_enabled");
                        }
                        catch (Exception exception) {
                            flag = false;
                        }
                        if (!flag) {
                            isEnabled = false;
                        }
                    } else {
                        isEnabled = false;
                    }
                    appIndexingEnabled.set(isEnabled);
                    // When indexing is disabled the device session id is dropped; when it is
                    // enabled the view indexer, if one is set, is scheduled.
                    if (!IndexingManager.appIndexingEnabled.get()) {
                        IndexingManager.deviceSessionId = null;
                    } else {
                        ViewIndexer viewIndexer = IndexingManager.viewIndexer;
                        if (viewIndexer != null) {
                            viewIndexer.schedule();
                        }
                    }
                    // Clears the checking flag once the outcome has been stored.
                    IndexingManager.checkingSession = false;
                    return;
                }
                catch (Throwable throwable) {
                    CrashShield.handleThrowable(IndexingManager.class, throwable);
                    return;
                }
            }
            case 8: {
                WorkQueue.WorkItem workItem = (WorkQueue.WorkItem)this.b;
                WorkQueue queue = WorkQueue.INSTANCE;
                // Runs the queued item directly on the current thread.
                workItem.perform();
                return;
            }
            case 9: {
                Registrar registrar = (Registrar)this.b;
                Object lock = Registrar.lock;
                registrar.refresh(false);
                return;
            }
        }
        // Default branch: gets the fragment's view model and launches its tooltip initialisation
        // coroutine in that view model's scope.
        BisuHomeFragment fragment = (BisuHomeFragment)this.b;
        int zero = BisuHomeFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BisuHomeViewModel model = fragment.getViewModel();
        model.getClass();
        CoroutineLaunchKt.launch(ViewModelScopes.scopeOf(model), null, 0, new InitTooltipContinuation(model, null), 3);
    }
}
