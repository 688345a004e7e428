package app.eventstore;

import transport.Event;
import transport.TransportContext;

import java.io.Closeable;

/**
 * Closeable, so whoever opens the store must close it. persist returns the stored event together
 * with its id.
 */
public interface EventStore extends Closeable{
    PersistedEvent persist(TransportContext transportContext, Event event);

    Iterable<TransportContext> getTransportContexts();

    Iterable<PersistedEventBase> loadEvents(TransportContext transportContext);

    boolean hasPendingEvents(TransportContext transportContext);

    long getNextRequestTime(TransportContext transportContext);

    void setNextRequestTime(long nextRequestWaitMillis, TransportContext transportContext);

    int getVersion();

    /**
     * Takes events as returned by loadEvents.
     */
    void markSent(Iterable<PersistedEventBase> persistedEventBases);

    void delete(Iterable<PersistedEventBase> persistedEventBases);
}
