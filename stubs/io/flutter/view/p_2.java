// Stand-in for the Flutter engine's accessibility bridge over its root view.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class p_2 {
    // The root node's id.
    public static int y = 0;
    public View a;

    public p_2(View a) {
        this.a = a;
    }

    public AccessibilityEvent c(int nodeId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(this.a, nodeId);
        return event;
    }

    public void f(int nodeId, int eventType) {
        g(c(nodeId, eventType));
    }

    public void g(AccessibilityEvent event) {
        // Sends always; the engine's bridge first checks accessibility is enabled.
        this.a.getParent().requestSendAccessibilityEvent(this.a, event);
    }
}
