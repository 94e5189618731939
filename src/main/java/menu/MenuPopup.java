/*
 * Reports whether a popup is showing; a showing overflow popup stops menu preparation.
 */
package menu;

public interface MenuPopup {
    boolean isShowing();
}
