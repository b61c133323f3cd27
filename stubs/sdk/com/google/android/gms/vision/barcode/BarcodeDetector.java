// Stand-in for Google Mobile Vision's BarcodeDetector (com.google.android.gms:play-services-vision,
// not served): reads the barcodes of a frame's NV21 luminance with ZXing; one barcode a frame.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;

public class BarcodeDetector extends Detector<Barcode> {
    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector() {
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        ByteBuffer buffer = frame.getGrayscaleImageData();
        Frame.Metadata metadata = frame.getMetadata();
        if (buffer == null || metadata.getWidth() <= 0 || metadata.getHeight() <= 0) {
            return barcodes;
        }
        byte[] data = new byte[buffer.remaining()];
        buffer.duplicate().get(data);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, metadata.getWidth(), metadata.getHeight(),
                    0, 0, metadata.getWidth(), metadata.getHeight(), false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // The format stored is ZXing's enum ordinal, not one of Mobile Vision's Barcode format
            // constants.
            barcodes.append(0, new Barcode(result.getBarcodeFormat().ordinal(), result.getText()));
        } catch (ReaderException | IllegalArgumentException e) {
            // no barcode in this frame
        } finally {
            reader.reset();
        }
        return barcodes;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The formats argument is ignored, so every format ZXing's MultiFormatReader reads is
         * tried, whereas Mobile Vision limits detection to the formats given.
         */
        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
