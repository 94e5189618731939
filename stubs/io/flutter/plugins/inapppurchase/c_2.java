// Stand-in for the billing plugin's error.
package io.flutter.plugins.inapppurchase;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
