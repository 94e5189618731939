/*
 * Receives menu changes, and answers item selections with a boolean.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu);

    boolean onMenuItemSelected(MenuItem menuItem);
}
