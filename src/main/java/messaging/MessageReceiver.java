/*
 * Handles an untyped message and answers through the given ReplySink.
 */
package messaging;

import replies.ReplySink;

public interface MessageReceiver {
    void onMessage(Object obj, ReplySink reply);
}
