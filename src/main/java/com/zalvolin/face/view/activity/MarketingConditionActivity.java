/*
 * Shows a shop's customer flow split into three tabs: own shop, business area and same city, each
 * labelled with its count. initData asks the presenter for all customers of the @Autowired shopId.
 * The presenter answers through fillAllCustomers, which stores the bean, builds the tab titles,
 * sets up the indicator and attaches a fragment pager adapter. The title bar's left button closes
 * the screen.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.style.RelativeSizeSpan;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.utils.Spanny;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.viewpager_indicator.ViewPagerIndicator;
import com.example.common.widget.viewpager_indicator.draw_rule.BarDrawRuleListener;
import com.multilevel.treelist.Node;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.viewpager.MarketingConditionAdapter;
import com.zalvolin.face.bean.MarketingConditionAllBean;
import com.zalvolin.face.presenter.IMarketingConditionPresenter;
import com.zalvolin.face.presenter.impl.MarketingConditionPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activity/marketing_condition")
public class MarketingConditionActivity extends com.example.common.view.activity.BaseActivity<MarketingConditionPresenter> implements IMarketingConditionPresenter.IView {

    /**
     * Read from the "shopId" extra of the launching Intent when ARouter injection runs, and passed
     * unchanged to the presenter in initData.
     */
    @Autowired
    int shopId;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;

    /**
     * Holds the last bean passed to fillAllCustomers; it is null until the presenter has answered.
     */
    public MarketingConditionAllBean data;

    private MarketingConditionAdapter mAdapter;

    @Override
    protected MarketingConditionPresenter createPresenter() {
        return new MarketingConditionPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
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
        mPresenter.getAllCustomers(shopId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_marketing_condition;
    }

    @Override
    public void fillAllCustomers(MarketingConditionAllBean data) {
        this.data = data;

        List<CharSequence> titles = new ArrayList<>();
        // Each title is the label, a line break shrunk to 30% size to keep the gap small, then the
        // count. For example, shopCount 12 gives 本店客流, a small gap, then 12.
        titles.add(new Spanny().append("本店客流").append("\n\n", new RelativeSizeSpan(0.3f)).append(String.valueOf(data.shopCount)));
        titles.add(new Spanny().append("本商圈客流").append("\n\n", new RelativeSizeSpan(0.3f)).append(String.valueOf(data.businessAreaCount)));
        titles.add(new Spanny().append("同城客流").append("\n\n", new RelativeSizeSpan(0.3f)).append(String.valueOf(data.cityCount)));
        mIndicator.addTitles(titles);
        // The selected-tab marker is drawn with sizes of 60.5dp and 3dp, converted to pixels for
        // this screen's density.
        mIndicator.setOnDrawRuleListener(new BarDrawRuleListener(ViewUtil.dp2px(this, 60.5f), ViewUtil.dp2px(this, 3)));
        // Keeps up to three pages on each side of the current one alive, so none of the three tab
        // pages is torn down while swiping.
        mViewPager.setOffscreenPageLimit(3);

        // The adapter takes the activity's support FragmentManager, so its pages are fragments
        // owned by this activity.
        mAdapter = new MarketingConditionAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Linked after setAdapter, so the pager already has its pages when the indicator attaches,
        // starting on tab 0 (本店客流).
        mIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    public void fillCustomers(List<Node> customers) {
    }
}
