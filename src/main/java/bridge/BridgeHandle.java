/*
 * Holds one untyped target, and lookup casts it to a Map on every call, so a non-map target throws
 * ClassCastException.
 */
package bridge;

import java.util.Map;

public final class BridgeHandle {
    public Object target;

    public BridgeHandle(Object target) {
        this.target = target;
    }

    // For a lookup, `target` is a Map from each class to its instance.
    public Object lookup(Class cls) {
        return ((Map) this.target).get(cls);
    }
}
