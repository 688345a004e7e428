/*
 * Task that first hands its events to the scheduler's c.F0 and then calls c.I to schedule the
 * transport context; the stored delay is relative and becomes absolute only at run time.
 */
package app.scheduling;

import db.TaskRunner;
import va.TransportContext;

public final class PersistAndScheduleTask implements TaskRunner.Task {
    public final Iterable events;
    public final long nextCallTime;
    public final TransportContext pack;
    public final SchedulerRuntime store;

    @Override // db.TaskRunner.Task
    public final Object execute() {
        SchedulerRuntime schedulerRuntime = this.store;
        Iterable iterable = this.events;
        TransportContext transportContext = this.pack;
        long delay = this.nextCallTime;
        schedulerRuntime.c.F0(iterable);
        // Adds the current g.a() reading to the delay: g.a() of 1000 and delay 500 give 1500.
        schedulerRuntime.c.I(schedulerRuntime.g.a() + delay, transportContext);
        return null;
    }

    public PersistAndScheduleTask(SchedulerRuntime schedulerRuntime, Iterable iterable, TransportContext transportContext, long delay) {
        this.store = schedulerRuntime;
        this.events = iterable;
        this.pack = transportContext;
        this.nextCallTime = delay;
    }
}
