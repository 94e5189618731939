/*
 * Supplies an instance on each call, and the instance may be null.
 */
package inject;

public interface InstanceSource {
    Object get();
}
