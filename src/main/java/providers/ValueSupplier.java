/*
 * Supplies an untyped value on each call to get.
 */
package providers;

public interface ValueSupplier {
    Object get();
}
