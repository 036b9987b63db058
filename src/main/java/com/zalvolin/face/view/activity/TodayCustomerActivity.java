/*
 * Shows a pull-to-refresh, pageable list of customer rows for one shop, fetched by
 * TodayCustomerPresenter with the routed type and shopId. initData loads the first page, a
 * pull-down restarts at page 1 and a pull-up asks for mPageNum. Each response comes back through
 * fillTodayCustomerList, which merges the rows, ends the refresh spinners and moves mPageNum on
 * after a full page. Tapping a row opens the customer detail route for that row.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CustomerInfoAdapter;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.enums.CustomerDetailType;
import com.zalvolin.face.enums.CustomerType;
import com.zalvolin.face.presenter.ITodayCustomerPresenter;
import com.zalvolin.face.presenter.impl.TodayCustomerPresenter;

@Route(path = "/app/activity/today_customer")
public class TodayCustomerActivity extends BaseActivity<TodayCustomerPresenter> implements ITodayCustomerPresenter.IView {
    /**
     * Filled from the launching Intent extra of the same name; it chooses the title in initView
     * and is sent with every list request.
     */
    @Autowired
    int type;
    @Autowired
    int shopId;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Next page to request, starting at 1; fillTodayCustomerList advances it only after a full
     * page of mPageSize rows.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    private CustomerInfoAdapter mAdapter;

    @Override
    protected TodayCustomerPresenter createPresenter() {
        return new TodayCustomerPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the two known customer types set a title; any other value keeps whatever title the
        // title bar already has.
        switch (type) {
            case CustomerType.REACH_CUSTOMER:
                titleBar.setTitleText("今日到店顾客");
                break;
            case CustomerType.NEARBY_CUSTOMER:
                titleBar.setTitleText("今日周边顾客");
                break;
            default:
                break;
        }
        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mAdapter = new CustomerInfoAdapter(this, CustomerInfoAdapter.TODAY);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayout.VERTICAL, 0, false));
        mRecyclerView.setAdapter(mAdapter);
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
        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    // The 10000 ms delay makes the footer close on its own after ten seconds if no
                    // response arrives; fillTodayCustomerList closes it sooner.
                    refreshLayout.finishLoadmore(10000);
                    mPresenter.getTodayCustomerList(mPageNum, mPageSize, type, shopId);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    refreshLayout.finishRefresh(10000);
                    // Resetting before the request makes a pull-down fetch page 1 again, whatever
                    // page load-more had reached.
                    mPageNum = 1;
                    mPresenter.getTodayCustomerList(mPageNum, mPageSize, type, shopId);
                }
            }
        });
        mAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<CustomerInfoBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, CustomerInfoBean bean, int position) {
                // The detail screen always gets CustomerDetailType.TODAY, whichever customer type
                // this list shows.
                ARouter.getInstance().build("/app/activity/customer_detail")
                        .withInt("shopId", shopId)
                        .withParcelable("bean", bean)
                        .withInt("type", CustomerDetailType.TODAY)
                        .navigation();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_today_customer;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getTodayCustomerList(mPageNum, mPageSize, type, shopId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void fillTodayCustomerList(PageBean<CustomerInfoBean> bean) {
        //上拉分页
        if (mRefresh != null) {
            // The no-more-data test uses the row count the adapter held before this page is
            // merged; with 40 in total and 40 rows already shown, load-more is marked exhausted.
            mRefresh.finishRefresh();
            if (bean.total_num == mAdapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();
                // After 4 s the footer is re-armed, so a later pull-up can query again.
                mRefresh.postDelayed(() -> mRefresh.resetNoMoreData(), 4000);
            } else {
                mRefresh.finishLoadmore();
            }
        }
        // Passes the page number that was requested, since mPageNum only moves on below.
        mAdapter.setWithPaging(mPageNum, mPageSize, bean.data_list);
        // Shown only while the list is empty, so a refresh that brings rows hides it again.
        findViewById(R.id.no_data).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // With mPageSize 20, a page of 20 rows bumps mPageNum from 1 to 2; a page of 7, or no
        // list, keeps it, so the next pull-up asks for the same page again.
        if (bean.data_list != null && bean.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }
}
