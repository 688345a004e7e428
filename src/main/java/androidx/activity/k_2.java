/*
 * Runnable that carries one integer kind and one target object, and on run performs the single
 * deferred action chosen by that kind on the target. Actions include back-press dispatch, locale
 * sync, toolbar menu refresh, registering a Room multi-instance invalidation callback, starting a
 * work timer, scanning view texts, choosing and starting a balloon animation, setting a pager's
 * offscreen limit and capping a list height. The constructor fixes the pair and run casts the
 * target to the type its kind expects, so a mismatched pair fails with ClassCastException. Every
 * case from 0 to 12 returns or throws, so any other kind falls through to the filters view update
 * at the end.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w0_2;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import appcompatimpl.CompatDelegate;

import presentation.base.BaseBottomSheetFragment;

import app.binding.ButtonRecyclerTextBinding;

import checks.Intrinsics;

import com.skydoves.balloon.Balloon;

import crashshield.CrashShield;

import errors.NoBranchMatchedException;

import helpers.Checks;
import helpers.EnumOrdinals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import roomdb.CallbackDatabase;
import roomdb.InvalidationService;
import roomdb.InvalidationTracker;
import roomdb.MultiInstanceClient;

import sdkinternal.DeferredUpdater;

import sensitive.SensitiveViews;

import tr.com.selrerix.app.bisu.presentation.screen.category.BisuCategoriesFragment;
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog;
import tr.com.selrerix.app.bisu.presentation.widget.FiltersView;

import viewscan.ViewObserver;
import viewscan.ViewScanner;
import viewscan.ViewTexts;

import viewutil.AppEventUtil;

import worklog.WorkLogger;

import workmodel.WorkId;

import worktimer.DelayTimer;

public final class k_2
implements Runnable {

    /**
     * Selects the branch of run; 0 to 12 have their own cases and any other value means the
     * filters update.
     */
    public final int a_5;
    /**
     * Target of the action; its runtime type must match what the branch for a_5 casts it to.
     */
    public final Object b;

    public k_2(int kind, Object object) {
        this.a_5 = kind;
        this.b = object;
    }

    @Override
    public final void run() {
        // Only the balloon branch assigns this; staying null means no animation is started.
        Animation animation = null;
        switch (this.a_5) {
            // Hands the deferred back press to the dispatcher stored as the target.
            case 0: {
                ((OnBackPressedDispatcher)this.b).b();
                return;
            }
            case 1: {
                CompatDelegate.syncLocales((Context)this.b);
                return;
            }
            case 2: {
                ((Toolbar)this.b).invalidateMenu();
                return;
            }
            case 3: {
                ((w0_2)this.b).a();
                return;
            }
            case 4: {
                Checks.consume(this.b);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 5: {
                MultiInstanceClient client = (MultiInstanceClient)this.b;
                Intrinsics.checkNotNullParameter(client, "this$0");
                // Registration and observer attachment share one try, so a remote failure skips
                // adding the observer.
                try {
                    InvalidationService service = client.service;
                    // With no bound service yet there is nothing to register with, so the runnable
                    // ends quietly.
                    if (service == null) return;
                    // The id returned by the service is kept on the client for later calls that
                    // identify this instance.
                    client.clientId = service.registerCallback(client.callback, client.name);
                    InvalidationTracker tracker = client.invalidationTracker;
                    InvalidationTracker.Observer observer = client.observer;
                    // The observer is a late-initialised property; reaching here before it is set
                    // throws instead of adding null.
                    if (observer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("observer");
                        throw null;
                    }
                    tracker.addObserver(observer);
                    return;
                }
                catch (RemoteException exception) {
                    // Remote failures are logged under the ROOM tag and swallowed, leaving the
                    // client unregistered.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", exception);
                    return;
                }
            }
            case 6: {
                CallbackDatabase database = (CallbackDatabase)this.b;
                Intrinsics.checkNotNullParameter(database, "this$0");
                database.getClass();
                throw null;
            }
            case 7: {
                androidx.work.impl.background.systemalarm.c_2 commandHandler = (androidx.work.impl.background.systemalarm.c_2)this.b;
                // Zero marks work not yet started; setting it to 1 here makes a repeated run take
                // the already-started path and log instead.
                if (commandHandler.g == 0) {
                    commandHandler.g = 1;
                    WorkLogger.get().debug(androidx.work.impl.background.systemalarm.c_2.m, "onAllConstraintsMet for " + commandHandler.c);
                    // Only when this call returns true is a delay timer armed; otherwise c() is
                    // invoked directly at the end.
                    if (commandHandler.d.d.g(commandHandler.l, null)) {
                        DelayTimer timer = commandHandler.d.c;
                        WorkId workId = commandHandler.c;
                        // Under the timer's lock the old timer for this id is stopped before the
                        // new one is stored, so each id holds at most one pending expiry and one
                        // listener.
                        synchronized (timer.lock) {
                            WorkLogger.get().debug(DelayTimer.TAG, "Starting timer for " + workId);
                            timer.stopTimer(workId);
                            DelayTimer.ExpiryRunnable expiryRunnable = new DelayTimer.ExpiryRunnable(timer, workId);
                            timer.timers.put(workId, expiryRunnable);
                            timer.listeners.put(workId, commandHandler);
                            ((Handler)timer.executor.handler).postDelayed(expiryRunnable, 600000L);
                            return;
                        }
                    }
                    commandHandler.c();
                    return;
                }
                WorkLogger.get().debug(androidx.work.impl.background.systemalarm.c_2.m, "Already started work for " + commandHandler.c);
                return;
            }
            case 8: {
                ViewScanner scanner = (ViewScanner)this.b;
                HashMap scanners = ViewScanner.scanners;
                // Once the crash guard has flagged the scanner class, scanning is skipped
                // entirely.
                if (CrashShield.isObjectCrashing(ViewScanner.class)) return;
                try {
                    Intrinsics.checkNotNullParameter(scanner, "this$0");
                    try {
                        int marker = AppEventUtil.marker;
                        View rootView = AppEventUtil.getRootView(scanner.activityReference.get());
                        Activity activity = scanner.activityReference.get();
                        // Both the root view and the activity must still be available; either
                        // missing ends the scan.
                        if (rootView == null) return;
                        if (activity == null) return;
                        for (View view : (ArrayList<View>)ViewTexts.collectViews(rootView)) {
                            // Views marked sensitive are never read or observed.
                            if (SensitiveViews.isSensitive(view)) continue;
                            String text = ViewTexts.getText(view);
                            // Text length must be from 1 to 300 inclusive; an empty text or one of
                            // 301 characters is not observed.
                            if (text.length() > 0 && text.length() <= 300) {
                                HashSet observedIds = ViewObserver.observedIds;
                                String localClassName = activity.getLocalClassName();
                                Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                // Each qualifying view is attached with its root and the
                                // activity's local class name as context.
                                ViewObserver.Companion.attach(view, rootView, localClassName);
                            }
                        }
                        return;
                    }
                    catch (Exception exception) {
                        // failures while scanning the view tree are ignored
                        return;
                    }
                }
                catch (Throwable throwable) {
                    // Anything escaping the inner handler is reported to the crash guard, which
                    // can then flag the class.
                    CrashShield.handleThrowable(ViewScanner.class, throwable);
                    return;
                }
            }
            case 9: {
                DeferredUpdater.update((DeferredUpdater)this.b);
                return;
            }
            case 10: {
                Balloon balloon = (Balloon)this.b;
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                Balloon.a_2 builder = balloon.b;
                int animationRes = builder.R;
                // Integer.MIN_VALUE means no explicit animation resource was set, so one is
                // derived from the animation type ordinal; for example type 2 with direction
                // ordinal 3 yields balloon_shake_left.
                if (animationRes == Integer.MIN_VALUE) {
                    int animationType = EnumOrdinals.ordinal(builder.Q);
                    // Ordinal 1 is the heartbeat style; with h set the direction ordinal picks
                    // top, bottom, right or left, otherwise the centered variant is used.
                    if (animationType == 1) {
                        Balloon.a_2 heartbeatBuilder = balloon.b;
                        if (heartbeatBuilder.h) {
                            switch (EnumOrdinals.ordinal(heartbeatBuilder.n)) {
                                case 0: {
                                    animationRes = R.anim.balloon_heartbeat_top;
                                    break;
                                }
                                case 1: {
                                    animationRes = R.anim.balloon_heartbeat_bottom;
                                    break;
                                }
                                case 2: {
                                    animationRes = R.anim.balloon_heartbeat_right;
                                    break;
                                }
                                case 3: {
                                    animationRes = R.anim.balloon_heartbeat_left;
                                    break;
                                }
                                default: {
                                    // A direction ordinal outside 0 to 3 cannot map to a resource
                                    // and throws.
                                    throw new NoBranchMatchedException();
                                }
                            }
                        } else {
                            animationRes = R.anim.balloon_heartbeat_center;
                        }
                        animation = AnimationUtils.loadAnimation(balloon.a_5, animationRes);
                    } else if (animationType == 2) {
                        switch (EnumOrdinals.ordinal(balloon.b.n)) {
                            case 0: {
                                animationRes = R.anim.balloon_shake_top;
                                break;
                            }
                            case 1: {
                                animationRes = R.anim.balloon_shake_bottom;
                                break;
                            }
                            case 2: {
                                animationRes = R.anim.balloon_shake_right;
                                break;
                            }
                            case 3: {
                                animationRes = R.anim.balloon_shake_left;
                                break;
                            }
                            default: {
                                throw new NoBranchMatchedException();
                            }
                        }
                        animation = AnimationUtils.loadAnimation(balloon.a_5, animationRes);
                    } else if (animationType == 3) {
                        animationRes = R.anim.balloon_fade;
                        animation = AnimationUtils.loadAnimation(balloon.a_5, animationRes);
                    } else if (animationType == 4) {
                        // Ordinal 4 loads nothing, and any ordinal not handled here also leaves
                        // the animation null.
                        balloon.b.getClass();
                    }
                } else {
                    // An explicit resource bypasses all type and direction logic.
                    animation = AnimationUtils.loadAnimation(balloon.a_5, animationRes);
                }
                // Without a chosen animation the balloon's view is left untouched.
                if (animation == null) return;
                balloon.c.b.startAnimation(animation);
                return;
            }
            case 11: {
                ViewPager2 viewPager = (ViewPager2)this.b;
                int zero = BisuCategoriesFragment.ZERO;
                Intrinsics.checkNotNullParameter(viewPager, "$this_with");
                // Keeps one page on each side of the current one created offscreen.
                viewPager.setOffscreenPageLimit(1);
                return;
            }
            case 12: {
                BaseBottomSheetFragment dialog = (BisuRepeatOrderDetailDialog)this.b;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BisuRepeatOrderDetailDialog.Companion companion = BisuRepeatOrderDetailDialog.Companion;
                View recyclerView = ((ButtonRecyclerTextBinding)dialog.getBinding()).recyclerViewProducts;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerViewProducts");
                // Caps the list at 60 percent of the screen height; a 2000 px tall display gives a
                // 1200 px cap.
                int maxHeight = (int)((float)Resources.getSystem().getDisplayMetrics().heightPixels * 0.6f);
                // Width is measured exactly at its current size (1073741824 is the EXACTLY mode)
                // and height with an unspecified spec, so the measured height is the list's full
                // content height.
                recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824), 0);
                // Takes the smaller of content height and cap; 1500 px of content on that display
                // becomes 1200, while 800 stays 800.
                recyclerView.getLayoutParams().height = Math.min(recyclerView.getMeasuredHeight(), maxHeight);
                return;
            }
        }
        // Reached only for kinds without a case above.
        FiltersView.update((FiltersView)this.b);
    }
}
