package fragments;

public interface MenuProvider {
    // Prepares the provider's menu.
    void t();
}
