/*
 * Shows a paged list of consumption records with two filters, time scope and cost type, plus a
 * line with the total spent. The filter state (mTimeType, startDate/endDate, mType) and the paging
 * cursor mPageNum live in fields that every request reads. Each list load, dialog choice,
 * pull-to-refresh, load-more and date-range result therefore calls getCostRecordList with the same
 * full set of arguments. Choosing a filter or refreshing resets mPageNum to 1, and
 * fillCostRecordList advances it after a full page. A custom range is picked in a separate
 * date-range screen whose result arrives in onActivityResult.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.rich.library.DayTimeEntity;
import com.rich.library.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CostRecordAdapter;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.bean.KeyValueBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.enums.TimeScope;
import com.zalvolin.face.presenter.ICostRecordPresenter;
import com.zalvolin.face.presenter.impl.CostRecordPresenter;
import com.zalvolin.face.widget.dialog.TypeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 消费记录
 */
@Route(path = "/app/activity/cost_record")
public class CostRecordActivity extends BaseActivity<CostRecordPresenter> implements ICostRecordPresenter.IView {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    CostRecordAdapter adapter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Next page to request; it starts at 1 and only moves forward in fillCostRecordList.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;
    private Integer mTimeType; //null全部时间 1今天 2最近3天 3最近7天 4最近30天 5自定义
    /**
     * Bounds of a custom range in epoch millis; null means no range is sent.
     */
    private Long startDate, endDate;
    private Integer mType; //null全部类型 1短信营销 4人群画像 5短信发送失败退还

    /**
     * Both dialogs are built in initView, so the click handlers that show them rely on initView
     * having run.
     */
    TypeDialog<Integer, String> mTimeTypeDialog;
    TypeDialog<Integer, String> mCostTypeDialog;

