/*
 * Holds one shared type-4 handler around null profiles, which tests check by identity.
 */
package ranges;

import app.platform.MultiHandler;

public final class RangeDefaults {
    // For devices that report no dynamic range profiles.
    public static final MultiHandler FALLBACK = new MultiHandler(4, new ProfilesAdapter(null));
}
