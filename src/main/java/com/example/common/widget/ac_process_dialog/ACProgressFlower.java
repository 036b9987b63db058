/*
 * A titleless loading dialog whose content is a 100dp square custom view on a transparent window.
 * The view draws a translucent dark rounded square with twelve petal lines around its centre. A
 * Runnable posted every 80 ms advances a step counter and redraws, and each petal's opacity
 * depends on how far it trails the current step. The animation runs only while the view is
 * attached to a window. Instances come from Builder.build, because the constructor is private.
 */
package com.example.common.widget.ac_process_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.common.utils.ViewUtil;

/**
 * 加载中的对话框：深色圆角方块里一圈花瓣，亮起的花瓣依次转动
 */
public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Context context) {
        super(context);
        // Window features must be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FlowerView flowerView = new FlowerView(context);
        int size = ViewUtil.dp2px(context, 100);
        setContentView(flowerView, new ViewGroup.LayoutParams(size, size));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded square drawn by FlowerView
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(mContext);
        }
    }

    /**
     * 12 片花瓣，每 80ms 前进一片，越早亮起的越暗
     */
    private static class FlowerView extends View {
        private static final int PETAL_COUNT = 12;
        private static final long FRAME_DELAY = 80;

        private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mPetalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();
        /**
         * Index of the brightest petal, cycling through 0..11.
         */
        private int mStep;

        private final Runnable mTick = new Runnable() {
            @Override
            public void run() {
                // The modulo wraps the step, so 11 is followed by 0.
                mStep = (mStep + 1) % PETAL_COUNT;
                invalidate();
                // The Runnable reposts itself, so the loop continues until removeCallbacks runs in
                // onDetachedFromWindow.
                postDelayed(this, FRAME_DELAY);
            }
        };

        FlowerView(Context context) {
            super(context);
            mBackgroundPaint.setColor(0xCC000000);
            mPetalPaint.setColor(Color.WHITE);
            mPetalPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Removing first avoids a second concurrent loop if the view is attached again while a
            // tick is still pending.
            removeCallbacks(mTick);
            postDelayed(mTick, FRAME_DELAY);
        }

        @Override
        protected void onDetachedFromWindow() {
            removeCallbacks(mTick);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth();
            float height = getHeight();
            float size = Math.min(width, height);
            mRect.set(0, 0, width, height);
            // The corner radius is a tenth of the shorter side, 10px for a 100px square.
            canvas.drawRoundRect(mRect, size / 10, size / 10, mBackgroundPaint);

            float cx = width / 2;
            float cy = height / 2;
            // Petals run from 12% to 30% of the shorter side out from the centre, that is 12px to
            // 30px for 100px.
            float inner = size * 0.12f;
            float outer = size * 0.3f;
            mPetalPaint.setStrokeWidth(size * 0.05f);
            for (int i = 0; i < PETAL_COUNT; i++) {
                // 当前一片最亮，往前依次变暗
                int age = (mStep - i + PETAL_COUNT) % PETAL_COUNT;
                // Alpha drops by 200/12 per step of age in integer maths; for example, with mStep
                // 3, petal 3 (age 0) gets 255, petal 9 (age 6) gets 155 and petal 4 (age 11) gets
                // 72.
                mPetalPaint.setAlpha(255 - age * 200 / PETAL_COUNT);
                canvas.save();
                // Rotating the canvas lets every petal be drawn as the same vertical line above
                // the centre; save and restore undo the rotation before the next petal.
                canvas.rotate(i * 360f / PETAL_COUNT, cx, cy);
                canvas.drawLine(cx, cy - inner, cx, cy - outer, mPetalPaint);
                canvas.restore();
            }
        }
    }
}
