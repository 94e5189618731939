// Stand-in for CameraX's mutable options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class U_2 {
    public final Map options = new HashMap();

    public static U_2 b() {
        return new U_2();
    }
}
