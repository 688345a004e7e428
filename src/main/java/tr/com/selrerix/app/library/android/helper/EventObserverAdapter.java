/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, passing each changed value
 * straight to the callback.
 */
package tr.com.selrerix.app.library.android.helper;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserverAdapter<T> implements Observer<T> {

    public final Function1<T, Unit> callback;

    public EventObserverAdapter(final Function1<T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(T value) {
        this.callback.invoke(value);
    }
}
