// Stand-in for the billing plugin's disconnect callback.
package io.flutter.plugins.inapppurchase;

public interface J_2 {
    void k(c_2 error);
}
