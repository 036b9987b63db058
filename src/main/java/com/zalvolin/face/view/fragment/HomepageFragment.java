/*
 * Shows one shop's home dashboard: today's arrivals, shop totals, a rolling notice, a chart drawn
 * in a web view, 7-day and 30-day arrival panels, and three menu lists, each of which opens a
 * detail screen through ARouter. Most loading goes through getData, which asks HomepagePresenter
 * for each block. The presenter answers through the IView fill methods, and each of those ends the
 * pull-to-refresh and writes one block. The shop id is read from the host MainActivity on every
 * use, so the host must be a MainActivity whose shop is set. getData runs on resume, when the
 * fragment is shown again, on pull-to-refresh and on each ShopChangeEvent.
 */
package com.zalvolin.face.view.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.Spanny;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.init.T;
import com.example.common.view.fragment.BaseFragment;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.github.abel533.echarts.json.GsonOption;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MenuAdapter;
import com.zalvolin.face.bean.CustomerArriveNumBean;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.bean.TodayCustomerCountBean;
import com.zalvolin.face.bean.TotalCustomerCountBean;
import com.zalvolin.face.enums.CountType;
import com.zalvolin.face.enums.CustomerArriveTimeType;
import com.zalvolin.face.enums.CustomerType;
import com.zalvolin.face.event.NoDataEvent;
import com.zalvolin.face.event.ShopChangeEvent;
import com.zalvolin.face.presenter.IHomepagePresenter;
import com.zalvolin.face.presenter.impl.HomepagePresenter;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.widget.echarts.EchartView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */
@Route(path = "/app/fragment/homepage")
public class HomepageFragment extends BaseFragment<HomepagePresenter> implements IHomepagePresenter.IView {

    /**
     * Every fill callback stops this layout's refresh animation, so whichever of the presenter's
     * responses arrives first ends the pull-to-refresh.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_today_reach_count)
    TextView tvTodayReachCount;
    @BindView(R.id.tv_today_nearby_count)
    TextView tvTodayNearbyCount;
    @BindView(R.id.tv_roll_notice)
    TextView tvRollNotice;
    @BindView(R.id.tv_total_customer_count)
    TextView tvTotalCustomerCount;
    @BindView(R.id.tv_never_reach_month)
    TextView tvNeverReachMonth;
    @BindView(R.id.tv_reach_month_4)
    TextView tvReachMonth4;
    @BindView(R.id.tv_business_area1)
    TextView tvBusinessArea1;
    @BindView(R.id.tv_business_area2)
    TextView tvBusinessArea2;
    @BindView(R.id.tv_business_area3)
    TextView tvBusinessArea3;
    @BindView(R.id.tv_city_area1)
    TextView tvCityArea1;
    @BindView(R.id.tv_city_area2)
    TextView tvCityArea2;
    @BindView(R.id.tv_city_area3)
    TextView tvCityArea3;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.recycler_view1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recycler_view3)
    RecyclerView mRecyclerView3;
    /**
     * Each of the three adapters backs one vertical list. fillCustomerOverview fills them from
     * menus1, menus2 and menus3, and a tap on any row opens the shop customer screen with that
     * row's type.
     */
    MenuAdapter mMenuAdapter1;
    MenuAdapter mMenuAdapter2;
    MenuAdapter mMenuAdapter3;

    /**
     * Created in code rather than from the layout. It is added to cl1 in initView, shown or hidden
     * by NoDataEvent, and torn down in onDestroy.
     */
    EchartView mEchartView;

    /**
     * Runs before initEvent, which attaches click listeners to the adapters created here, so the
     * adapters must exist by the time it ends.
     */
    @Override
    protected void initView() {
        super.initView();
        mRefresh.setRefreshHeader(new TaobaoHeader(mContext));
        // The chart view is built from the application context, so it holds no reference to the
        // hosting activity.
        mEchartView = new EchartView(BaseAppProfile.getApplication());
        // setTranslationZ exists only from API 21, so older devices get the chart with no
        // elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mEchartView.setTranslationZ(ViewUtil.dp2px(mContext, 1));
        }

        mEchartView.setBackgroundColor(Color.WHITE);
        mEchartView.setWebChromeClient(new WebChromeClient() {
        });
        // A size of 0 by 0 in a ConstraintLayout means match-constraints. With all four edges tied
        // to view2, the chart takes view2's bounds, inset by 8 dp on the left, right and bottom
        // and 20 dp at the top.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = R.id.view2;
        params.rightToRight = R.id.view2;
        params.topToTop = R.id.view2;
        params.bottomToBottom = R.id.view2;
        params.leftMargin = ViewUtil.dp2px(mContext, 8);
        params.rightMargin = ViewUtil.dp2px(mContext, 8);
        params.topMargin = ViewUtil.dp2px(mContext, 20);
        params.bottomMargin = ViewUtil.dp2px(mContext, 8);
        cl1.addView(mEchartView, params);

