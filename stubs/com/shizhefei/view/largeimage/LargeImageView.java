/*
 * Stand-in for LargeImageView (com.shizhefei.view.largeimage.LargeImageView), written from the
 * app's callers: shows the whole image of a BitmapDecoderFactory at the view's width, decoded in
 * strips so that a tall image stays drawable; dragging and flinging scroll it, pinching zooms
 * (1x to 4x).
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the factory's image into full-width strips, sampled down by powers of two toward the
 * view's width, and draws them scaled to that width times the zoom; drag, fling and pinch move the
 * scroll position, which is always clamped to the scaled image. The library's LargeImageView loads
 * tiles on demand off the main thread, but this stub decodes every strip at once on the calling
 * thread, in setImage and whenever the width changes.
 */
public class LargeImageView extends View {

    /** Height of a decoded strip, kept below the largest bitmap a canvas can draw. */
    private static final int STRIP_HEIGHT = 2048;
    private static final float MAX_ZOOM = 4f;

    private BitmapDecoderFactory mFactory;
    private int mImageWidth;
    private int mImageHeight;
    /** Decoded strips and where each lies in the image. */
    private final List<Bitmap> mStrips = new ArrayList<>();
    private final List<Rect> mStripRects = new ArrayList<>();
    private int mDecodedForWidth;
    private float mZoom = 1f;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF mDst = new RectF();
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollToClamped(getScrollX() + (int) distanceX, getScrollY() + (int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mScroller.fling(getScrollX(), getScrollY(), (int) -velocityX, (int) -velocityY,
                        0, maxScrollX(), 0, maxScrollY());
                postInvalidateOnAnimation();
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * detector.getScaleFactor()));
                float factor = zoom / mZoom;
                mZoom = zoom;
                // 以两指中点为中心缩放
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                scrollToClamped((int) ((getScrollX() + fx) * factor - fx), (int) ((getScrollY() + fy) * factor - fy));
                invalidate();
                return true;
            }
        });
    }

    /** Shows the image of the factory. */
    public void setImage(BitmapDecoderFactory factory) {
        mFactory = factory;
        mZoom = 1f;
        mDecodedForWidth = 0;
        scrollTo(0, 0);
        decode();
        invalidate();
    }

    private void decode() {
        mStrips.clear();
        mStripRects.clear();
        int width = getWidth();
        if (mFactory == null || width <= 0) {
            return;
        }
        try {
            BitmapRegionDecoder decoder = mFactory.made();
            mImageWidth = decoder.getWidth();
            mImageHeight = decoder.getHeight();
            // 不必比视图宽度更清晰：按 2 的幂缩小
            int sample = 1;
            while (mImageWidth / (sample * 2) >= width) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            int stripSource = STRIP_HEIGHT * sample;
            for (int top = 0; top < mImageHeight; top += stripSource) {
                Rect rect = new Rect(0, top, mImageWidth, Math.min(mImageHeight, top + stripSource));
                Bitmap strip = decoder.decodeRegion(rect, options);
                if (strip != null) {
                    mStrips.add(strip);
                    mStripRects.add(rect);
                }
            }
            decoder.recycle();
            mDecodedForWidth = width;
        } catch (IOException | RuntimeException e) {
            Log.e("LargeImageView", "cannot decode the image", e);
            mStrips.clear();
            mStripRects.clear();
        }
    }

    /** View pixels per image pixel. */
    private float scale() {
        return mImageWidth <= 0 ? 0 : getWidth() * mZoom / mImageWidth;
    }

    private int maxScrollX() {
        return Math.max(0, (int) (mImageWidth * scale()) - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, (int) (mImageHeight * scale()) - getHeight());
    }

    private void scrollToClamped(int x, int y) {
        scrollTo(Math.max(0, Math.min(maxScrollX(), x)), Math.max(0, Math.min(maxScrollY(), y)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mFactory != null && w != mDecodedForWidth) {
            decode();
        }
        scrollToClamped(getScrollX(), getScrollY());
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollToClamped(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            handled = mGestureDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = scale();
        for (int i = 0; i < mStrips.size(); i++) {
            Rect rect = mStripRects.get(i);
            mDst.set(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale);
            canvas.drawBitmap(mStrips.get(i), null, mDst, mPaint);
        }
    }
}
