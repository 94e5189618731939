/*
 * Collects a type code, job flags and two delays, then build turns the current values into a
 * PriorityConfig.
 */
package widget;

import java.util.Set;

import scheduling.PriorityConfig;

public final class ConfigValueBuilder {
    public int type;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public ConfigValueBuilder(int type) {
        this.type = type;
    }

    /**
     * Unset fields give zero delays and null flags, and the flags set is passed on, not copied.
     */
    public PriorityConfig build() {
        return new PriorityConfig(this.delta, this.maxAllowedDelay, this.flags);
    }
}
