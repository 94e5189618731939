// Stand-in for CameraX's config.
package androidx.camera.core.impl;

import java.util.Map;

import store.ConfigUpdateListener;

public final class D_2 {
    public final Map options;

    public D_2(Map options) {
        this.options = options;
    }

    public void B(ConfigUpdateListener listener) {
        for (Object option : this.options.keySet()) {
            listener.onOption(option);
        }
    }
}
