// Stand-in for ZXingLite's CodeUtils (not served by Maven Central here): decodes a QR code in a picture
// with zxing core.
package com.king.zxing.util;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.DecodeFormatManager;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** The QR code's text, or null when the picture holds none. */
    public static String parseQRCode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    DecodeFormatManager.QR_CODE_HINTS).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
