/*
 * Single-method callback that prepares a menu.
 */
package fragments;

public interface MenuProvider {
    void onPrepareMenu();
}
