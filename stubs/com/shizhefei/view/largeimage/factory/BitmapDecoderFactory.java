/*
 * Stand-in for LargeImageView (com.shizhefei.view.largeimage), written from the app's callers:
 * the source of the image a LargeImageView shows.
 */
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {

    /** A decoder of parts of the image. */
    BitmapRegionDecoder made() throws IOException;
}
