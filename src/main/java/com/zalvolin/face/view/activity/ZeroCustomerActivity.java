/*
 * Shows a pull-to-refresh, pageable list of customers for one shop, headed by a two-line title
 * built from the routed title and subTitle. Every request goes through getData to
 * ZeroCustomerPresenter.getCustomerArriveList with the current page, type, shopId and a
 * newCustomer filter that init derives. Results arrive through fillCustomerList or
 * fillCustomerArriveList; both merge the page, stop the refresh spinners and advance mPageNum
 * after a full page.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.utils.Spanny;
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
import com.zalvolin.face.presenter.IZeroCustomerPresenter;
import com.zalvolin.face.presenter.impl.ZeroCustomerPresenter;

@Route(path = "/app/activity/zero_customer")
public class ZeroCustomerActivity extends BaseActivity<ZeroCustomerPresenter> implements IZeroCustomerPresenter.IView {
    @Autowired
    String title;
    @Autowired
    String subTitle;
    @Autowired
    int type;
    @Autowired
    int newCustomer;
    @Autowired
    int shopId;
    /**
     * Boxed so it can be null: init leaves it null when newCustomer is MONTH and otherwise copies
     * newCustomer.
     */
    private Integer localNewCustomer;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Next page to request, starting at 1; a pull-down resets it and a full page advances it.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    private CustomerInfoAdapter mAdapter;

    //本周
    public static final int WEEK = 1;
    //本月
    public static final int MONTH = 2;

    @Override
    protected ZeroCustomerPresenter createPresenter() {
        return new ZeroCustomerPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected void init() {
        super.init();
        // Example: newCustomer 1 (WEEK) gives localNewCustomer 1, while 2 (MONTH) leaves it null,
        // which getData then sends as is.
        if (newCustomer != MONTH) {
            localNewCustomer = newCustomer;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Spanny spanny = new Spanny();
        // The title is drawn 1.25 times larger in common_app_text1; a null or empty subTitle
        // leaves the title alone on one line.
        spanny.append(title, new RelativeSizeSpan(1.25f), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)));
        if (!TextUtils.isEmpty(subTitle)) {
            // The two newlines are drawn at half size, making the gap before subTitle smaller than
            // two full lines; setSingleLine(false) below lets them break the title.
            spanny.append("\n\n", new RelativeSizeSpan(0.5f))
                    .append(subTitle);
        }
        titleBar.setTitleText(spanny);
        titleBar.getTitleView().setSingleLine(false);
        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mAdapter = new CustomerInfoAdapter(this, CustomerInfoAdapter.REACH);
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
                    // The 10000 ms delay closes the footer on its own after ten seconds if no
                    // response arrives.
                    refreshLayout.finishLoadmore(10000);
                    getData(type);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    refreshLayout.finishRefresh(10000);
                    // Resetting before getData makes a pull-down refetch page 1.
                    mPageNum = 1;
                    getData(type);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_zero_customer;
    }

    @Override
    protected void initData() {
        super.initData();
        getData(type);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void fillCustomerList(PageBean<CustomerInfoBean> bean) {
        //上拉分页
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            // Compares total_num with the rows held before this page is added; for example, total
            // 20 with 20 shown marks load-more exhausted.
            if (bean.total_num == mAdapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();
                // The footer is re-armed after 4 s so pull-up can query again.
                mRefresh.postDelayed(() -> mRefresh.resetNoMoreData(), 4000);
            } else {
                mRefresh.finishLoadmore();
            }
        }
        mAdapter.setWithPaging(mPageNum, mPageSize, bean.data_list);
        // Shown only while the list is empty, so a refresh that brings rows hides it again.
        findViewById(R.id.no_data).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // With mPageSize 20, a full page of 20 moves mPageNum from 1 to 2; a shorter or missing
        // list keeps it, so the next pull-up repeats that page.
        if (bean.data_list != null && bean.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }

    /**
     * Same paging as fillCustomerList, but it leaves the no_data view as it is.
     */
    @Override
    public void fillCustomerArriveList(PageBean<CustomerInfoBean> bean) {
        //上拉分页
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            if (bean.total_num == mAdapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();
                mRefresh.postDelayed(() -> mRefresh.resetNoMoreData(), 4000);
            } else {
                mRefresh.finishLoadmore();
            }
        }
        mAdapter.setWithPaging(mPageNum, mPageSize, bean.data_list);
        if (bean.data_list != null && bean.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }

    /**
     * The parameter is always the type field at each call site; localNewCustomer may be null here.
     */
    private void getData(int type) {
        //零到店
        mPresenter.getCustomerArriveList(mPageNum, mPageSize, type, localNewCustomer, shopId);
    }
}
