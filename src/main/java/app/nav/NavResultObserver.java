/*
 * Waits for each resume of the given entry, then checks its SavedStateHandle for the stored key,
 * passes any non-null value to the callback and removes the key, so a value is not delivered again
 * on a later resume.
 */
package app.nav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import k4.j;

import tp.l_2;

/* Delivers and clears a pending result for the key when the entry resumes. */
public final class NavResultObserver implements LifecycleEventObserver {
    public final j navBackStackEntry;
    public final String key;
    public final l_2 onResult;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events are ignored, and the check runs again on every resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (((SavedStateHandle) this.navBackStackEntry.l.getValue()).a.containsKey(this.key)) {
                Object result = ((SavedStateHandle) this.navBackStackEntry.l.getValue()).a.get(this.key);
                // A key stored with a null value is not passed on, but it is still removed below.
                if (result != null) {
                    this.onResult.invoke(result);
                }
                SavedStateHandle savedStateHandle = (SavedStateHandle) this.navBackStackEntry.l.getValue();
                String key = this.key;
                savedStateHandle.a.remove(key);
                // Any live data removed for the key is also detached from the handle.
                SavedStateHandle.SavingStateLiveData removedLiveData = (SavedStateHandle.SavingStateLiveData) savedStateHandle.c.remove(key);
                if (removedLiveData != null) {
                    removedLiveData.detach();
                }
                savedStateHandle.d.remove(key);
            }
        }
    }

    public NavResultObserver(j navBackStackEntry, String key, l_2 onResult) {
        this.navBackStackEntry = navBackStackEntry;
        this.key = key;
        this.onResult = onResult;
    }
}
