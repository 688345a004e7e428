/*
 * String-keyed publish and subscribe: each event name maps to a concurrent queue of listeners, and
 * emit calls them in registration order on the caller's thread, returning the bus for chaining.
 * registerOnce wraps a listener in OnceListener, which removes itself before delegating, and
 * unregister accepts either the wrapper or the original listener.
 */
package event;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventBus {

    public interface Listener {
        void call(Object... args);
    }

    public ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap<>();

    public EventBus emit(String event, Object... args) {
        ConcurrentLinkedQueue<Listener> listeners = this.listeners.get(event);

        if (listeners != null) {
            // Iteration over ConcurrentLinkedQueue is weakly consistent, so a OnceListener
            // removing itself mid-loop does not break it; a listener added during emit may or may
            // not be called.
            for (Listener listener : listeners) {
                listener.call(args);
            }
        }
        return this;
    }

    public final void unregister(String event, Listener listener) {
        ConcurrentLinkedQueue<Listener> listeners = this.listeners.get(event);

        if (listeners != null) {
            Iterator<Listener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                Listener _listener = iterator.next();
                // Removes only the first match, so a listener registered twice needs two calls;
                // matching the delegate lets a once-listener be removed by its original reference.
                if ((listener.equals(_listener) || (_listener instanceof OnceListener && listener.equals(((OnceListener) _listener).delegate)))) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    public final void register(String event, Listener listener) {
        ConcurrentLinkedQueue<Listener> listeners = this.listeners.get(event);

        if (listeners == null) {
            listeners = new ConcurrentLinkedQueue<>();
            // If another thread installed a queue first, that queue is used so neither thread's
            // listener is lost.
            ConcurrentLinkedQueue<Listener> existing = this.listeners.putIfAbsent(event, listeners);
            if (existing != null) {
                listeners = existing;
            }
        }

        listeners.add(listener);

    }

    public final void registerOnce(String event, Listener listener) {
        register(event, new OnceListener(event, listener));
    }

    public final class OnceListener implements Listener {
        public final String event;
        public final Listener delegate;

        public OnceListener(String event, Listener delegate) {
            this.event = event;
            this.delegate = delegate;
        }

        @Override
        public final void call(Object... args) {
            // Removal comes before the delegate runs, so an emit of the same event from inside the
            // delegate does not call it again.
            unregister(event, this);
            delegate.call(args);
        }
    }
}
