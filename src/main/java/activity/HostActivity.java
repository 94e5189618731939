/*
 * Holds the activity result registry that a fragment reaches through its host.
 */
package activity;

public final class HostActivity {
    public Object activityResultRegistry;

    public HostActivity(Object activityResultRegistry) {
        this.activityResultRegistry = activityResultRegistry;
    }
}
