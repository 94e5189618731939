/*
 * A finished task outcome; TaskResults leaves either the result or the exception null.
 */
package tasks;

public final class PendingTask {
    public Object result;
    public Exception exception;

    public PendingTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}
