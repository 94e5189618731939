/*
 * Encodes EAN-13 barcodes with ZXing's EAN13Writer and wraps the resulting matrix in a BitGrid.
 */
package ean;

import barcode.BarcodeEncoder;
import barcode.CodeFormat;

import bitmatrix.BitGrid;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

public final class Ean13Encoder implements BarcodeEncoder {
    public int type;

    public Ean13Encoder(int type) {
        this.type = type;
    }

    @Override
    public final BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints) {
        // The format is mapped to ZXing by name, so a UPC_A request reaches EAN13Writer, which
        // accepts only EAN_13 and throws IllegalArgumentException.
        return new BitGrid(new EAN13Writer().encode(contents, BarcodeFormat.valueOf(format.name()), width, height, hints));
    }
}
