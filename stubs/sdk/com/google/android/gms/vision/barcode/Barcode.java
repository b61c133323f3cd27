// Stand-in for Google Mobile Vision's Barcode (com.google.android.gms:play-services-vision, not
// served): a barcode found in a frame, its text.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;

    public int format;
    public String rawValue;
    public String displayValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = rawValue;
    }
}
