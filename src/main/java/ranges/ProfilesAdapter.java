/*
 * Wraps a device's DynamicRangeProfiles, which is null in the shared fallback.
 */
package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class ProfilesAdapter {
    public DynamicRangeProfiles profiles;

    public ProfilesAdapter(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
