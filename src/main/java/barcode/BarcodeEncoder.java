/*
 * Encodes text into a BitGrid of the given size for one barcode format.
 */
package barcode;

import bitmatrix.BitGrid;

import java.util.Map;

public interface BarcodeEncoder {
    BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints);
}
