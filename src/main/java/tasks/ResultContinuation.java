/*
 * Maps an untyped input to the next PendingTask in a chain.
 */
package tasks;

public interface ResultContinuation {
    PendingTask then(Object obj);
}
