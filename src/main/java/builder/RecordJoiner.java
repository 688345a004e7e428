package builder;

/**
 * Joins values into one record, each handed to a Consumer in turn.
 */
public final class RecordJoiner {

    /**
     * Receives the values of a record one at a time.
     */
    public interface Consumer {
        void append(Object obj);
    }
}