    @Override
    protected CostRecordPresenter createPresenter() {
        return new CostRecordPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cost_record;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        //下拉刷新、上拉加载
        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        //recyclerView
        adapter = new CostRecordAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, RecyclerView.VERTICAL, 0, false));
        mRecyclerView.setAdapter(adapter);

        // A null key stands for no time filter; the other keys are TimeScope constants passed
        // straight to the presenter.
        List<KeyValueBean<Integer, String>> timeTypeList = new ArrayList<>();
        timeTypeList.add(new KeyValueBean<>(null, "全部时间"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.TODAY, "今天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.THREE, "近三天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.WEEK, "近七天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.MONTH, "近三十天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.SCOPE, "时间范围"));
        mTimeTypeDialog = new TypeDialog<>(this, new BaseRecyclerAdapter.OnRecyclerItemClickListener<KeyValueBean<Integer, String>>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, KeyValueBean<Integer, String> data, int position) {
                mPageNum = 1;
                // Marks the tapped item as selected in the dialog, even when the range screen is
                // opened and later cancelled.
                mTimeTypeDialog.adapter.selectedType = data.key;
                if (data.key != null) {
                    if (data.key == TimeScope.SCOPE) {
                        // For a custom range, mTimeType and the label stay unchanged here. They
                        // are set only when the range screen returns RESULT_OK with both dates, in
                        // onActivityResult.
                        ARouter.getInstance().build("/app/activity/date_range").navigation(CostRecordActivity.this, DATE_RANGE_REQUEST_CODE);
                    } else {
                        mTimeType = data.key;
                        tvTime.setText(data.value);
                        mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
                    }
                } else {
                    // The "全部时间" item has a null key, which is sent as no time filter, and
                    // drops an earlier range's dates.
                    mTimeType = data.key;
                    startDate = endDate = null;
                    tvTime.setText("全部时间");
                    mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
                }
                mTimeTypeDialog.dismiss();
            }
        }, timeTypeList);

        // Keys 1, 4 and 5 are sent as the cost type; the null key means all types.
        List<KeyValueBean<Integer, String>> costTypeList = new ArrayList<>();
        costTypeList.add(new KeyValueBean<>(null, "全部类型"));
        costTypeList.add(new KeyValueBean<>(1, "短信营销"));
        costTypeList.add(new KeyValueBean<>(4, "人群画像"));
        costTypeList.add(new KeyValueBean<>(5, "短信发送失败退还"));
        mCostTypeDialog = new TypeDialog<>(this, new BaseRecyclerAdapter.OnRecyclerItemClickListener<KeyValueBean<Integer, String>>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, KeyValueBean<Integer, String> data, int position) {
                mPageNum = 1;
                mType = data.key;
                mCostTypeDialog.adapter.selectedType = data.key;
                tvType.setText(data.value);
                mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
                mCostTypeDialog.dismiss();
            }
        }, costTypeList);

        // The labels start at the "all" choices, matching the null filters used by the first
        // request.
        tvTime.setText("全部时间");
        tvType.setText("全部类型");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        titleBar.setOnClickListener(new TitleBarView.OnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        //下拉刷新、上拉加载
        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    // Schedules the footer to close after ten seconds, so it stops spinning even
                    // if no answer arrives; fillCostRecordList closes it sooner.
                    refreshlayout.finishLoadmore(10000);
                    // Requests mPageNum as left by the last fill, so after a short page the same
                    // page is requested again rather than skipped.
                    mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    refreshlayout.finishRefresh(10000);
                    // A refresh starts over at page 1 with the current filters.
                    mPageNum = 1;
                    mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
    }


    @OnClick(R.id.tv_time)
    void tvTimeClick() {
        mTimeTypeDialog.showInSelect(mTimeType);
    }

    @OnClick(R.id.tv_type)
    void tvTypeClick() {
        mCostTypeDialog.showInSelect(mType);
    }

    @Override
    public void fillCostRecordList(PageBean<CostRecordBean> data) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            // When the server's total equals the rows the adapter holds at this point, the footer
            // shows no more data. After four seconds it is reset so load-more can be triggered
            // again.
            if (data.total_num == adapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();
                //4秒后恢复
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.resetNoMoreData();
                    }
                }, 4 * DateUtils.SECOND_IN_MILLIS);
            } else {
                mRefresh.finishLoadmore();
            }
        }
        // Whole amounts print without decimals and others with three, so 30.0 gives "(共消费30元)" and
        // 12.5 gives "(共消费12.500元)".
        int integer = (int) data.total_cost;
        if (data.total_cost-integer>0){
            tvTotal.setText(String.format("(共消费%.3f元)", data.total_cost));
        }else {
            tvTotal.setText(String.format("(共消费%.0f元)", data.total_cost));
        }

        adapter.setWithPaging(mPageNum, mPageSize, data.data_list);
        // Only a full page moves the cursor. With mPageSize 20, a page of 20 rows on page 1 sets
        // mPageNum to 2, while a page of 7 leaves it at 1.
        if (data.data_list != null && data.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }

    /**
     * Identifies the date-range screen's result in onActivityResult.
     */
    public static final int DATE_RANGE_REQUEST_CODE = 124;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or unrelated results, and results missing either date, leave the filters
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == DATE_RANGE_REQUEST_CODE) {
            DayTimeEntity start = data.getParcelableExtra("start");
            DayTimeEntity end = data.getParcelableExtra("end");
            if (start != null && end != null) {
                Calendar calendar1 = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                Util.setCalendarZero(calendar1);
                Util.setCalendarZero(calendar2);
                // Calendar.set(year, month, day) changes only the date fields, so the time of day
                // left by setCalendarZero carries into both timestamps.
                calendar1.set(start.year, start.month, start.day);
                calendar2.set(end.year, end.month, end.day);
                startDate = calendar1.getTimeInMillis();
                // Pushes the end bound to one second before the next day. If calendar2 sits at
                // midnight, end-day midnight plus 86,400,000 ms minus 1,000 ms gives 23:59:59 of
                // the end day.
                endDate = calendar2.getTimeInMillis() + DateUtils.DAY_IN_MILLIS - DateUtils.SECOND_IN_MILLIS;
                // Recorded only here, so the dialog's custom-range choice takes effect only after
                // a valid pick.
                mTimeType = TimeScope.SCOPE;
                tvTime.setText("自定义日期");
                mPresenter.getCostRecordList(mPageNum, mPageSize, mTimeType, startDate, endDate, mType);
            }
        }
    }
}
