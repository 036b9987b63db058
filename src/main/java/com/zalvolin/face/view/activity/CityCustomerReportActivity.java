/*
 * Shows a shop's same-city customer-flow report: a two-line title with the passed subtitle, a
 * total-customer headline and two vertical lists. The route extras shopId, subTitle and total are
 * injected before the views are built. initView formats them, and initData asks the presenter for
 * the list data by shopId. The presenter answers through fillCityCustomerInfoList, which feeds the
 * first two entries of its result to the two adapters created in initView, so initView has to run
 * before that callback.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CityCustomerReportDetailAdapter;
import com.zalvolin.face.bean.CityCustomerInfoBean;
import com.zalvolin.face.presenter.ICityCustomerReportPresenter;
import com.zalvolin.face.presenter.impl.CityCustomerReportPresenter;

import java.util.List;

/**
 * 同城总客流详情
 */
@Route(path = "/app/activity/city_customer_report")
public class CityCustomerReportActivity extends BaseActivity<CityCustomerReportPresenter> implements ICityCustomerReportPresenter.IView {
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recycler_view1)
    RecyclerView mRecyclerView1;
    CityCustomerReportDetailAdapter mAdapter1;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;
    CityCustomerReportDetailAdapter mAdapter2;

    /**
     * Supplied as a route extra and sent to the presenter in initData; it stays 0 when the extra
     * is absent.
     */
    @Autowired()
    int shopId;
    @Autowired
    String subTitle;
    /**
     * Only displayed; it is never recomputed from the fetched lists.
     */
    @Autowired
    int total;

    @Override
    protected CityCustomerReportPresenter createPresenter() {
        return new CityCustomerReportPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_city_customer_report;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        //标题
        Spanny spanny = new Spanny();
        // The title is a larger colored heading, then a half-height blank line, then subTitle as
        // plain text.
        spanny.append("同城总客流详情", new RelativeSizeSpan(1.25f), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)))
                .append("\n\n", new RelativeSizeSpan(0.5f))
                .append(subTitle);
        titleBar.setTitleText(spanny);
        // Lets the title view show the newlines in the span instead of keeping it on one line.
        titleBar.getTitleView().setSingleLine(false);

        //顾客总数
        spanny = new Spanny();
        spanny.append("顾客总数(人)")
                .append("\n\n");
        // Totals of 10000 or more are shown in units of 万 with two decimals, so 25000 becomes
        // "2.50万". Smaller totals print as the plain integer, so 9999 shows as "9999".
        if (total >= 10000) {
            spanny.append(String.format("%.2f万", total * 1.0 / 10000), new RelativeSizeSpan(2f),
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)));
        } else {
            spanny.append(String.valueOf(total), new RelativeSizeSpan(2f),
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)));
        }
        tvTotal.setText(spanny);

        //列表
        mAdapter1 = new CityCustomerReportDetailAdapter(this);
        // Both lists get the same setup: a vertical layout and a thin divider inset by 15dp,
        // converted to pixels for this screen.
        mRecyclerView1.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView1.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, RecyclerView.VERTICAL, ViewUtil.dp2px(getContext(), 15), false));
        mRecyclerView1.setAdapter(mAdapter1);

        mAdapter2 = new CityCustomerReportDetailAdapter(this);
        mRecyclerView2.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView2.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, RecyclerView.VERTICAL, ViewUtil.dp2px(getContext(), 15), false));
        mRecyclerView2.setAdapter(mAdapter2);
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
    }

    @Override
    protected void initData() {
        super.initData();
        // The result comes back through fillCityCustomerInfoList, which needs both adapters to
        // exist already.
        mPresenter.getCityCustomerInfoList(shopId);
    }

    @Override
    public void fillCityCustomerInfoList(List<CityCustomerInfoBean> data) {
        // A null or empty list leaves both lists as they were. Otherwise the first entry fills the
        // upper list and the second, when there is one, fills the lower one.
        if (!ValueUtil.isEmpty(data)) {
            mAdapter1.set(data.get(0).rspAreaCustomerDetails);
            if (data.size() > 1) {
                mAdapter2.set(data.get(1).rspAreaCustomerDetails);
            }
        }
    }
}
