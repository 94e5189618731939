/*
 * Empty marker interface that a host opts into by implementing it.
 */
package activity;

public interface RegistryOwner {
}
