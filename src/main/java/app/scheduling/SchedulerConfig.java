/*
 * Abstract retry policy: subclasses supply a clock and a map of per-TransportKey budgets, each
 * with base delay, maximum delay and job constraints, and backoffDelay turns a budget into the
 * next wait.
 */
package app.scheduling;

import java.util.Map;
import java.util.Set;

import eb.Clock;
import sa.TransportKey;

public abstract class SchedulerConfig {

    public static abstract class Budget {

        public static abstract class Builder {
        }

        public abstract long getBaseDelay();

        public abstract Set<JobConstraint> getConstraints();

        public abstract long getMaxDelay();
    }

    public enum JobConstraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract Clock getClock();

    public abstract Map<TransportKey, Budget> getValues();

    // Grows the base delay by powers of 3 per attempt, bounded below by the time left and above by the maximum delay.
    public final long backoffDelay(TransportKey transportKey, long time, int attempt) {
        long delta = time - getClock().a();
        Budget budget = getValues().get(transportKey);
        long baseDelay = budget.getBaseDelay();
        int exponent = attempt - 1;
        // Attempt 1 gives exponent 0, so the log of 0 makes the ratio non-positive and the factor
        // 1, leaving the base delay; base 1000 at attempt 2 gives factor log 10000 / log 1000 =
        // 4/3, about 1333.
        double max = Math.max(1.0d, Math.log((double) 10000) / Math.log((double) ((baseDelay > 1 ? baseDelay : 2) * exponent)));
        return Math.min(Math.max((long) (Math.pow(3.0d, (double) exponent) * ((double) baseDelay) * max), delta), budget.getMaxDelay());
    }
}
