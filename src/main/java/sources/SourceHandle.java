/*
 * Empty class with no state, so instances differ only by identity.
 */
package sources;

public final class SourceHandle {
}