        // All three lists get the same setup: a vertical CustomLinearLayoutManager and a thin
        // divider from common_app_divider2, offset 15 dp. Only the adapter instance differs.
        mMenuAdapter1 = new MenuAdapter(mContext, 15, Color.TRANSPARENT);
        mRecyclerView1.setLayoutManager(new CustomLinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView1.addItemDecoration(new LinearLayoutColorDivider(getResources(),
                R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL,
                ViewUtil.dp2px(mContext, 15), false));
        mRecyclerView1.setAdapter(mMenuAdapter1);

        mMenuAdapter2 = new MenuAdapter(mContext, 15, Color.TRANSPARENT);
        mRecyclerView2.setLayoutManager(new CustomLinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView2.addItemDecoration(new LinearLayoutColorDivider(getResources(),
                R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL,
                ViewUtil.dp2px(mContext, 15), false));
        mRecyclerView2.setAdapter(mMenuAdapter2);

        mMenuAdapter3 = new MenuAdapter(mContext, 15, Color.TRANSPARENT);
        mRecyclerView3.setLayoutManager(new CustomLinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView3.addItemDecoration(new LinearLayoutColorDivider(getResources(),
                R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL,
                ViewUtil.dp2px(mContext, 15), false));
        mRecyclerView3.setAdapter(mMenuAdapter3);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no presenter, the pull is never finished here and no data is requested.
                if (mPresenter != null) {
                    // Schedules the refresh to end after 10 seconds at most. Any fill callback
                    // that arrives sooner ends it at once.
                    refreshlayout.finishRefresh(10000);
                    getData();
                }
            }
        });

