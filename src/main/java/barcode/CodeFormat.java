/*
 * Each name goes to ZXing's BarcodeFormat.valueOf, so it must match a constant there.
 */
package barcode;

public enum CodeFormat {
    EAN_13,
    UPC_A
}
