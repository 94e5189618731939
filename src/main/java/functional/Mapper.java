/*
 * Single-method function from one untyped object to another.
 */
package functional;

public interface Mapper {
    Object apply(Object obj);
}
