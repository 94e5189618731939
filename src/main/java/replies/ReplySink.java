/*
 * Accepts one reply to a message, and the reply may be null.
 */
package replies;

public interface ReplySink {
    void reply(Object obj);
}
