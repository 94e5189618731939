/*
 * Empty class, so a completer is known only by its identity.
 */
package futures;

public final class FutureCompleter {
}
