/*
 * Shows a paged list of message templates that can be filtered by review status and by time scope.
 * The fields mPageNum, mStatus, mTimeType, startDate and endDate hold the current query, and every
 * request to the presenter sends all of them along with mPageSize. Two TypeDialogs change the
 * status and the preset time scope. The custom date range comes back from a separate screen
 * through onActivityResult. The presenter answers in fillMessageTemplateHistoryList, which hands
 * the page to the adapter and moves mPageNum forward for load-more. Deletions arrive as EventBus
 * events, and the event subscription lasts from onCreate to onDestroy.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.rich.library.DayTimeEntity;
import com.rich.library.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MessageTemplateHistoryAdapter;
import com.zalvolin.face.bean.KeyValueBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.enums.MessageTemplateStatus;
import com.zalvolin.face.enums.TimeScope;
import com.zalvolin.face.event.MessageTemplateDeleteEvent;
import com.zalvolin.face.presenter.IMessageTemplateHistoryPresenter;
import com.zalvolin.face.presenter.impl.MessageTemplateHistoryPresenter;
import com.zalvolin.face.widget.dialog.TypeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path string; the path string and the annotation value must
 * stay identical.
 */
@Route(path = "/app/activity/message_template_history")
public class MessageTemplateHistoryActivity extends com.example.common.view.activity.BaseActivity<MessageTemplateHistoryPresenter> implements IMessageTemplateHistoryPresenter.IView {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * This is the 1-based page to request next. Filter changes, pull-to-refresh, onResume and a
     * deletion reset it to 1, and fillMessageTemplateHistoryList moves it forward after a full
     * page.
     */
    private int mPageNum = 1;
    /**
     * This is the page size for requests, and also the count that marks a page as full in
     * fillMessageTemplateHistoryList.
     */
    private int mPageSize = 20;
    /**
     * A null value comes from the "all statuses" dialog entry and is passed to the presenter
     * unchanged.
     */
    private Integer mStatus;
    /**
     * These are epoch milliseconds. onActivityResult sets them and the "all time" entry clears
     * them. Every request sends them, whatever mTimeType is.
     */
    private Long startDate;
    private Long endDate;
    /**
     * A null value means the "all time" entry; TimeScope.SCOPE is set once a custom date range has
     * been returned.
     */
    private Integer mTimeType;
    MessageTemplateHistoryAdapter adapter;
    TypeDialog<Integer, String> mCheckStatusDialog;
    TypeDialog<Integer, String> mTimeTypeDialog;

    /**
     * This code ties the date range screen's reply to the branch in onActivityResult.
     */
    public static final int DATE_RANGE_REQUEST_CODE = 124;// 日期范围

