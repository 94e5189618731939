/*
 * Wraps one MenuProvider as an entry in a toolbar's provider list.
 */
package fragments;

public final class MenuProviderEntry {
    public MenuProvider provider;

    public MenuProviderEntry(MenuProvider provider) {
        this.provider = provider;
    }
}
