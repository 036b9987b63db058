/*
 * Shows a shop's customer-flow summary: a ring chart with a total, a two-column grid of phone-type
 * counts, and three vertical lists of customer counts. initView builds the four adapters,
 * initEvent wires pull-to-refresh and item clicks on them, and initData asks the presenter for the
 * overview of the shop held by the host MainActivity. The same request is sent again on
 * pull-to-refresh and whenever a ShopChangeEvent arrives on the main thread. The presenter answers
 * through fillCustomerOverview, which fills every adapter, and through isOpenCustomerOverview,
 * which sends the "more" button either to a web page or to an opening page. Every shop lookup
 * casts the context to MainActivity, so the fragment must be hosted there with a non-null shop.
 */
package com.zalvolin.face.view.fragment;

import android.graphics.Color;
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
import com.example.common.adapter.recycler.divider.GridSpacingItemDecoration;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomGridLayoutManager;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.net.MacKey;
import com.example.common.utils.ViewUtil;
import com.example.common.view.fragment.BaseFragment;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MenuAdapter;
import com.zalvolin.face.adapter.PhoneTypeAdapter;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.event.ShopChangeEvent;
import com.zalvolin.face.presenter.ICustomerFlowPresenter;
import com.zalvolin.face.presenter.impl.CustomerFlowPresenter;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.widget.CirqueView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/fragment/customer_flow")
public class CustomerFlowFragment extends BaseFragment<CustomerFlowPresenter> implements ICustomerFlowPresenter.IView {

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.cirque_view)
    CirqueView mCirqueView;
    @BindView(R.id.recycler_view4)
    RecyclerView mRecyclerVieCirque;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recycler_view1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recycler_view3)
    RecyclerView mRecyclerView3;

    /**
     * Created in initView and used by initEvent and fillCustomerOverview, so both of those must
     * run after initView or they hit null adapters.
     */
    PhoneTypeAdapter mAdapter;
    MenuAdapter mMenuAdapter1, mMenuAdapter2, mMenuAdapter3;

    @Override
    protected CustomerFlowPresenter createPresenter() {
        return new CustomerFlowPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopChangeEvent event) {
        // Reloads for the newly selected shop; the id is read from the host activity at delivery
        // time, not taken from the event.
        mPresenter.getCustomerOverview(((MainActivity) mContext).shop.shop_id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);

        // Unregistering before super.onDestroy stops ShopChangeEvent from reaching the presenter
        // once teardown has begun.
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();

        mRefresh.setRefreshHeader(new TaobaoHeader(mContext));

        // 初始化手机类型的RecyclerView
        mAdapter = new PhoneTypeAdapter(mContext);
        mRecyclerVieCirque.setAdapter(mAdapter);
        // The decoration below is given the same span count of 2; if the column count changes here
        // it must change there too, with the 40dp and 15dp spacings converted to pixels for this
        // screen.
        mRecyclerVieCirque.setLayoutManager(new CustomGridLayoutManager(mContext, 2));
        mRecyclerVieCirque.addItemDecoration(new GridSpacingItemDecoration(2,
                ViewUtil.dp2px(mContext, 40.0F), ViewUtil.dp2px(mContext, 15.0F), false));

        // 初始化3个客户统计RecyclerView
        mMenuAdapter1 = new MenuAdapter(mContext, 15, Color.TRANSPARENT);
        // The three lists are set up identically, each with its own divider instance, because a
        // decoration object is attached per RecyclerView.
        mRecyclerView1.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView1.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL, ViewUtil.dp2px(mContext, 15.0F), false));
        mRecyclerView1.setAdapter(mMenuAdapter1);

        mMenuAdapter2 = new MenuAdapter(mContext, 15, Color.TRANSPARENT);
        mRecyclerView2.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView2.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL, ViewUtil.dp2px(mContext, 15.0F), false));
        mRecyclerView2.setAdapter(mMenuAdapter2);

        mMenuAdapter3 = new MenuAdapter(mContext, 15, Color.TRANSPARENT);
        mRecyclerView3.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView3.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL, ViewUtil.dp2px(mContext, 15.0F), false));
        mRecyclerView3.setAdapter(mMenuAdapter3);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    // finishRefresh(10000) schedules the header to close after 10 seconds, so the
                    // spinner cannot stay open if no answer comes; fillCustomerOverview closes it
                    // sooner when data arrives.
                    refreshLayout.finishRefresh(10000);
                    mPresenter.getCustomerOverview(((MainActivity) mContext).shop.shop_id);
                }
            }
        });

        // Each list opens the same customer screen, passing the clicked item's type as countType
        // and the current shop id, so only the item types in each list decide which count is
        // shown.
        mMenuAdapter1.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MenuBean bean, int position) {
                ARouter.getInstance()
                        .build("/app/activity/shop_customer")
                        .withInt("countType", bean.type)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .navigation();
            }
        });

        mMenuAdapter2.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MenuBean bean, int position) {
                ARouter.getInstance()
                        .build("/app/activity/shop_customer")
                        .withInt("countType", bean.type)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .navigation();
            }
        });

        // The third list shares the same route and extras; keep all three handlers in step when
        // changing what the customer screen receives.
        mMenuAdapter3.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MenuBean bean, int position) {
                ARouter.getInstance()
                        .build("/app/activity/shop_customer")
                        .withInt("countType", bean.type)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Initial load; whichever shop MainActivity holds at this moment is the one shown.
        mPresenter.getCustomerOverview(((MainActivity) mContext).shop.shop_id);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_flow;
    }

    @OnClick(R.id.btn_more)
    void btnMoreClick() {
        // Only asks whether the feature is open for this shop; the navigation itself happens later
        // in isOpenCustomerOverview.
        mPresenter.isOpenCustomerOverview(((MainActivity) mContext).shop.shop_id);
    }

    @Override
    public void fillCustomerOverview(CustomerOverviewBean bean) {
        // mRefresh is null once the views are unbound, so closing the header is skipped then.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }

        tvTotal.setText(String.valueOf(bean.total_count));

        // The ring and total are hidden when the six phone-type counts sum to zero: counts
        // 0,0,0,0,0,0 hide them, while 3,0,1,0,0,0 show them. The list must hold at least six
        // entries, since indices 0 to 5 are read directly.
        if (bean.phoneTypeCountList.get(0).count
                + bean.phoneTypeCountList.get(1).count
                + bean.phoneTypeCountList.get(2).count
                + bean.phoneTypeCountList.get(3).count
                + bean.phoneTypeCountList.get(4).count
                + bean.phoneTypeCountList.get(5).count == 0) {
            mCirqueView.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
        } else {
            mCirqueView.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);

            // The six counts are passed in list order, so the chart segments follow the order of
            // phoneTypeCountList.
            mCirqueView.setCirclePercent(
                    bean.phoneTypeCountList.get(0).count,
                    bean.phoneTypeCountList.get(1).count,
                    bean.phoneTypeCountList.get(2).count,
                    bean.phoneTypeCountList.get(3).count,
                    bean.phoneTypeCountList.get(4).count,
                    bean.phoneTypeCountList.get(5).count);
        }

        // Adapters are refreshed even when the chart is hidden, so the grid and lists still show
        // zero counts.
        mAdapter.set(bean.phoneTypeCountList);
        mMenuAdapter1.set(bean.menus1);
        mMenuAdapter2.set(bean.menus2);
        mMenuAdapter3.set(bean.menus3);
    }

    @Override
    public void isOpenCustomerOverview(Boolean open) {
        // open is a Boolean, so a null value would throw on unboxing here.
        if (open) {
            Bundle bundle = new Bundle();
            // Builds the page address from a fixed base, the shop id and the current MacKey value,
            // and passes it to the web-loading fragment through the bundle under the key "url".
            String url = String.format("%s?&shop_id=%d&mac_key=%s", "https://portal.example/#/crowd", ((MainActivity) mContext).shop.shop_id, MacKey.get());
            bundle.putString("url", url);

            // The customer_draw activity hosts the fragment named by fragmentPath and receives the
            // bundle as fragmentBundle, along with a fixed title and a flag to show progress.
            ARouter.getInstance()
                    .build("/app/activity/customer_draw")
                    .withBundle("fragmentBundle", bundle)
                    .withString("title", "人群画像")
                    .withBoolean("showProgress", true)
                    .withString("fragmentPath", "/common/fragment/web_load").navigation();
        } else { // 未开通时跳转到开通人群画像页面
            ARouter.getInstance()
                    .build("/app/activity/open_customer_draw")
                    .withBoolean("showBtn", true).navigation();
        }
    }
}
