/*
 * Task that, when run, passes its events to the scheduler's c.j and returns null; it schedules
 * nothing, and the Iterable is held as given until the task executes.
 */
package app.scheduling;

import db.TaskRunner;

public final class PersistEventsTask implements TaskRunner.Task {
    public final Iterable events;
    public final SchedulerRuntime store;

    @Override // db.TaskRunner.Task
    public final Object execute() {
        SchedulerRuntime schedulerRuntime = this.store;
        Iterable iterable = this.events;
        schedulerRuntime.c.j(iterable);
        return null;
    }

    public PersistEventsTask(SchedulerRuntime schedulerRuntime, Iterable iterable) {
        this.store = schedulerRuntime;
        this.events = iterable;
    }
}
