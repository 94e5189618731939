/*
 * Links a fragment to its HostActivity, which may be null.
 */
package fragments;

import activity.HostActivity;

public class FragmentHost {
    public HostActivity hostActivity;

    public FragmentHost(HostActivity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
