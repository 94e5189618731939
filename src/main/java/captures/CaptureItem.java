/*
 * Empty class with no state, so instances differ only by identity.
 */
package captures;

public final class CaptureItem {
}
