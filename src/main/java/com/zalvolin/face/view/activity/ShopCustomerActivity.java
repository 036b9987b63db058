/*
 * Lists a shop's customers page by page, filtered by four int codes: customer type, visit count,
 * phone brand and visit time slot. These codes and the shop id come from intent extras, set the
 * four filter labels in initView, and go with every getShopCustomerList call to the presenter.
 * Each label opens its own CustomerSelectWindow, where picking an entry stores the code, relabels
 * the filter and reloads from page 1. The presenter answers through fillShopCustomerList, which
 * merges the rows into the adapter, ends the refresh and load-more states, and advances mPageNum
 * only after a full page. Tapping a customer opens the detail route.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.enums.CostTime;
import com.zalvolin.face.enums.CountType;
import com.zalvolin.face.enums.CustomerDetailType;
import com.zalvolin.face.enums.CustomerType;
import com.zalvolin.face.enums.PhoneType;
import com.zalvolin.face.presenter.IShopCustomerPresenter;
import com.zalvolin.face.presenter.impl.ShopCustomerPresenter;
import com.zalvolin.face.widget.CustomerSelectWindow;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activity/shop_customer")
public class ShopCustomerActivity extends BaseActivity<ShopCustomerPresenter> implements
        IShopCustomerPresenter.IView, CustomerSelectWindow.Listener {

    /**
     * Next page to request, counting from 1. Refresh and every filter change reset it to 1, and
     * fillShopCustomerList bumps it only when a full page comes back.
     */
    private int mPageNum = 1;
    /**
     * Rows per request. fillShopCustomerList also uses it as the full-page threshold: 20 rows back
     * means the next load asks for the following page.
     */
    private int mPageSize = 20;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Anchor view under which all four filter windows open.
     */
    @BindView(R.id.view5)
    View view5;
    /**
     * Overlay that setAlpha sets to GONE whenever a filter window reports show or dismiss.
     */
    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_count_type)
    TextView tvCountType;
    @BindView(R.id.tv_phone_type)
    TextView tvPhoneType;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;

    /**
     * Filter codes and shop id, copied from same-named intent extras; each is 0 when its extra is
     * absent. The filter windows then overwrite the four codes in place.
     */
    @Autowired
    int customerType;

    @Autowired
    int countType;

    @Autowired
    int phoneType;

    @Autowired
    int costTime;

    @Autowired
    int shopId;

    CustomerInfoAdapter mAdapter;

    /**
     * One selection window per filter. They are created in initView, so the label click handlers
     * below rely on initView having run first.
     */
    CustomerSelectWindow customerTypeDialog;
    CustomerSelectWindow countTypeDialog;
    CustomerSelectWindow phoneTypeDialog;
    CustomerSelectWindow costTimeDialog;

    @Override
    protected ShopCustomerPresenter createPresenter() {
        // The presenter gets this activity as its IView, so its results come back through
        // fillShopCustomerList.
        return new ShopCustomerPresenter(this);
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

        // The header animates pull-to-refresh and the footer animates load-more. Both are ended by
        // the listeners in initEvent and by fillShopCustomerList.
        mRefresh.setRefreshHeader(new TaobaoHeader(this));
        mRefresh.setRefreshFooter(new ClassicsFooter(this));

        // Sets the four labels from the injected codes. A code that matches no case leaves the
        // label with its layout text.
        selectCustomerType(customerType);
        selectCountType(countType);
        selectPhoneType(phoneType);
        selectCostTime(costTime);

        List<MenuBean> custometypes = new ArrayList<>();
        custometypes.add(new MenuBean(CustomerType.ALL, "全部顾客"));
        custometypes.add(new MenuBean(CustomerType.REACH_CUSTOMER, "到店顾客"));
        custometypes.add(new MenuBean(CustomerType.NEARBY_CUSTOMER, "周边顾客"));
        // Every filter handler follows the same order: store the code, relabel, mark the row,
        // close the window, reset to page 1, then reload. This order makes the request carry the
        // new code and start from the first page.
        customerTypeDialog = new CustomerSelectWindow(this, custometypes, new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, MenuBean bean, int position) {
                customerType = bean.type;
                selectCustomerType(customerType);
                // Marks the picked entry in the window's own adapter, so it shows as selected the
                // next time the window opens.
                customerTypeDialog.adapter.selected = bean.type;
                customerTypeDialog.adapter.notifyDataSetChanged();

                customerTypeDialog.dismiss();
                // Resets the page count so the new filter's results are requested as page 1,
                // instead of continuing from the old filter's page count.
                mPageNum = 1;
                mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
            }
        }, this);

        // Entries appear in the window in this order. Each code needs a matching case in
        // selectCountType, or the label will not change after a pick.
        List<MenuBean> countypes = new ArrayList<>();
        countypes.add(new MenuBean(CountType.ALL, "全部"));
        countypes.add(new MenuBean(CountType.NEVER_REACH_WEEK, "7天以上未到店"));
        countypes.add(new MenuBean(CountType.NEVER_REACH_HALF_MONTH, "15天以上未到店"));
        countypes.add(new MenuBean(CountType.NEVER_REACH_MONTH, "30天以上未到店"));
        countypes.add(new MenuBean(CountType.NEVER_REACH_2MONTH, "60天以上未到店"));
        countypes.add(new MenuBean(CountType.NEVER_REACH_3MONTH, "90天以上未到店"));
        countypes.add(new MenuBean(CountType.NEVER_REACH_HALF_YEAR, "半年以上未到店"));
        countypes.add(new MenuBean(CountType.COST_MONTH_1, "月到店1次以上"));
        countypes.add(new MenuBean(CountType.COST_MONTH_2, "月到店2次以上"));
        countypes.add(new MenuBean(CountType.COST_MONTH_3, "月到店3次以上"));
        countypes.add(new MenuBean(CountType.COST_MONTH_4, "月到店4次以上"));
        countypes.add(new MenuBean(CountType.NEARBY_MONTH_4, "月路过4次以上"));
        countypes.add(new MenuBean(CountType.NEARBY_MONTH_8, "月路过8次以上"));
        countypes.add(new MenuBean(CountType.NEARBY_MONTH_12, "月路过12次以上"));
        countypes.add(new MenuBean(CountType.NEARBY_MONTH_20, "月路过20次以上"));
        countTypeDialog = new CustomerSelectWindow(this, countypes, new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, MenuBean bean, int position) {
                countType = bean.type;
                selectCountType(countType);
                countTypeDialog.adapter.selected = bean.type;
                countTypeDialog.adapter.notifyDataSetChanged();

                countTypeDialog.dismiss();
                mPageNum = 1;
                mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
            }
        }, this);

        // Brand choices. The first entry is the unfiltered choice, matching PhoneType.ALL in
        // selectPhoneType.
        List<MenuBean> phonetypes = new ArrayList<>();
        phonetypes.add(new MenuBean(PhoneType.ALL, "全部机型"));
        phonetypes.add(new MenuBean(PhoneType.OPPO, "OPPO"));
        phonetypes.add(new MenuBean(PhoneType.HUAWEI, "华为"));
        phonetypes.add(new MenuBean(PhoneType.APPLE, "苹果"));
        phonetypes.add(new MenuBean(PhoneType.XIAOMI, "小米"));
        phonetypes.add(new MenuBean(PhoneType.VIVO, "vivo"));
        phonetypes.add(new MenuBean(PhoneType.OTHER, "其他"));
        phoneTypeDialog = new CustomerSelectWindow(this, phonetypes, new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, MenuBean bean, int position) {
                phoneType = bean.type;
                selectPhoneType(phoneType);
                phoneTypeDialog.adapter.selected = bean.type;
                phoneTypeDialog.adapter.notifyDataSetChanged();

                phoneTypeDialog.dismiss();
                mPageNum = 1;
                mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
            }
        }, this);

        // Visit time slots. The last one spans midnight and has its own code rather than two
        // ranges.
        List<MenuBean> costimes = new ArrayList<>();
        costimes.add(new MenuBean(CostTime.ALL, "全部时段"));
        costimes.add(new MenuBean(CostTime.TIME_6_10, "6~10时"));
        costimes.add(new MenuBean(CostTime.TIME_10_14, "10~14时"));
        costimes.add(new MenuBean(CostTime.TIME_14_17, "14~17时"));
        costimes.add(new MenuBean(CostTime.TIME_17_21, "17~21时"));
        costimes.add(new MenuBean(CostTime.TIME_21_6, "21~6时"));
        costTimeDialog = new CustomerSelectWindow(this, costimes, new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, MenuBean bean, int position) {
                costTime = bean.type;
                selectCostTime(costTime);
                costTimeDialog.adapter.selected = bean.type;
                costTimeDialog.adapter.notifyDataSetChanged();

                costTimeDialog.dismiss();
                mPageNum = 1;
                mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
            }
        }, this);

        // Vertical list with thin dividers. Its rows come only through fillShopCustomerList.
        mAdapter = new CustomerInfoAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayout.VERTICAL, 0, false));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<CustomerInfoBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, CustomerInfoBean bean, int position) {
                // Sends the tapped customer as a Parcelable, plus the shop id and the history
                // detail type, to the customer detail route.
                ARouter.getInstance().build("/app/activity/customer_detail")
                        .withParcelable("bean", bean).withInt("shopId", shopId).withInt("type", CustomerDetailType.HISTORY).navigation();
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // The left title-bar button closes the screen. The right button does nothing.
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
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    // Caps the load-more animation at 10 seconds in case no reply arrives;
                    // fillShopCustomerList ends it sooner when the page arrives.
                    refreshlayout.finishLoadmore(10000);
                    // Load-more keeps mPageNum as the last full page left it, so it asks for the
                    // next page. After a short page it repeats the same page.
                    mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    refreshlayout.finishRefresh(10000);
                    // Refresh restarts from page 1, keeping all current filters.
                    mPageNum = 1;
                    mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // First load: page 1 with the injected filters and shop id.
        mPresenter.getShopCustomerList(mPageNum, mPageSize, shopId, customerType, countType, phoneType, costTime);
    }

    @OnClick(R.id.tv_customer_type)
    void tvCustomerTypeClick() {
        // Opens the window under view5 with the current code preselected. The other three label
        // handlers do the same for their own filter.
        customerTypeDialog.showWithSelected(customerType, view5);
    }

    @OnClick(R.id.tv_count_type)
    void tvCountTypeClick() {
        countTypeDialog.showWithSelected(countType, view5);
    }

    @OnClick(R.id.tv_phone_type)
    void tvPhoneTypeClick() {
        phoneTypeDialog.showWithSelected(phoneType, view5);
    }

    @OnClick(R.id.tv_cost_time)
    void tvCostTimeClick() {
        costTimeDialog.showWithSelected(costTime, view5);
    }

    /**
     * Maps a customer-type code to its label text. Unknown codes leave the text unchanged. The
     * three other select methods follow the same rule for their filters.
     */
    private void selectCustomerType(int type) {
        switch (type) {
            case CustomerType.ALL:
                tvCustomerType.setText("全部顾客");
                break;
            case CustomerType.REACH_CUSTOMER:
                tvCustomerType.setText("到店顾客");
                break;
            case CustomerType.NEARBY_CUSTOMER:
                tvCustomerType.setText("周边顾客");
                break;
            default:
                break;
        }
    }

    /**
     * The label strings must stay equal to the entries built in initView, so that the label and
     * the window agree.
     */
    private void selectCountType(int type) {
        switch (type) {
            case CountType.ALL:
                tvCountType.setText("全部");
                break;
            case CountType.NEVER_REACH_WEEK:
                tvCountType.setText("7天以上未到店");
                break;
            case CountType.NEVER_REACH_HALF_MONTH:
                tvCountType.setText("15天以上未到店");
                break;
            case CountType.NEVER_REACH_MONTH:
                tvCountType.setText("30天以上未到店");
                break;
            case CountType.NEVER_REACH_2MONTH:
                tvCountType.setText("60天以上未到店");
                break;
            case CountType.NEVER_REACH_3MONTH:
                tvCountType.setText("90天以上未到店");
                break;
            case CountType.NEVER_REACH_HALF_YEAR:
                tvCountType.setText("半年以上未到店");
                break;
            case CountType.COST_MONTH_1:
                tvCountType.setText("月到店1次以上");
                break;
            case CountType.COST_MONTH_2:
                tvCountType.setText("月到店2次以上");
                break;
            case CountType.COST_MONTH_3:
                tvCountType.setText("月到店3次以上");
                break;
            case CountType.COST_MONTH_4:
                tvCountType.setText("月到店4次以上");
                break;
            case CountType.NEARBY_MONTH_4:
                tvCountType.setText("月路过4次以上");
                break;
            case CountType.NEARBY_MONTH_8:
                tvCountType.setText("月路过8次以上");
                break;
            case CountType.NEARBY_MONTH_12:
                tvCountType.setText("月路过12次以上");
                break;
            case CountType.NEARBY_MONTH_20:
                tvCountType.setText("月路过20次以上");
                break;
            default:
                break;
        }
    }

    /**
     * Brand names are shown as the window lists them, some in Latin script and some in Chinese.
     */
    private void selectPhoneType(int type) {
        switch (type) {
            case PhoneType.ALL:
                tvPhoneType.setText("全部机型");
                break;
            case PhoneType.OPPO:
                tvPhoneType.setText("OPPO");
                break;
            case PhoneType.HUAWEI:
                tvPhoneType.setText("华为");
                break;
            case PhoneType.APPLE:
                tvPhoneType.setText("苹果");
                break;
            case PhoneType.XIAOMI:
                tvPhoneType.setText("小米");
                break;
            case PhoneType.VIVO:
                tvPhoneType.setText("vivo");
                break;
            case PhoneType.OTHER:
                tvPhoneType.setText("其他");
                break;
            default:
                break;
        }
    }

    /**
     * Time-slot labels, the same strings as the costimes entries.
     */
    private void selectCostTime(int type) {
        switch (type) {
            case CostTime.ALL:
                tvCostTime.setText("全部时段");
                break;
            case CostTime.TIME_6_10:
                tvCostTime.setText("6~10时");
                break;
            case CostTime.TIME_10_14:
                tvCostTime.setText("10~14时");
                break;
            case CostTime.TIME_14_17:
                tvCostTime.setText("14~17时");
                break;
            case CostTime.TIME_17_21:
                tvCostTime.setText("17~21时");
                break;
            case CostTime.TIME_21_6:
                tvCostTime.setText("21~6时");
                break;
            default:
                break;
        }
    }

    @Override
    public void fillShopCustomerList(PageBean<CustomerInfoBean> bean) {
        // Ends the refresh animation whether this reply came from a refresh, a load-more or a
        // filter change.
        if (mRefresh != null) {
            mRefresh.finishRefresh();

            // Compares the server's total with the row count from before this page is merged. When
            // they are equal, load-more shows no more data.
            if (bean.total_num == mAdapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();

                // Four seconds later the no-more-data state is cleared, so a later load-more pull
                // can run again.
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
        // Passes the page number of the request just answered, since mPageNum has not advanced
        // yet. The adapter decides from it how to merge the rows.
        mAdapter.setWithPaging(mPageNum, mPageSize, bean.data_list);

        // Shown only while the list is empty, so a later filter that has rows hides it again.
        findViewById(R.id.no_data).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);

        // Advances only after a full page. With mPageSize 20, getting 20 rows moves to page 2,
        // while 13 rows or a null list keeps page 1.
        if (bean.data_list != null && bean.data_list.size() == mPageSize) {
            mPageNum++;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_customer;
    }

    @Override
    public Context getContext() {
        // The presenter gets its Android context from the activity through this IView method.
        return this;
    }

    private void setAlpha(boolean isShow) {
        // Sets the mask to GONE for both show and dismiss.
        mask.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // Listener method for the filter windows, which receive this activity as their listener.
        setAlpha(true);
    }

    /**
     * 隐藏mask
     */
    @Override
    public void dismiss() {
        // Has the same effect as show: the mask ends up hidden.
        setAlpha(false);
    }

}
