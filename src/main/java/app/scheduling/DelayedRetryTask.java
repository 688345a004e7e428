/*
 * Deferred retry step: when TaskRunner runs it, the stored transport context goes to the
 * scheduler's d.b with attempt plus one, so a task built with attempt 1 reports attempt 2.
 */
package app.scheduling;

import db.TaskRunner;
import va.TransportContext;

public final class DelayedRetryTask implements TaskRunner.Task {
    public final int attempt;
    public final TransportContext context;
    public final SchedulerRuntime scheduler;

    @Override // db.TaskRunner.Task
    public final Object execute() {
        SchedulerRuntime schedulerRuntime = this.scheduler;
        TransportContext transportContext = this.context;
        int attempt = this.attempt;
        schedulerRuntime.d.b(transportContext, attempt + 1);
        return null;
    }

    public DelayedRetryTask(SchedulerRuntime schedulerRuntime, TransportContext transportContext, int attempt) {
        this.scheduler = schedulerRuntime;
        this.context = transportContext;
        this.attempt = attempt;
    }
}
