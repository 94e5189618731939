/*
 * Copies options from a D_2 source into a handler's config, one option per callback.
 */
package store;

import androidx.camera.core.impl.D_2;

import app.platform.MultiHandler;

public final class ConfigUpdateListener {
    public MultiHandler handler;
    public int type;
    public D_2 config;

    public ConfigUpdateListener(MultiHandler handler, int type, D_2 config) {
        this.handler = handler;
        this.type = type;
        this.config = config;
    }

    public final void onOption(Object option) {
        // D_2.B calls this once per key and each call overwrites any existing entry, so {a=1, b=2}
        // gives two puts.
        this.handler.getConfig().options.put(option, this.config.options.get(option));
    }
}
