/*
 * Holds one untyped value: a map from who to fragment for findByWho, though tests also store a
 * bridge handle or null here.
 */
package store;

import fragments.FragmentNode;

import java.util.Map;

public final class StateStore {
    public Object value;

    public StateStore(Object value) {
        this.value = value;
    }

    // For a lookup, `value` is a Map from each fragment's who to the fragment.
    public FragmentNode findByWho(String who) {
        // An unknown who gives null, and a value that is not a map throws ClassCastException.
        return (FragmentNode) ((Map) this.value).get(who);
    }
}
