/*
 * Timing for one priority: a delta, a maximum allowed delay and a set of job flags, stored as
 * given without checks.
 */
package scheduling;

import java.util.Set;

public final class PriorityConfig {
    public long delta;
    public long maxAllowedDelay;
    public Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
