/*
 * Wraps camera2 CameraCharacteristics for single-key reads. A key the device does not report gives
 * null, which lets callers choose a fallback.
 */
package camera;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsSource {
    public CameraCharacteristics characteristics;

    public CharacteristicsSource(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return this.characteristics.get(key);
    }
}
