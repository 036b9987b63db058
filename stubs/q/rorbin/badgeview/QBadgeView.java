/*
 * Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView), written from the app's callers: a red
 * badge with white text (a plain dot for empty text) over the top-right corner of the view it is
 * bound to. bindTarget puts the target and the badge together in a frame where the target was.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private static final int BADGE_COLOR = 0xffe84e40;

    private View mTarget;
    private String mText;
    private boolean mExact;
    private float mTextSize;
    private float mOffsetX;
    private float mOffsetY;
    private boolean mShowShadow = true;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        mTextSize = px(11, TypedValue.COMPLEX_UNIT_SP);
        mOffsetX = px(1, TypedValue.COMPLEX_UNIT_DIP);
        mOffsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
        mBadgePaint.setColor(BADGE_COLOR);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        ViewParent parent = target.getParent();
        if (!(parent instanceof ViewGroup)) {
            throw new IllegalStateException("the badge's target must have a parent");
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // 目标原来的位置换成一个 FrameLayout，里面放目标和角标
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        group.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        group.addView(frame, index, lp);
        mTarget = target;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 与目标一样大
        if (mTarget != null) {
            setMeasuredDimension(mTarget.getMeasuredWidth(), mTarget.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        mOffsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mText = badgeText;
        setVisibility(badgeText == null ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    /** Hides at once; the stand-in has no animation. */
    @Override
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    /** The text drawn: numbers over 99 become "99+" unless exact. */
    private String shownText() {
        // With exact mode off, any all-digit text given to setBadgeText is shortened here: "100"
        // shows as "99+", while "0099" loses its zeros only for the length check ("99") and is
        // drawn as "0099". The BadgeView library applies its "99+" rule in setBadgeNumber and
        // draws setBadgeText's text as given.
        if (!mExact && mText.matches("\\d+") && mText.replaceFirst("^0+", "").length() > 2) {
            return "99+";
        }
        return mText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText == null) {
            return;
        }
        if (mShowShadow) {
            mBadgePaint.setShadowLayer(px(1, TypedValue.COMPLEX_UNIT_DIP), 0, px(1, TypedValue.COMPLEX_UNIT_DIP), 0x55000000);
        } else {
            mBadgePaint.clearShadowLayer();
        }
        float right = getWidth() - mOffsetX;
        float top = mOffsetY;
        if (mText.isEmpty()) {
            float radius = px(4, TypedValue.COMPLEX_UNIT_DIP);
            canvas.drawCircle(right - radius, top + radius, radius, mBadgePaint);
            return;
        }
        String text = shownText();
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float padding = mTextSize * 0.4f;
        float height = fm.descent - fm.ascent + padding;
        float width = Math.max(height, mTextPaint.measureText(text) + 2 * padding);
        mRect.set(right - width, top, right, top + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBadgePaint);
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
