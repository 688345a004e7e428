package tr.com.selrerix.app.library.android.helper;

public final class EventObserverAdapter implements livedata.LiveDataObserverHelper.Observer {

    public final functions.Function1 callback;

    public EventObserverAdapter(final functions.Function1 callback) {
        // Not checked for null; a null callback fails only on the first change.
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
