/*
 * Builds black-and-white QR code bitmaps with ZXing and wraps bitmaps as drawables.
 */
package com.example.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmap 的生成与转换
 */
public class BitmapUtil {
    /**
     * 二维码图片的边长（像素）
     */
    private static final int QR_CODE_SIZE = 500;

    private BitmapUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 把 content 编码成黑白二维码，content 为空或编码失败时返回 null
     */
    public static Bitmap createQRCodeBitmap(String content) {
        if (content == null || content.length() == 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets content outside Latin-1 be encoded. Margin 1 keeps the quiet zone around the
        // code one module wide.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE, hints);
        } catch (WriterException e) {
            return null;
        }
        // Width and height come from the matrix itself, and every later step uses them.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are laid out row by row. With width 500, cell (3, 2) lands at index 2 *
                // 500 + 3 = 1003.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the array holds one row after another with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Drawable bitmap2Drawable(Context context, Bitmap bitmap) {
        // Passing the Resources lets the drawable take the screen density into account.
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
