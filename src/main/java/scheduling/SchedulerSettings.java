/*
 * Bundles a clock with a map from each PriorityLevel to its PriorityConfig.
 */
package scheduling;

import clock.TimeSource;

import java.util.Map;

public final class SchedulerSettings {
    public TimeSource clock;
    public Map values;

    public SchedulerSettings(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
