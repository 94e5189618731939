/*
 * Callback given one untyped result, such as a ResultRecord.
 */
package activity;

public interface ResultCallback {
    void onResult(Object obj);
}
