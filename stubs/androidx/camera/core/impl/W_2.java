// Stand-in for CameraX's read-only options bundle.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class W_2 {
    public final Map options;

    private W_2(Map options) {
        this.options = options;
    }

    public static W_2 a(U_2 config) {
        return new W_2(Collections.unmodifiableMap(new HashMap(config.options)));
    }
}
