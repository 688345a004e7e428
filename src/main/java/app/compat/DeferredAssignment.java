/*
 * Runnable that writes the stored value into the owner's target field when run, so the assignment
 * can be queued for later.
 */
package app.compat;

public final class DeferredAssignment implements java.lang.Runnable {

    public final ActivityTracker.LifecycleCallbacks owner;
    public final java.lang.Object value;

    public DeferredAssignment(ActivityTracker.LifecycleCallbacks owner, java.lang.Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        owner.target = value;
    }
}
