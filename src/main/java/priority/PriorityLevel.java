/*
 * Scheduling priorities, each mapped to its own PriorityConfig in SchedulerSettings.
 */
package priority;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
