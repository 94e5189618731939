/*
 * Pairs a type code with a value: type 0 holds a W_2 options snapshot, and other types hold a
 * bridge handle.
 */
package activity;

import androidx.camera.core.impl.W_2;

import bridge.BridgeHandle;

public final class ConfigHolder {
    public int type;
    public Object value;

    public ConfigHolder(W_2 config) {
        this.type = 0;
        this.value = config;
    }

    public ConfigHolder(BridgeHandle handle, int type) {
        this.type = type;
        this.value = handle;
    }
}
