/*
 * Holds the overflow popup, which stays null until it is assigned.
 */
package widget;

import menu.MenuPopup;

public final class OverflowPresenter {
    public MenuPopup overflowPopup;
}
