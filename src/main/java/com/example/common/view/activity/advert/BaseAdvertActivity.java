package com.example.common.view.activity.advert;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.common.R;
import com.example.common.R2;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.view.activity.BaseActivity;

/**
 * Base of an advert (splash) screen: an image with a skip button that counts down the seconds.
 * The advert ends when the count reaches zero or the user taps skip; onAdvertEnd then runs once.
 */
public abstract class BaseAdvertActivity<T extends BasePresenter> extends BaseActivity<T> {

    private static final int COUNT_DOWN_SECONDS = 3;

    @BindView(R2.id.iv_ad)
    ImageView mIvAd;
    @BindView(R2.id.tv_skip)
    TextView mTvSkip;

    private CountDownTimer mCountDownTimer;
    private boolean mAdvertEnded;

    /**
     * What follows the advert, e.g. opening the main screen.
     */
    protected abstract void onAdvertEnd();

    @Override
    protected int getContentViewId() {
        return R.layout.common_activity_base_advert;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAdvert();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mTvSkip.setText(getString(R.string.common_base_advert_count_down_btn, COUNT_DOWN_SECONDS));
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the label reads 3, 2, 1.
                mTvSkip.setText(getString(R.string.common_base_advert_count_down_btn, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                endAdvert();
            }
        };
        mCountDownTimer.start();
    }

    private void endAdvert() {
        if (mAdvertEnded) {
            return;
        }
        mAdvertEnded = true;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        onAdvertEnd();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }
}
