/*
 * Mutable builder state: a type code, a values map that starts empty, and a clock.
 */
package config;

import java.util.HashMap;

public final class SchedulerConfigBuilder {
    public int type;
    public Object values = new HashMap();
    public Object clock;

    public SchedulerConfigBuilder(int type) {
        this.type = type;
    }
}
