/*
 * On ON_DESTROY hands the stored observer to navBackStackEntry.h.c and ignores every other event;
 * it holds only the two fields set in its constructor.
 */
package app.nav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import k4.j;

/* Stops the result observer once the entry is destroyed. */
public final class LifecycleObserverRemover implements LifecycleEventObserver {
    public final j navBackStackEntry;
    public final LifecycleEventObserver observer;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.navBackStackEntry.h.c(this.observer);
        }
    }

    /**
     * The observer argument must be a NavResultObserver, though the field keeps it as a
     * LifecycleEventObserver.
     */
    public LifecycleObserverRemover(j navBackStackEntry, NavResultObserver observer) {
        this.navBackStackEntry = navBackStackEntry;
        this.observer = observer;
    }
}
