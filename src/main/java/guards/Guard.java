/*
 * Throws a NullPointerException with no message when given null.
 */
package guards;

public final class Guard {
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }
}
