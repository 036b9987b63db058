/*
 * A title bar made of an inflated layout with a left button, a centred title and a right button,
 * all TextViews. The three-argument constructor reads the TitleBarView styleable and passes each
 * part through applyTextStyle, applyDrawable and applySize. It then hides any button that has
 * neither text nor a compound drawable. Clicks on either button go to the single listener stored
 * by setOnClickListener and are dropped while none is set. setRightText recomputes the right
 * button's visibility whenever its text changes.
 */
package com.example.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.utils.ViewUtil;

/**
 * 标题栏：左按钮（默认显示“返回”）、居中标题、右按钮（没有文字和图标时隐藏）。
 * 点击左右按钮回调 {@link OnClickListener}；XML 属性见 common_attrs.xml 的 TitleBarView
 */
public class TitleBarView extends RelativeLayout {

    public interface OnClickListener {
        void leftClick();

        void rightClick();
    }

    private TextView mLeftView;
    private TextView mTitleView;
    private TextView mRightView;
    /**
     * Null until setOnClickListener is called; each click checks it, so clicks before then do
     * nothing.
     */
    private OnClickListener mListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this bar and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.common_title_bar, this, true);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mLeftView = findViewById(R.id.leftLayout);
        mTitleView = findViewById(R.id.tvTitleText);
        mRightView = findViewById(R.id.rightLayout);

        // Values written in XML take precedence over values from the defStyleAttr style; when
        // attrs is null, only the style's values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView, defStyleAttr, 0);
        try {
            // getText returns null for an unset title, and setText(null) leaves the title empty.
            mTitleView.setText(a.getText(R.styleable.TitleBarView_title));
            applyTextStyle(mTitleView, a, R.styleable.TitleBarView_title_text_size,
                    R.styleable.TitleBarView_title_text_color, R.styleable.TitleBarView_title_text_bold);

            // 两个属性都没写时，左按钮就是“返回”
            if (a.hasValue(R.styleable.TitleBarView_left_text) || a.hasValue(R.styleable.TitleBarView_left_drawable)) {
                // With only left_drawable set, this is null, so an icon-only left button shows no
                // text and no default label.
                mLeftView.setText(a.getText(R.styleable.TitleBarView_left_text));
            } else {
                mLeftView.setText("返回");
            }
            applyTextStyle(mLeftView, a, R.styleable.TitleBarView_left_text_size,
                    R.styleable.TitleBarView_left_text_color, R.styleable.TitleBarView_left_text_bold);
            // Must run after the text is set, because applyDrawable adds icon padding only when
            // the text is non-empty.
            applyDrawable(mLeftView, a, R.styleable.TitleBarView_left_drawable, R.styleable.TitleBarView_left_drawable_color,
                    R.styleable.TitleBarView_left_drawable_width, R.styleable.TitleBarView_left_drawable_height);
            applySize(mLeftView, a, R.styleable.TitleBarView_left_width, R.styleable.TitleBarView_left_height);

            // The right button has no default text, so with neither right_text nor right_drawable
            // it is hidden below.
            mRightView.setText(a.getText(R.styleable.TitleBarView_right_text));
            applyTextStyle(mRightView, a, R.styleable.TitleBarView_right_text_size,
                    R.styleable.TitleBarView_right_text_color, R.styleable.TitleBarView_right_text_bold);
            applyDrawable(mRightView, a, R.styleable.TitleBarView_right_drawable, R.styleable.TitleBarView_right_drawable_color,
                    R.styleable.TitleBarView_right_drawable_width, R.styleable.TitleBarView_right_drawable_height);
            applySize(mRightView, a, R.styleable.TitleBarView_right_width, R.styleable.TitleBarView_right_height);
        } finally {
            // The finally block recycles the TypedArray even if one of the apply calls throws.
            a.recycle();
        }
        // Runs after all attributes are applied, because visibility depends on both the text and
        // the drawable.
        updateVisibility(mLeftView);
        updateVisibility(mRightView);

        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.leftClick();
                }
            }
        });
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.rightClick();
                }
            }
        });
    }

    /**
     * 左右按钮的点击回调，与 View 自身的 setOnClickListener 互不影响
     */
    public void setOnClickListener(OnClickListener listener) {
        // This overload takes TitleBarView.OnClickListener, so it does not replace View's own
        // click listener; passing null stops the callbacks.
        mListener = listener;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Changes made through this view do not recompute its visibility; only setRightText does that.
     */
    public View getRightView() {
        return mRightView;
    }

    public void setTitleText(CharSequence text) {
        mTitleView.setText(text);
    }

    /**
     * 右按钮的文字；文字为空且没有图标时右按钮隐藏
     */
    public void setRightText(CharSequence text) {
        mRightView.setText(text);
        // setText alone does not show or hide the button, so visibility is recomputed here.
        updateVisibility(mRightView);
    }

    private static void updateVisibility(TextView view) {
        boolean hasDrawable = false;
        for (Drawable drawable : view.getCompoundDrawables()) {
            // getCompoundDrawables returns the left, top, right and bottom slots; a non-null value
            // in any slot counts as an icon.
            hasDrawable |= drawable != null;
        }
        // Example: empty text with a left icon gives VISIBLE; empty text with no icons gives GONE.
        view.setVisibility(TextUtils.isEmpty(view.getText()) && !hasDrawable ? GONE : VISIBLE);
    }

    private static void applyTextStyle(TextView view, TypedArray a, int sizeIndex, int colorIndex, int boldIndex) {
        // Each setter is guarded by hasValue, so attributes left out keep the size, colour and
        // typeface from the inflated layout.
        if (a.hasValue(sizeIndex)) {
            // getDimension returns pixels, so the unit is PX; with the default sp unit the size
            // would be scaled a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, view.getTextSize()));
        }
        if (a.hasValue(colorIndex)) {
            view.setTextColor(a.getColor(colorIndex, view.getCurrentTextColor()));
        }
        if (a.hasValue(boldIndex)) {
            // A bold value of false still replaces the layout's typeface with Typeface.DEFAULT in
            // normal style.
            view.setTypeface(Typeface.DEFAULT, a.getBoolean(boldIndex, false) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * 图标画在文字左侧；宽高未设时用图标自身大小，设了颜色时着色
     */
    private static void applyDrawable(TextView view, TypedArray a, int drawableIndex, int colorIndex, int widthIndex, int heightIndex) {
        Drawable drawable = a.getDrawable(drawableIndex);
        if (drawable == null) {
            return;
        }
        // mutate gives this drawable its own state, so tinting does not affect other users of the
        // same resource; wrap lets DrawableCompat apply the tint on older platforms.
        drawable = DrawableCompat.wrap(drawable.mutate());
        if (a.hasValue(colorIndex)) {
            DrawableCompat.setTint(drawable, a.getColor(colorIndex, 0));
        }
        // An unset width or height falls back to the intrinsic size; a drawable without one
        // reports -1, which Math.max below turns into 0.
        int width = a.getDimensionPixelSize(widthIndex, drawable.getIntrinsicWidth());
        int height = a.getDimensionPixelSize(heightIndex, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        // Unlike setCompoundDrawablesWithIntrinsicBounds, this uses the bounds set just above.
        view.setCompoundDrawables(drawable, null, null, null);
        if (!TextUtils.isEmpty(view.getText())) {
            view.setCompoundDrawablePadding(ViewUtil.dp2px(view.getContext(), 4));
        }
    }

    private static void applySize(TextView view, TypedArray a, int widthIndex, int heightIndex) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (a.hasValue(widthIndex)) {
            lp.width = a.getDimensionPixelSize(widthIndex, lp.width);
        }
        if (a.hasValue(heightIndex)) {
            lp.height = a.getDimensionPixelSize(heightIndex, lp.height);
            // Both the TextView minimum and the View minimum are cleared, so a height smaller than
            // either still takes effect.
            view.setMinHeight(0);
            view.setMinimumHeight(0);
        }
        view.setLayoutParams(lp);
    }
}
