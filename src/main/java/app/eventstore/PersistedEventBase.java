package app.eventstore;

import transport.Event;
import transport.TransportContext;

/**
 * PersistedEvent's equals and hashCode rely on these three getters.
 */
public abstract class PersistedEventBase {
    public abstract TransportContext getTransportContext();

    public abstract long getEventId();

    public abstract Event getEvent();
}
