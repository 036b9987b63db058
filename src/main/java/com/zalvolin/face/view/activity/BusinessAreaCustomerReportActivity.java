/*
 * A report screen listing customer-flow entries for one shop's business area. The shop id and
 * subtitle come from the intent; initView builds a two-line title and a vertical list with 20 dp
 * gaps. initData asks the presenter for the list by shop id, and the presenter hands the result
 * back through fillBusinessAreaCustomerInfoList, which fills the adapter.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.Spanny;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.BusinessAreaCustomerReportAdapter;
import com.zalvolin.face.bean.AreaCustomerInfoBean;
import com.zalvolin.face.presenter.IBusinessAreaCustomerReportPresenter;
import com.zalvolin.face.presenter.impl.BusinessAreaCustomerReportPresenter;

import java.util.List;

@Route(path = "/app/activity/business_area_customer_report")
public class BusinessAreaCustomerReportActivity extends com.example.common.view.activity.BaseActivity<BusinessAreaCustomerReportPresenter> implements IBusinessAreaCustomerReportPresenter.IView {

    private BusinessAreaCustomerReportAdapter mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Autowired
    int shopId;

    @Autowired
    String subTitle;

    @Override
    protected BusinessAreaCustomerReportPresenter createPresenter() {
        return new BusinessAreaCustomerReportPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_area_customer_report;
    }

    @Override
    protected void initView() {
        super.initView();

        Spanny spanny = new Spanny();
        // The title is a heading at 1.25x size in common_app_text1, then two newlines shrunk to
        // half size to tighten the gap, then subTitle in the title view's default style.
        spanny.append("商圈总客流详情", new RelativeSizeSpan(1.25f), new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)))
                .append("\n\n", new RelativeSizeSpan(0.5f))
                .append(subTitle);
        titleBar.setTitleText(spanny);
        // Multi-line is needed, or the newlines would not break the title and the subtitle would
        // not show on its own line.
        titleBar.getTitleView().setSingleLine(false);

        mAdapter = new BusinessAreaCustomerReportAdapter(this);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 20 dp below every item, the last one included.
                outRect.bottom = ViewUtil.dp2px(BusinessAreaCustomerReportActivity.this, 20f);
            }
        });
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
    }

    @Override
    protected void initData() {
        super.initData();

        // mPresenter is already set because onCreate creates it before calling initData; the list
        // comes back asynchronously through fillBusinessAreaCustomerInfoList.
        mPresenter.getBusinessAreaCustomerInfoList(shopId);
    }

    @Override
    public void fillBusinessAreaCustomerInfoList(List<AreaCustomerInfoBean> list) {
        // Replaces the adapter's contents with the presenter's list.
        mAdapter.set(list);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
