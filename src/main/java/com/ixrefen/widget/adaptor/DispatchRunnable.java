/*
 * Runs one of two fixed tasks, chosen by the constructor used: refreshing an image in
 * MessageAdapter, or one upload attempt for a transport context. The upload task first runs a
 * guarded step on the event store. It then uploads when a network is connected, or gives the guard
 * a delayed-retry task when offline. A GuardException reschedules the same context with the index
 * plus one, and the supplied completion runnable runs whatever the outcome.
 */
package com.ixrefen.widget.adaptor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.ImageView;

import app.eventstore.EventStore;

import app.scheduling.DelayedRetryTask;
import app.scheduling.SchedulerRuntime;

import synchronization.GuardException;
import synchronization.TaskRunner;

import java.util.Objects;

import transport.TransportContext;

public final class DispatchRunnable implements Runnable {
    // Selects which task run performs.
    public final int kind;
    public final Object extra;
    public final Object owner;
    public final int index;
    public final Object payload;

    /**
     * Sets kind 0 and stores the adapter, row index, handler and image view for updateImage.
     */
    public DispatchRunnable(MessageAdapter messageAdapter, int i, Handler handler, ImageView imageView) {
        this.kind = 0;
        this.owner = messageAdapter;
        this.index = i;
        this.extra = handler;
        this.payload = imageView;
    }

    /**
     * Sets kind 1 and stores the completion runnable in payload, which run calls last.
     */
    public DispatchRunnable(SchedulerRuntime schedulerRuntime, TransportContext transportContext, int i, Runnable runnable) {
        this.kind = 1;
        this.owner = schedulerRuntime;
        this.extra = transportContext;
        this.index = i;
        this.payload = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                MessageAdapter.updateImage((MessageAdapter) this.owner, this.index, (Handler) this.extra, (ImageView) this.payload);
                return;
            }
            default: {
                SchedulerRuntime schedulerRuntime = (SchedulerRuntime) this.owner;
                TransportContext transportContext = (TransportContext) this.extra;
                int i = this.index;
                Runnable runnable = (Runnable) this.payload;
                Objects.requireNonNull(schedulerRuntime);
                try {
                    TaskRunner taskRunner = schedulerRuntime.guard;
                    EventStore eventStore = schedulerRuntime.eventStore;
                    Objects.requireNonNull(eventStore);
                    taskRunner.runGuarded(new com.lantefen.bexandroidsdk.ui.activities.otp.c_2(3, eventStore));
                    // A null active network and one that exists but is not connected are both
                    // treated as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) schedulerRuntime.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        schedulerRuntime.guard.runGuarded(new DelayedRetryTask(schedulerRuntime, transportContext, i));
                    } else {
                        schedulerRuntime.performUpload(transportContext, i);
                    }
                } catch (GuardException unused) {
                    // The work scheduler gets the next index, so a failure at index 2 schedules
                    // index 3.
                    schedulerRuntime.workScheduler.schedule(transportContext, i + 1);
                } finally {
                    // Placed in finally so the completion callback runs after an upload, after the
                    // offline path, after a GuardException, and also when any other exception
                    // escapes.
                    runnable.run();
                }
                return;
            }
        }
    }
}
