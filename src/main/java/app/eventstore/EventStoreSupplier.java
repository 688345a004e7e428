package app.eventstore;

import supply.ValueSupplier;

/**
 * Always supplies StoreDefaults.DEFAULT.
 */
public final class EventStoreSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        return StoreDefaults.DEFAULT;
    }

    /**
     * The single instance is created when Holder is first used.
     */
    public static final class Holder {
        public static final EventStoreSupplier INSTANCE = new EventStoreSupplier();
    }
}