    @Override
    protected MessageTemplateHistoryPresenter createPresenter() {
        return new MessageTemplateHistoryPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_template_history;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The subscriber runs on the main thread and passes only the id to the presenter; success
     * comes back through deleteMessageTemplateSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageTemplateDeleteEvent event) {
        mPresenter.deleteMessageTemplate(event.id);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber is registered here and unregistered in onDestroy before super, so no
        // delete event reaches an activity that has been torn down.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();

        // The TaobaoHeader and ClassicsFooter are the visuals for pull-to-refresh and load-more,
        // whose listeners are set in initEvent.
        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));

        adapter = new MessageTemplateHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This decoration puts a 20 dp gap above every item, the first item included.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ViewUtil.dp2px(MessageTemplateHistoryActivity.this, 20.0F);
            }
        });
        mRecyclerView.setAdapter(adapter);

        // The key is the filter value sent to the presenter and the value is the label shown on
        // tvTime; a null key stands for "all time".
        List<KeyValueBean<Integer, String>> timeTypeList = new ArrayList<>();
        timeTypeList.add(new KeyValueBean<>(null, "全部时间"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.TODAY, "今天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.THREE, "近三天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.WEEK, "近七天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.MONTH, "近三十天"));
        timeTypeList.add(new KeyValueBean<>(TimeScope.SCOPE, "时间范围"));
        mTimeTypeDialog = new TypeDialog<>(this,
                new BaseRecyclerAdapter.OnRecyclerItemClickListener<KeyValueBean<Integer, String>>() {
                    @Override
                    public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, KeyValueBean<Integer, String> bean, int position) {
                        // Any choice restarts the list at page 1, because the result replaces the
                        // adapter's paging.
                        mPageNum = 1;
                        // Setting selectedType makes the dialog mark the chosen entry the next
                        // time it opens.
                        mTimeTypeDialog.adapter.selectedType = bean.key;
                        if(bean.key != null) {
                            // 5 = custom date range, picked in a separate screen
                            if (bean.key.intValue() == TimeScope.SCOPE) {
                                // This branch leaves mTimeType and the label unchanged. They are
                                // only set in onActivityResult, once the date range screen returns
                                // both dates with RESULT_OK.
                                ARouter.getInstance().build("/app/activity/date_range").navigation(MessageTemplateHistoryActivity.this, DATE_RANGE_REQUEST_CODE);
                            } else {
                                mTimeType = bean.key;
                                tvTime.setText(bean.value);
                                mPresenter.getMessageTemplateHistoryList(
                                        mPageNum,
                                        mPageSize,
                                        mStatus,
                                        mTimeType,
                                        startDate,
                                        endDate
                                );
                            }
                        } else {// 全部时间
                            // A null key clears the time filter, an earlier range's dates too.
                            mTimeType = bean.key;
                            startDate = endDate = null;
                            // The label is set from a literal rather than from bean.value; both
                            // read the same text in timeTypeList.
                            tvTime.setText("全部时间");
                            mPresenter.getMessageTemplateHistoryList(
                                    mPageNum,
                                    mPageSize,
                                    mStatus,
                                    mTimeType,
                                    startDate,
                                    endDate
                            );
                        }
                        // The dialog is dismissed on every branch, including when the date range
                        // screen is opened.
                        mTimeTypeDialog.dismiss();
                    }
                }, timeTypeList
        );

        // The status options; a null key means no status filter.
        List<KeyValueBean<Integer, String>> keyValueBeans = new ArrayList<>();
        keyValueBeans.add(new KeyValueBean<>(null, "全部状态"));
        keyValueBeans.add(new KeyValueBean<>(MessageTemplateStatus.NO_CHECK, "待审核"));
        keyValueBeans.add(new KeyValueBean<>(MessageTemplateStatus.SUCCESS, "审核通过"));
        keyValueBeans.add(new KeyValueBean<>(MessageTemplateStatus.FAILED, "审核不通过"));
        mCheckStatusDialog = new TypeDialog<>(this,
                new BaseRecyclerAdapter.OnRecyclerItemClickListener<KeyValueBean<Integer, String>>() {
                    @Override
                    public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, KeyValueBean<Integer, String> bean, int position) {
                        mPageNum = 1;
                        mStatus = bean.key;
                        // Setting selectedType keeps the dialog's highlight in line with mStatus
                        // for the next showInSelect.
                        mCheckStatusDialog.adapter.selectedType = bean.key;
                        tvStatus.setText(bean.value);
                        mPresenter.getMessageTemplateHistoryList(
                                mPageNum,
                                mPageSize,
                                mStatus,
                                mTimeType,
                                startDate,
                                endDate
                        );
                        mCheckStatusDialog.dismiss();
                    }
                }, keyValueBeans
        );
        // The initial labels match the null status and time filters.
        tvTime.setText("全部时间");
        tvStatus.setText("全部状态");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // titleBar belongs to the base class. The right button opens the create screen, and when
        // the user comes back, onResume reloads page 1 so the new template appears.
        titleBar.setOnClickListener(new TitleBarView.OnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                ARouter.getInstance().build("/app/activity/create_message_template").navigation();
            }
        });
        // Load-more requests whatever page fillMessageTemplateHistoryList left in mPageNum;
        // refresh starts again from page 1.
        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if(mPresenter != null) {
                    // This schedules the footer to close after 10000 ms even if no response
                    // arrives; fillMessageTemplateHistoryList closes it earlier when data comes
                    // back.
                    refreshLayout.finishLoadmore(10000);
                    mPresenter.getMessageTemplateHistoryList(
                            mPageNum,
                            mPageSize,
                            mStatus,
                            mTimeType,
                            startDate,
                            endDate
                    );
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(mPresenter != null) {
                    // Like load-more, this sets a 10000 ms limit for the header;
                    // fillMessageTemplateHistoryList calls finishRefresh as soon as a page
                    // arrives.
                    refreshLayout.finishRefresh(10000);
                    mPageNum = 1;
                    mPresenter.getMessageTemplateHistoryList(
                            mPageNum,
                            mPageSize,
                            mStatus,
                            mTimeType,
                            startDate,
                            endDate
                    );
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 on every resume, which covers the first load and a return
        // from the create or date range screens, with the filters kept.
        mPageNum = 1;
        mPresenter.getMessageTemplateHistoryList(
                mPageNum,
                mPageSize,
                mStatus,
                mTimeType,
                startDate,
                endDate
        );
    }

    @OnClick(R.id.tv_time)
    void tvTimeClick() {
        // The current filter value is passed so that the dialog opens with it selected.
        mTimeTypeDialog.showInSelect(mTimeType);
    }

    @OnClick(R.id.tv_status)
    void tvStatusClick() {
        mCheckStatusDialog.showInSelect(mStatus);
    }

    /**
     * The presenter calls this with each page of results. It updates the footer state first, then
     * the adapter.
     */
    @Override
    public void fillMessageTemplateHistoryList(PageBean<MessageTemplateBean> pb) {
        // mRefresh becomes null after unbind, so a late response skips the refresh widget but
        // still reaches the adapter.
        if(mRefresh != null) {
            mRefresh.finishRefresh();
            // The count is compared before this page is added. For example, with total 45, after
            // pages of 20 and 20 the adapter holds 40, and a 5-item reply still finishes normally.
            // The next load-more asks for page 3 again, finds 45 equal to 45, and shows no more
            // data.
            if(pb.total_num == adapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();

                // The no-more-data state is cleared after 4000 ms so that load-more can fire
                // again.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.resetNoMoreData();
                    }
                }, 4000);
            } else {
                mRefresh.finishLoadmore();
            }
        }

        // mPageNum still holds the number this page was requested with, because it only moves
        // forward on the next line.
        adapter.setWithPaging(mPageNum, mPageSize, pb.data_list);
        // Only a full page moves mPageNum forward. A page of 20 goes on to the next number, while
        // a page of 7 or null keeps the number, so load-more requests the same page again.
        if(pb.data_list != null && pb.data_list.size() == mPageSize) {
            ++mPageNum;
        }
    }

    @Override
    public void deleteMessageTemplateSuccess() {
        // After the toast, the list reloads from page 1 so the deleted template disappears.
        T.showShort("删除成功");
        mPageNum = 1;
        mPresenter.getMessageTemplateHistoryList(
                mPageNum,
                mPageSize,
                mStatus,
                mTimeType,
                startDate,
                endDate
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result or request code leaves the filters and label as they were, including
        // after the SCOPE entry was picked but the date screen was cancelled.
        if (resultCode == RESULT_OK) {
            if (requestCode == DATE_RANGE_REQUEST_CODE) {
                DayTimeEntity start = data.getParcelableExtra("start");
                DayTimeEntity end = data.getParcelableExtra("end");
                // If either extra is missing, the result is ignored with no request.
                if (start != null && end != null) {
                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    // Calendar.set(year, month, day) does not touch the time-of-day fields, so
                    // they keep whatever Util.setCalendarZero left in them.
                    Util.setCalendarZero(startCalendar);
                    Util.setCalendarZero(endCalendar);
                    startCalendar.set(start.year, start.month, start.day);
                    endCalendar.set(end.year, end.month, end.day);
                    startDate = startCalendar.getTimeInMillis();
                    // end of the last selected day
                    endDate = endCalendar.getTimeInMillis() + 1000 * 60 * 60 * 24 - 1000;
                    // Only now does the time filter switch to SCOPE, so any request that goes out
                    // before the dates arrive keeps the earlier scope.
                    mTimeType = TimeScope.SCOPE;
                    tvTime.setText("自定义日期");

                    // This request uses the current mPageNum, which this method does not reset.
                    mPresenter.getMessageTemplateHistoryList(
                            mPageNum,
                            mPageSize,
                            mStatus,
                            mTimeType,
                            startDate,
                            endDate
                    );
                }
            }
        }
    }
}
