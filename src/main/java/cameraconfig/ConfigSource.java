/*
 * Supplies a U_2 options bundle on demand.
 */
package cameraconfig;

import androidx.camera.core.impl.U_2;

public interface ConfigSource {
    U_2 getConfig();
}
