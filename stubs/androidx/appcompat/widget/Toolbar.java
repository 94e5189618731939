// Stand-in for AndroidX's toolbar: just its menu view and its menu host.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.OverflowPresenter;

/**
 * A plain object; AndroidX's Toolbar is a ViewGroup.
 */
public final class Toolbar {
    public final MenuView H = new MenuView();
    public final MenuHost B0 = new MenuHost();

    public static final class MenuView {
        public OverflowPresenter n0;
    }

    public static final class MenuHost {
        // The MenuProviderEntry of each provider.
        public Object M = new CopyOnWriteArrayList();
    }
}
