/*
 * Checked exception that carries the Status explaining why a task failed.
 */
package apierrors;

import com.google.android.gms.common.api.Status;

public final class StatusException extends Exception {
    public Status status;

    public StatusException(Status status) {
        this.status = status;
    }
}
