/*
 * Reads the weight and italic style of an untyped font object, such as a FontEntry.
 */
package styles;

public interface StyleReader {
    int getWeight(Object obj);

    boolean isItalic(Object obj);
}
