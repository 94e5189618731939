/*
 * Base for fragments. It keeps the host link, gives callers the attached activity or fails, and
 * receives activity results.
 */
package fragments;

import activity.HostActivity;

import android.content.Intent;

public abstract class FragmentNode {
    public FragmentHost host;

    public final HostActivity requireActivity() {
        // A null host and a host with no activity both count as detached.
        HostActivity activity = this.host == null ? null : this.host.hostActivity;
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