        // The three list listeners are identical. Each passes the tapped MenuBean's type as
        // countType, so the row data alone decides which customer list opens.
        mMenuAdapter1.setOnRecyclerItemClickListener(new BaseRecyclerAdapter
                .OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view,
                                              MenuBean itemBean, int index) {
                ARouter.getInstance().build("/app/activity/shop_customer")
                        .withInt("countType", itemBean.type)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .navigation();
            }
        });

        mMenuAdapter2.setOnRecyclerItemClickListener(new BaseRecyclerAdapter
                .OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view,
                                              MenuBean itemBean, int index) {
                ARouter.getInstance().build("/app/activity/shop_customer")
                        .withInt("countType", itemBean.type)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .navigation();
            }
        });

        mMenuAdapter3.setOnRecyclerItemClickListener(new BaseRecyclerAdapter
                .OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view,
                                              MenuBean itemBean, int index) {
                ARouter.getInstance().build("/app/activity/shop_customer")
                        .withInt("countType", itemBean.type)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .navigation();
            }
        });


    }

    @Override
    protected HomepagePresenter createPresenter() {
        return new HomepagePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the menu overview is requested here. The other blocks load in getData, which
        // onResume calls right after first display.
        mPresenter.getCustomerOverview(((MainActivity) mContext).shop.shop_id);
    }

    @Override
    public void fillCustomerOverview(CustomerOverviewBean bean) {
        // The null check lets a callback that arrives while mRefresh is unset skip ending the
        // refresh.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        // Each list is replaced, not appended to, so repeated refreshes do not pile up rows.
        mMenuAdapter1.set(bean.menus1);
        mMenuAdapter2.set(bean.menus2);
        mMenuAdapter3.set(bean.menus3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopChangeEvent event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoDataEvent event) {
        if (mEchartView != null) {
            // A zero maximum means the chart has nothing to plot, so the chart view is removed
            // from layout. Any other value shows it again.
            if (event.max == 0) {
                mEchartView.setVisibility(View.GONE);
            } else {
                mEchartView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone at the start of onDestroy, so both
        // ShopChangeEvent and NoDataEvent reach the fragment for its whole lifetime, even while it
        // is hidden or paused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every block each time the fragment returns to the foreground, not only on first
        // display.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Moves focus to the root view on pause. fillRollNotice gives focus back to the notice
        // text on the next load.
        mView.requestFocus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hide and show through a FragmentTransaction does not trigger onResume, so becoming
        // visible triggers the reload here instead.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no EventBus callback can reach the chart while it is being
        // torn down below.
        EventBus.getDefault().unregister(this);
        if (mEchartView != null) {
            // The web view is emptied and its history cleared, then it is detached from its parent
            // before destroy, because destroy should run only on a web view no longer in the view
            // hierarchy.
            mEchartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mEchartView.clearHistory();
            ((ViewGroup) mEchartView.getParent()).removeView(mEchartView);
            mEchartView.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_today_reach_count)
    void tvTodayReachCountClick() {
        // Both today counts open the same screen. They differ only in the CustomerType passed as
        // type.
        ARouter.getInstance().build("/app/activity/today_customer")
                .withInt("type", CustomerType.REACH_CUSTOMER)
                .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                .navigation();
    }

    @OnClick(R.id.tv_today_nearby_count)
    void tvTodayNearbyCountClick() {
        ARouter.getInstance().build("/app/activity/today_customer")
                .withInt("type", CustomerType.NEARBY_CUSTOMER)
                .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                .navigation();
    }

    @OnClick(R.id.tv_total_customer_count)
    void tvTotalCustomerCountClick() {
        // The three total-count views open the shop customer screen with a fixed CountType, the
        // same screen the menu rows reach with their own type.
        ARouter.getInstance().build("/app/activity/shop_customer")
                .withInt("countType", CountType.ALL)
                .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                .navigation();
    }

    @OnClick(R.id.tv_never_reach_month)
    void tvNeverReachMonthClick() {
        ARouter.getInstance().build("/app/activity/shop_customer")
                .withInt("countType", CountType.NEVER_REACH_MONTH)
                .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                .navigation();
    }

    @OnClick(R.id.tv_reach_month_4)
    void tvReachMonth4Click() {
        ARouter.getInstance().build("/app/activity/shop_customer")
                .withInt("countType", CountType.NEARBY_MONTH_4)
                .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                .navigation();
    }

    @OnClick(R.id.tv_report)
    void tvReportClick() {
        // The result comes back through fillMachine, which decides between the report screen and
        // the device manager.
        mPresenter.getMachine(((MainActivity) mContext).shop.shop_id);
    }

    @Override
    public void fillTodayCustomerCount(TodayCustomerCountBean bean) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        Spanny spanny = new Spanny();
        // The count is drawn at twice the text size and followed by 人. A newline pair at 0.3 size
        // makes a small gap before the label. For example, today_come_count 12 gives a large 12人,
        // then a short gap, then 今日到店客户.
        spanny.append(String.valueOf(bean.today_come_count), new RelativeSizeSpan(2f))
                .append("人").append("\n\n", new RelativeSizeSpan(0.3f))
                .append("今日到店客户");
        tvTodayReachCount.setText(spanny);

        Spanny spanny2 = new Spanny();
        spanny2.append(String.valueOf(bean.today_round_count), new RelativeSizeSpan(2f))
                .append("人").append("\n\n", new RelativeSizeSpan(0.3f))
                .append("今日周边顾客");
        tvTodayNearbyCount.setText(spanny2);
    }

    @Override
    public void fillRollNotice(String rollNotice) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        tvRollNotice.setText(rollNotice);
        // Focus is given to the notice text each time a new notice is set.
        tvRollNotice.requestFocus();
    }

    @Override
    public void fillTotalCustomerCount(TotalCustomerCountBean bean) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        Spanny spanny1 = new Spanny();
        // Same pattern as the today counts, at 1.8 times the size and without the 人 suffix, since
        // each label already ends with (人).
        spanny1.append(String.valueOf(bean.total_count), new RelativeSizeSpan(1.8f))
                .append("\n\n", new RelativeSizeSpan(0.3f))
                .append("本店顾客总数(人)");
        tvTotalCustomerCount.setText(spanny1);

        Spanny spanny2 = new Spanny();
        spanny2.append(String.valueOf(bean.not_come_30_day), new RelativeSizeSpan(1.8f))
                .append("\n\n", new RelativeSizeSpan(0.3f))
                .append("30天以上未到店(人)");
        tvNeverReachMonth.setText(spanny2);

        Spanny spanny3 = new Spanny();
        spanny3.append(String.valueOf(bean.month_passby_4_time), new RelativeSizeSpan(1.8f))
                .append("\n\n", new RelativeSizeSpan(0.3f))
                .append("月路过4次以上(人)");
        tvReachMonth4.setText(spanny3);

    }

    @Override
    public void fillCustomerComingInfo(GsonOption option) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        mEchartView.refreshEchartsWithOption(option);
    }

    @Override
    public void fillUnreadNum(int unreadNum) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        if (unreadNum > 0) {
            // The badge lives on MainActivity, not on this fragment. It is built once, bound to
            // the title bar's right view, and reused on later calls.
            if (((MainActivity) mContext).qbMessage == null) {
                ((MainActivity) mContext).qbMessage = new QBadgeView(mContext)
                        .bindTarget(((MainActivity) mContext).titleBar.getRightView())
                        .setExactMode(false)
                        .setBadgeTextSize(1, true)
                        .setGravityOffset(10, 10, true)
                        .setShowShadow(false);
            }
            // The badge text is set only while this fragment is visible. When it is hidden, a
            // positive count creates the badge without setting text, and the count value itself is
            // never displayed.
            if (isVisible()) {
                ((MainActivity) mContext).qbMessage
                        .setBadgeText("");
            }
        } else {
            // A count of zero or less hides an existing badge without animation. If no badge was
            // ever built, nothing happens.
            if (((MainActivity) mContext).qbMessage != null) {
                ((MainActivity) mContext).qbMessage.hide(false);
            }
        }
    }

    @Override
    public void fillBusinessAreaCustomerCount(final CustomerArriveNumBean bean) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        Spanny spanny1 = new Spanny();
        // From 10000 up, the total is shown in units of 万 with two decimals, so 12345 becomes
        // 1.23万. Below that, the integer is printed as is, so 9999 stays 9999.
        if (bean.total_customer_num >= 10000) {
            spanny1.append(String.format("%.2f万", (bean.total_customer_num * 1.0 / 10000)),
                    new RelativeSizeSpan(2f), new ForegroundColorSpan(ContextCompat.getColor
                            (mContext, R.color.common_app_text1)));
        } else {
            spanny1.append(String.format("%d", bean.total_customer_num),
                    new RelativeSizeSpan(2f), new ForegroundColorSpan
                            (ContextCompat.getColor
                                    (mContext, R.color.common_app_text1)));
        }

        // percent is a fraction, scaled to a percentage with two decimals: 0.256 gives 回头率25.60%.
        // %% prints a literal percent sign.
        spanny1.append(String.format("  回头率%.2f%%", bean.percent * 100));
        // The line break is drawn at 0.6 size, which gives a smaller gap than a full-height blank
        // line.
        spanny1.append("\n\n", new RelativeSizeSpan(0.6f));
        spanny1.append(String.format("%s(人次)", "7天到店客户"));
        tvBusinessArea1.setText(spanny1);
        tvBusinessArea1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three panel listeners differ only in newCustomer and subTitle: 2 with no
                // subtitle for the total, 1 with 新客户, and 0 with 老客户. All three use the WEEK range
                // and the 7天到店客户 title.
                ARouter.getInstance().build("/app/activity/zero_customer")
                        .withInt("type", CustomerArriveTimeType.WEEK)// 1表示7天数据
                        .withInt("newCustomer", 2)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .withString("title", "7天到店客户")
                        .navigation();
            }
        });

        Spanny spanny2 = new Spanny();
        spanny2.append("新客户(人)：  ");
        spanny2.append(String.valueOf(bean.new_customer_num),
                new ForegroundColorSpan(ContextCompat.getColor
                        (mContext, R.color.common_app_main1)));
        tvBusinessArea2.setText(spanny2);
        tvBusinessArea2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set again on every refresh, replacing the previous ones. shopId is
                // read when the tap happens, not when the panel is filled.
                ARouter.getInstance().build("/app/activity/zero_customer")
                        .withInt("type", CustomerArriveTimeType.WEEK)// 1表示7天数据
                        .withInt("newCustomer", 1)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .withString("title", "7天到店客户")
                        .withString("subTitle", "新客户")
                        .navigation();
            }
        });

        Spanny spanny3 = new Spanny();
        spanny3.append("老客户(人)：  ");
        spanny3.append(String.valueOf(bean.old_customer_num),
                new ForegroundColorSpan(ContextCompat.getColor
                        (mContext, R.color.common_app_main2)));
        tvBusinessArea3.setText(spanny3);
        tvBusinessArea3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/activity/zero_customer")
                        .withInt("type", CustomerArriveTimeType.WEEK)// 1表示7天数据
                        .withInt("newCustomer", 0)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .withString("title", "7天到店客户")
                        .withString("subTitle", "老客户")
                        .navigation();
            }
        });
    }

    @Override
    public void fillCityCustomerCount(final CustomerArriveNumBean bean) {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
        Spanny spanny1 = new Spanny();
        // Same layout and 万 threshold as the 7-day panel, but with the MONTH range and the 30天到店客户
        // label.
        if (bean.total_customer_num >= 10000) {
            spanny1.append(String.format("%.2f万", (bean.total_customer_num * 1.0 / 10000)),
                    new RelativeSizeSpan(2f), new ForegroundColorSpan(ContextCompat.getColor
                            (mContext, R.color.common_app_text1)));
        } else {
            spanny1.append(String.format("%d", bean.total_customer_num),
                    new RelativeSizeSpan(2f), new ForegroundColorSpan
                            (ContextCompat.getColor
                                    (mContext, R.color.common_app_text1)));
        }

        spanny1.append(String.format("  回头率%.2f%%", bean.percent * 100));
        spanny1.append("\n\n", new RelativeSizeSpan(0.6f));
        spanny1.append(String.format("%s(人次)", "30天到店客户"));
        tvCityArea1.setText(spanny1);
        tvCityArea1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same newCustomer scheme as the 7-day panel, 2 for the total, 1 for new and 0 for
                // old, but with the MONTH type.
                ARouter.getInstance().build("/app/activity/zero_customer")
                        .withInt("type", CustomerArriveTimeType.MONTH)// 2表示30天数据
                        .withInt("newCustomer", 2)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .withString("title", "30天到店客户")
                        .navigation();
            }
        });

        Spanny spanny2 = new Spanny();
        spanny2.append("新客户(人)：  ");
        spanny2.append(String.valueOf(bean.new_customer_num),
                new ForegroundColorSpan(ContextCompat.getColor
                        (mContext, R.color.common_app_main1)));
        tvCityArea2.setText(spanny2);

        tvCityArea2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/activity/zero_customer")
                        .withInt("type", CustomerArriveTimeType.MONTH)
                        .withInt("newCustomer", 1)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .withString("title", "30天到店客户")
                        .withString("subTitle", "新客户")
                        .navigation();
            }
        });

        Spanny spanny3 = new Spanny();
        spanny3.append("老客户(人)：  ");
        spanny3.append(String.valueOf(bean.old_customer_num),
                new ForegroundColorSpan(ContextCompat.getColor
                        (mContext, R.color.common_app_main2)));
        tvCityArea3.setText(spanny3);
        tvCityArea3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/activity/zero_customer")
                        .withInt("type", CustomerArriveTimeType.MONTH)
                        .withInt("newCustomer", 0)
                        .withInt("shopId", ((MainActivity) mContext).shop.shop_id)
                        .withString("title", "30天到店客户")
                        .withString("subTitle", "老客户")
                        .navigation();
            }
        });

    }

    @Override
    public void fillMachine(MachineBean machine) {
        // A null machine means the shop has no bound device. The user sees a toast and goes to the
        // device manager, which is passed the current shop.
        if (machine == null) {
            T.showShort("请绑定设备");
            ARouter.getInstance().build("/app/activity/machine_manager")
                    .withParcelable("bean", ((MainActivity) mContext).shop)
                    .navigation();
        } else {
            // With a device, the report screen gets both the machine and the shop as parcelables.
            ARouter.getInstance().build("/app/activity/customer_report")
                    .withParcelable("machine", machine)
                    .withParcelable("shop", ((MainActivity) mContext).shop)
                    .navigation();
        }
    }

    private void getData() {
        Log.i(TAG, "shopChange");
        Log.i(TAG, "after id" + ((MainActivity) mContext).shop.shop_id);
        // If the presenter is missing when data is requested, a new one is created here so the
        // requests below can run.
        if (mPresenter == null) {
            Log.e(TAG, "mPresenter NULL!");
            mPresenter = createPresenter();
        }
        // Seven requests go out in a row, without waiting for each other. Each answer comes back
        // through its own fill method, in whatever order the presenter delivers them.
        // getCustomerArriveNum is called twice: the WEEK result fills the business-area panel and
        // the MONTH result fills the city panel.
        mPresenter.getTodayCustomerCount(((MainActivity) mContext).shop.shop_id);
        mPresenter.getRollNotice(((MainActivity) mContext).shop.shop_id);
        mPresenter.getTotalCustomerCount(((MainActivity) mContext).shop.shop_id);
        mPresenter.getCustomerComingInfo(((MainActivity) mContext).shop.shop_id);
        mPresenter.getCustomerArriveNum(CustomerArriveTimeType.WEEK, ((MainActivity) mContext).shop.shop_id);
        mPresenter.getCustomerArriveNum(CustomerArriveTimeType.MONTH, ((MainActivity) mContext).shop.shop_id);
        mPresenter.getCustomerOverview(((MainActivity) mContext).shop.shop_id);
    }

}
