/*
 * Stand-in for LargeImageView (com.shizhefei.view.largeimage), written from the app's callers:
 * an image read from a stream. The stream is read once, when first needed, and closed; its bytes
 * are kept so that the image can be decoded again when the view changes size.
 */
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamBitmapDecoderFactory implements BitmapDecoderFactory {

    private InputStream mInputStream;
    private byte[] mBytes;

    public InputStreamBitmapDecoderFactory(InputStream inputStream) {
        mInputStream = inputStream;
    }

    private byte[] bytes() throws IOException {
        if (mBytes == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                int n;
                while ((n = mInputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                mInputStream.close();
            }
            mBytes = out.toByteArray();
            mInputStream = null;
        }
        return mBytes;
    }

    @Override
    public BitmapRegionDecoder made() throws IOException {
        byte[] bytes = bytes();
        return BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, false);
    }
}
