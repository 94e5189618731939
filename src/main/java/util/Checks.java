/*
 * Throws IllegalStateException with the message when the condition is false.
 */
package util;

public final class Checks {
    public static void checkState(String message, boolean z) {
        if (!z) {
            throw new IllegalStateException(message);
        }
    }
}
