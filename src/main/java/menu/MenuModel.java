/*
 * Empty class, so a menu is passed around only by reference.
 */
package menu;

public final class MenuModel {
}
