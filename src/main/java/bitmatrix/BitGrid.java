/*
 * Wraps the ZXing BitMatrix that an encoder produced.
 */
package bitmatrix;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
