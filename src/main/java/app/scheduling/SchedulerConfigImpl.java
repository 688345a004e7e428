/*
 * Value implementation of SchedulerConfig that stores a clock and a budget map and bases equality,
 * hashing and its string form on exactly those two fields.
 */
package app.scheduling;

import java.util.Map;

import eb.Clock;
import sa.TransportKey;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final Clock clock;
    public final Map<TransportKey, SchedulerConfig.Budget> values;

    @Override // app.scheduling.SchedulerConfig
    public final Clock getClock() {
        return this.clock;
    }

    @Override // app.scheduling.SchedulerConfig
    public final Map<TransportKey, SchedulerConfig.Budget> getValues() {
        return this.values;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SchedulerConfig and compares through its getters, so a different subclass
        // returning equal clock and values counts as equal.
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        if (!this.clock.equals(schedulerConfig.getClock()) || !this.values.equals(schedulerConfig.getValues())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies the clock hash, XORed with 1000003, by 1000003 and XORs in the values hash;
        // int overflow simply wraps.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.d("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }

    public SchedulerConfigImpl(Clock clock, Map<TransportKey, SchedulerConfig.Budget> values) {
        // Clock is checked first, so when both are null the message is Null clock; both arguments
        // are stored as the given references.
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }
}
