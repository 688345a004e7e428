/*
 * Task that only schedules the transport context, calling c.I with g.a() plus the stored delay, so
 * the delay counts from when the task runs rather than when it was built.
 */
package app.scheduling;

import db.TaskRunner;
import va.TransportContext;

public final class ScheduleTask implements TaskRunner.Task {
    public final long nextCallTime;
    public final TransportContext pack;
    public final SchedulerRuntime store;

    @Override // db.TaskRunner.Task
    public final Object execute() {
        SchedulerRuntime schedulerRuntime = this.store;
        TransportContext transportContext = this.pack;
        long delay = this.nextCallTime;
        // For example, g.a() of 5000 with delay 60000 yields 65000.
        schedulerRuntime.c.I(schedulerRuntime.g.a() + delay, transportContext);
        return null;
    }

    public ScheduleTask(SchedulerRuntime schedulerRuntime, TransportContext transportContext, long delay) {
        this.store = schedulerRuntime;
        this.pack = transportContext;
        this.nextCallTime = delay;
    }
}
