/*
 * Flags attached to a PriorityConfig; DEVICE_IDLE is the only one.
 */
package scheduling;

public enum JobFlag {
    DEVICE_IDLE
}
