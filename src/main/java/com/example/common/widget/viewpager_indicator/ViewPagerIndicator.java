/*
 * Lays out one TextView tab per title in a horizontal row and keeps the row in step with a
 * ViewPager through a page change listener. Page scroll callbacks go to scroll(), which stores
 * position and offset, scrolls the row when tabs overflow and invalidates. dispatchDraw then hands
 * that slot to the rule listener, and page selection goes to highlight(), which restyles every
 * tab. Tab width is fixed in onMeasure as total width divided by the visible count, and scrolling
 * and the rule both wait until that width is known.
 */
package com.example.common.widget.viewpager_indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.common.R;
import com.example.common.widget.viewpager_indicator.draw_rule.OnDrawRuleListener;

import java.util.List;

/**
 * ViewPager 的标签栏：每个标题一个标签，点标签翻到对应页；选中的标签用高亮颜色和字号，
 * 选中标记由 OnDrawRuleListener 画出并随翻页滑动。
 * 一屏放 visible_tab_count 个标签（未设时全部标签平分宽度），标签更多时跟随当前页横向滚动
 */
public class ViewPagerIndicator extends LinearLayout {

    /**
     * Zero or less means every tab shares the width equally and the row never scrolls.
     */
    private int mVisibleTabCount;
    private int mTextColorNormal;
    private int mTextColorHighlight;
    private float mTextSizeNormal;
    private float mTextSizeHighlight;
    private int mItemPadding;

    private final Paint mRulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDrawRuleListener mOnDrawRuleListener;

    private ViewPager mViewPager;
    /**
     * Set in onMeasure, and zero before the first measure.
     */
    private int mTabWidth;
    /** 当前页与翻页偏移，决定选中标记的位置 */
    private int mPosition;
    /**
     * The page fraction from 0 to 1 toward the next page, as reported by onPageScrolled.
     */
    private float mPositionOffset;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            scroll(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            highlight(position);
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, defStyleAttr, 0);
        try {
            float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
            mVisibleTabCount = a.getInt(R.styleable.ViewPagerIndicator_visible_tab_count, 0);
            mTextColorNormal = a.getColor(R.styleable.ViewPagerIndicator_text_color_normal, ContextCompat.getColor(context, R.color.common_app_text2));
            mTextColorHighlight = a.getColor(R.styleable.ViewPagerIndicator_text_color_highlight, ContextCompat.getColor(context, R.color.common_app_gradient1));
            mTextSizeNormal = a.getDimension(R.styleable.ViewPagerIndicator_text_size_normal, defaultSize);
            // The highlighted size defaults to the normal size, so only the colour changes unless
            // it is set.
            mTextSizeHighlight = a.getDimension(R.styleable.ViewPagerIndicator_text_size_highlight, mTextSizeNormal);
            mItemPadding = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_item_padding, 0);
        } finally {
            a.recycle();
        }
        mRulePaint.setColor(mTextColorHighlight);
    }

    /**
     * 按顺序为每个标题建一个标签，替换原有标签；标题可以是多行的 Spanned
     */
    public void addTitles(List<? extends CharSequence> titles) {
        // This runs before the null check, so null titles leave no tabs.
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding);
            tab.setTextColor(mTextColorNormal);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeNormal);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            // The width of 0 is replaced by the computed tab width in onMeasure.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        }
        // Restyles the new tabs for the pager's current page, or for page 0 when there is no
        // pager.
        highlight(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    public void setOnDrawRuleListener(OnDrawRuleListener listener) {
        mOnDrawRuleListener = listener;
        invalidate();
    }

    /**
     * 跟随 viewPager 翻页，并翻到第 position 页
     */
    public void setViewPager(ViewPager viewPager, int position) {
        // Detaches from the previous pager so its page changes no longer reach this indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.setCurrentItem(position);
        // State is set directly, since setCurrentItem on the page already shown need not report a
        // selection or a scroll.
        highlight(position);
        scroll(position, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count > 0) {
            int visible = mVisibleTabCount > 0 ? mVisibleTabCount : count;
            // Integer division: 1080px over 4 visible tabs gives 270px, while over 7 tabs it gives
            // 154px and leaves 2px unused at the end.
            mTabWidth = MeasureSpec.getSize(widthMeasureSpec) / visible;
            for (int i = 0; i < count; i++) {
                // Widths are written before super.onMeasure so LinearLayout measures each tab at
                // that width.
                getChildAt(i).getLayoutParams().width = mTabWidth;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reapplies the stored position once the size, and so the tab width, is known, which
        // corrects both the scroll and the rule.
        scroll(mPosition, mPositionOffset);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the rule is painted over the tabs.
        super.dispatchDraw(canvas);
        if (mOnDrawRuleListener != null && getChildCount() > 0 && mTabWidth > 0) {
            // Example: position 1, offset 0.5 and width 270 give left 405, halfway between tabs 1
            // and 2.
            float left = (mPosition + mPositionOffset) * mTabWidth;
            mOnDrawRuleListener.onDrawRule(canvas, mRulePaint, left, left + mTabWidth, getHeight());
        }
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast relies on every child being a tab added by addTitles, and a position
            // outside the tabs leaves none highlighted.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? mTextColorHighlight : mTextColorNormal);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mTextSizeHighlight : mTextSizeNormal);
        }
    }

    /**
     * 记下选中标记的位置；标签多于一屏时，当前页超过倒数第二个可见位置后整体左移
     */
    private void scroll(int position, float offset) {
        mPosition = position;
        mPositionOffset = offset;
        int count = getChildCount();
        if (mVisibleTabCount > 0 && count > mVisibleTabCount && mTabWidth > 0) {
            // Example with 6 tabs, 4 visible and width 270: maxScroll is 540 and anchor is 2, so
            // page 3 scrolls to 270, page 5 to 810 clamped to 540, and page 0 to 0.
            int maxScroll = (count - mVisibleTabCount) * mTabWidth;
            // 当前页之后还留一个标签可见（只显示一个时就是当前页）
            int anchor = Math.max(mVisibleTabCount - 2, 0);
            float target = (position + offset - anchor) * mTabWidth;
            scrollTo((int) Math.max(0, Math.min(maxScroll, target)), 0);
        }
        // Invalidates even without scrolling so the rule follows the page.
        invalidate();
    }
}
