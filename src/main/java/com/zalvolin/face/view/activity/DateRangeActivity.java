/*
 * Lets the user pick a start day and an end day in a CalendarSelectView and returns them to the
 * caller as the start and end extras with RESULT_OK. Confirming without an end day shows a prompt
 * and keeps the screen open. The title bar's back button finishes without setting a result, so the
 * caller gets RESULT_CANCELED.
 */
package com.zalvolin.face.view.activity;

import android.content.Intent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.widget.TitleBarView;
import com.rich.library.CalendarSelectView;
import com.rich.library.ConfirmSelectDateCallback;
import com.rich.library.DayTimeEntity;
import com.zalvolin.face.R;

/**
 * description: 日历选择
 */
@Route(path = "/app/activity/date_range")
public class DateRangeActivity extends com.example.common.view.activity.BaseActivity {

    @BindView(R.id.calendar_select)
    CalendarSelectView calendarSelectView;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this,true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_calendar_select;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the result is built directly from the calendar callback.
        return null;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        calendarSelectView.setConfirmCallback(new ConfirmSelectDateCallback() {
            @Override
            public void selectSingleDate(DayTimeEntity dayTimeEntity) {

            }

            @Override
            public void selectMultiDate(DayTimeEntity dayTimeEntity, DayTimeEntity dayTimeEntity1) {
                // An end entity with day 0 counts as no end day chosen, and the method returns
                // before setResult, so a half-filled range is never sent back.
                if (dayTimeEntity1.day == 0) {
                    T.showShort("请选择结束时间");
                    return;
                }
                Intent intent = new Intent();
                // Both DayTimeEntity values travel as intent extras, so the caller reads them back
                // under the keys start and end.
                intent.putExtra("start",dayTimeEntity);
                intent.putExtra("end",dayTimeEntity1);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        titleBar.setOnClickListener(new TitleBarView.OnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

}
