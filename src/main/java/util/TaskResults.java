/*
 * Builds finished PendingTasks: forResult leaves the exception null, and forException leaves the
 * result null.
 */
package util;

import tasks.PendingTask;

public final class TaskResults {
    public static PendingTask forResult(Object obj) {
        return new PendingTask(obj, null);
    }

    public static PendingTask forException(Exception e) {
        return new PendingTask(null, e);
    }
}
