/*
 * Lists a shop's machines in pages and starts adding a new machine by scanning its code. Page 1 is
 * requested on every onResume and on pull-to-refresh, and later pages on load-more. The presenter
 * answers through fillMachineList, which ends the refresh indicators, hands the page to the
 * adapter and advances mPageNum. Tapping a row opens the info screen by machineId, while a
 * successful scan builds a new MachineBean for the shop with a one-year term and opens the same
 * screen with it. The shop comes from the "bean" launch extra and must be present, because every
 * list request reads its shop_id.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MachineAdapter;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.presenter.IMachineManagerPresenter;
import com.zalvolin.face.presenter.impl.MachineManagerPresenter;

import java.util.Calendar;

@Route(path = "/app/activity/machine_manager")
public class MachineManagerActivity extends BaseActivity<MachineManagerPresenter> implements IMachineManagerPresenter.IView {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView       mRecyclerView;

    @Autowired
    ShopInfoBean            bean;
    private MachineAdapter  mAdapter;
    /**
     * mPageNum is the next page to request, starting at 1. mPageSize is both the request size and
     * the full-page test that decides whether to advance.
     */
    private int mPageNum = 1, mPageSize = 20;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_machine_manager;
    }

    @Override
    protected MachineManagerPresenter createPresenter() {
        return new MachineManagerPresenter(this);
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

        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));

        mAdapter = new MachineAdapter(this);
        mAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MachineBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MachineBean bean, int position) {
                // Only the id is passed, so the info screen loads the machine itself and shows the
                // unbind option.
                ARouter.getInstance()
                        .build("/app/activity/machine_info")
                        .withInt("machineId", bean.machine_id)
                        .navigation();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL, 0, false));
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
                // The right title button starts the scan, whose result is handled in
                // onActivityResult. fillMachineList shows this button only while the shop has no
                // machines.
                IntentIntegrator integrator = new IntentIntegrator(MachineManagerActivity.this);
                integrator.setCaptureActivity(ScanMachineActivity.class);
                integrator.initiateScan();
            }
        });

        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                if (mPresenter != null) {
                    // finishLoadmore(10000) ends the indicator after 10 seconds at the latest, in
                    // case no answer comes; fillMachineList normally ends it sooner.
                    refresh.finishLoadmore(10000);
                    mPresenter.getMachineList(mPageNum, mPageSize, bean.shop_id);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                if (mPresenter != null) {
                    refresh.finishRefresh(10000);
                    // A refresh restarts paging at page 1 before requesting.
                    mPageNum = 1;
                    mPresenter.getMachineList(mPageNum, mPageSize, bean.shop_id);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading page 1 here also covers the first display and the return from the info screen
        // after an add, edit or delete.
        mPageNum = 1;
        mPresenter.getMachineList(mPageNum, mPageSize, bean.shop_id);
    }

    @Override
    public void fillMachineList(PageBean<MachineBean> data) {
        // The indicators are only touched while the bound view is still set.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            // The comparison uses the adapter's size before this page is added. For example, with
            // total_num 20 and 20 rows already shown, load-more is marked finished. The
            // no-more-data state is cleared after 4 seconds so later pulls can load again.
            if (data.total_num == mAdapter.getData().size()) {//如果已经加载完全部数据
                mRefresh.finishLoadmoreWithNoMoreData();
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

        // The add button is shown only when the shop has no machines, that is, when total_num is
        // 0.
        titleBar.getRightView().setVisibility(data.total_num > 0 ? View.GONE : View.VISIBLE);

        mAdapter.setWithPaging(mPageNum, mPageSize, data.data_list);

        // The page number advances only after a full page. For example, 20 rows moves on to page
        // 2, while 7 rows stays on page 1, so the next load-more asks for the same page again.
        if (data.data_list != null && data.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result means the request was not the scanner's, and it goes to super. A scan with
        // null contents was cancelled and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {

            } else {
                MachineBean machine = new MachineBean();
                machine.shop_name = this.bean.shop_name;
                machine.shop_id = this.bean.shop_id;
                machine.machine_mac = result.getContents();

                // The new machine's term runs from now to 365 calendar days later, both in epoch
                // milliseconds, and the info screen shows them as a date range.
                Calendar calendar = Calendar.getInstance();
                machine.create_time = calendar.getTimeInMillis();
                calendar.add(Calendar.DATE, 365);
                machine.end_time = calendar.getTimeInMillis();

                // The bean is passed without a machineId, so the info screen treats it as new and
                // saving calls addNewMachine.
                ARouter.getInstance()
                        .build("/app/activity/machine_info")
                        .withParcelable("bean", machine)
                        .navigation();
            }

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
