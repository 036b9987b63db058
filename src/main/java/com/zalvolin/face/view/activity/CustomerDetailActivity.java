/*
 * Shows one customer's detail: a two-line title from the injected CustomerInfoBean, two panels of
 * visit and pass-by counts, and a paged history list inside a pull-to-refresh layout. getData asks
 * the presenter for the detail and for a history page, keyed by shopId, the customer's user_id and
 * type. The presenter replies through fillCustomerDetail and fillCustomerHistory. mPageNum is
 * shared state: refresh resets it to 1, load-more reuses it, and it advances only after a full
 * page arrives.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.Spanny;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CustomerHistoryAdapter;
import com.zalvolin.face.bean.CustomerDetailBean;
import com.zalvolin.face.bean.CustomerHistoryBean;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.presenter.ICustomerDetailPresenter;
import com.zalvolin.face.presenter.impl.CustomerDetailPresenter;

/**
 * description:
 * <p>
 * 客户详情
 */
@Route(path = "/app/activity/customer_detail")
public class CustomerDetailActivity extends BaseActivity<CustomerDetailPresenter> implements ICustomerDetailPresenter.IView {

    @BindView(R.id.tv_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Holds the history rows; setWithPaging receives mPageNum and mPageSize with each page.
     */
    private CustomerHistoryAdapter mAdapter;

    /**
     * 页数
     */
    private int mPageNum = 1;

    /**
     * 每页大小
     */
    private int mPageSize = 20;

    /**
     * 客户信息
     */
    @Autowired
    CustomerInfoBean bean;
    /**
     * 商店ID
     */
    @Autowired
    int shopId;
    /**
     * 类型
     */
    @Autowired
    int type;

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_detail;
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

        Spanny titleSpanny = new Spanny();
        // The mobile number is drawn at 1.25 times size in the primary text color. The half-size
        // line breaks make a smaller gap before the phone name, which goes through
        // ValueUtil.null2Value with a fixed fallback label.
        titleSpanny.append(bean.mobile, new RelativeSizeSpan(1.25f), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)))
                .append("\n\n", new RelativeSizeSpan(0.5f))
                .append(ValueUtil.null2Value(bean.phone_name, "未知手机"));
        titleBar.setTitleText(titleSpanny);
        // The title holds line breaks, so single-line mode is turned off to show both lines.
        titleBar.getTitleView().setSingleLine(false);

        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mAdapter = new CustomerHistoryAdapter(this);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // Thin vertical divider in common_app_divider2; the 15 dp value is first converted to
        // pixels for the screen's density.
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin,
                OrientationHelper.VERTICAL, ViewUtil.dp2px(this, 15f), false));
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
                    // finishLoadmore(10000) stops the footer after 10 seconds even if no page
                    // arrives, and fillCustomerHistory stops it sooner. Load-more asks for
                    // mPageNum as it stands.
                    refreshLayout.finishLoadmore(10000);
                    mPresenter.getCustomerHistory(mPageNum, mPageSize, shopId, bean.user_id,type);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    refreshLayout.finishRefresh(10000);
                    // Resetting to page 1 before getData restarts the history from the first page,
                    // along with a new detail request.
                    mPageNum = 1;
                    getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // First load: the detail and history page 1 together.
        getData();
    }

    @Override
    public void fillCustomerDetail(CustomerDetailBean detailBean) {
        // Skips stopping the indicators if the bound view field has already been cleared.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadmore();
        }
        Spanny spanny = new Spanny();
        // Three parts: a label, the count at 2.5 times size in the primary color, and the days
        // since the last visit in the secondary color. A total_coming_count of 3 with a
        // last_coming_day_count of 5 shows "3次" and "5天前到店".
        spanny.append("累计到店").append("\n\n").append(String.format("%d次", detailBean.total_coming_count),
                new RelativeSizeSpan(2.5f), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)))
                .append("\n\n").append(String.format("%d天前到店", detailBean.last_coming_day_count),
                        new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text2)));
        tvInfo1.setText(spanny);
        Spanny spanny2 = new Spanny();
        // Same layout for the pass-by counts, taken from the round fields.
        spanny2.append("累计路过").append("\n\n").append(String.format("%d次", detailBean.total_round_count),
                new RelativeSizeSpan(2.5f), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)))
                .append("\n\n").append(String.format("%d天前路过", detailBean.last_round_day_count),
                        new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text2)));
        tvInfo2.setText(spanny2);
    }

    @Override
    public void fillCustomerHistory(PageBean<CustomerHistoryBean> dataBean) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            // When total_num equals the rows the adapter holds at this point, the footer shows no
            // more data. The reset 4000 ms later lets the user pull up again.
            if (dataBean.total_num == mAdapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.resetNoMoreData();
                    }
                }, 4000L);
            } else {
                mRefresh.finishLoadmore();
            }
        }
        mAdapter.setWithPaging(mPageNum, mPageSize, dataBean.data_list);

        // Advances only on a full page. With mPageSize at 20, a reply of 20 rows moves mPageNum
        // from 1 to 2, while 7 rows or a null list leave it at 1, so the next load-more asks for
        // that page again.
        if (dataBean.data_list != null && dataBean.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }

    private void getData() {
        // Both requests go out together with no set order between their replies, and each fill
        // method stops the refresh indicator itself.
        mPresenter.getCustomerDetail(shopId, bean.user_id, type);
        mPresenter.getCustomerHistory(mPageNum, mPageSize, shopId, bean.user_id,type);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
