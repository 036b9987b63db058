/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner.ConvenientBanner), written
 * from the app's callers: a ViewPager with one page per data item, made by the holders of the
 * creator, that loops and can turn the page by itself at an interval (paused while touched).
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    /** With more than one page the adapter repeats the pages this many times, to loop both ways. */
    private static final int LOOP_COPIES = 1000;

    private final ViewPager mViewPager;
    private CBViewHolderCreator mCreator;
    private List<T> mDatas = new ArrayList<>();
    private long mTurningTime;
    private boolean mTurning;

    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mTurning && mDatas.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, mTurningTime);
            }
        }
    };

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mDatas.size() > 1 ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int index = position % mDatas.size();
            Holder<T> holder = (Holder<T>) mCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), index, mDatas.get(index));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per item of datas, each made by a new holder from the creator. */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mViewPager.setAdapter(mAdapter);
        // 从中间开始，向左向右都能循环
        mViewPager.setCurrentItem(mDatas.size() > 1 ? mDatas.size() * (LOOP_COPIES / 2) : 0, false);
        return this;
    }

    /** Turns to the next page every autoTurningTime ms. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        removeCallbacks(mTurnRunnable);
        mTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mTurnRunnable, autoTurningTime);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurnRunnable);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTurning) {
            removeCallbacks(mTurnRunnable);
            postDelayed(mTurnRunnable, mTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mTurnRunnable);
            postDelayed(mTurnRunnable, mTurningTime);
        }
    }
}
