/*
 * Empty interface for the scheduler's clock, so any implementation is accepted.
 */
package clock;

public interface TimeSource {
}
