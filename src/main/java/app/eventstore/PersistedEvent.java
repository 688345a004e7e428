package app.eventstore;

import transport.Event;
import transport.TransportContext;

/**
 * Immutable value type with non-null context and event. eventId is not checked.
 */
public final class PersistedEvent extends PersistedEventBase {
    public final long eventId;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(
            long eventId,
            TransportContext transportContext,
            Event event) {
        this.eventId = eventId;
        // Rejecting null here lets equals and hashCode dereference these fields without checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final Event getEvent() {
        return event;
    }
    @Override
    public final long getEventId() {
        return eventId;
    }
    @Override
    public final TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PersistedEventBase with the same id, context and event counts as equal.
        if (o instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase) o;
            return (this.eventId == that.getEventId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 multiply-XOR mix as EventStoreConfig, with the long id folded to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((eventId >>> 32) ^ eventId);
        h *= 1000003;
        h ^= transportContext.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.d("PersistedEvent{id=").append(eventId)
                .append(", transportContext=").append(transportContext)
                .append(", event=").append(event)
                .append("}").toString();
    }
}
