package app.eventstore;

import metrics.Destination;
import metrics.EventRecord;

/**
 * Notified per delivered event by database id, and once more through onComplete.
 */
public interface EventCallback {
    void onEventDelivered(long eventDbId, EventRecord.Payload eventPayload, String errorMessage);
    void onComplete();
    Destination getDestination();
}
