/*
 * Callback2 declares a single no-argument onEvent notification method.
 */
package app.event;

public interface EventListeners {

    interface Callback2 {

        void onEvent();
    }
}
