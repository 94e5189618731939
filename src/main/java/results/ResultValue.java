/*
 * Empty class, so results are compared only by identity.
 */
package results;

public final class ResultValue {
}
