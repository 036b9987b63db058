/*
 * Lists the account's shops in a vertical RecyclerView. The base activity's lifecycle hooks drive
 * the page: the bars are set up before the content view, the presenter is created, the list and
 * title bar are prepared, and initData asks the presenter for the list. The presenter answers
 * through fillShopInfoList, which gives the shop array to ShopAdapter. The presenter is also
 * published in a static field for outside callers, and it is cleared on destroy only if it still
 * belongs to this page.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.shopapp.ShopBean;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.ShopAdapter;
import com.zalvolin.face.presenter.IShopManagerPresenter;
import com.zalvolin.face.presenter.impl.ShopManagerPresenter;

/**
 * 店铺管理：列出账号下的店铺（名称、地址），点一行换取该店铺的令牌后打开店铺信息。
 */
@Route(path = "/app/activity/shop_manager")
public class ShopManagerActivity extends BaseActivity<ShopManagerPresenter> implements IShopManagerPresenter.IView {

    /**
     * 当前店铺管理页的 presenter，ShopAdapter 点击行和 ShopManagerPresenter 取列表时用它换取令牌。
     * 在 createPresenter 中赋值，页面销毁时清空。
     */
    public static ShopManagerPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ShopAdapter mAdapter;

    /**
     * Runs before setContentView: hides the action bar and turns on dark status-bar mode.
     */
    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_manager;
    }

    @Override
    protected ShopManagerPresenter createPresenter() {
        // Sets the static field before returning, so it already points at this page's presenter
        // when the base class stores it in mPresenter.
        presenter = new ShopManagerPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitleText("店铺管理");
        // The adapter is created before it is attached; fillShopInfoList later fills this same
        // instance.
        mAdapter = new ShopAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Thin dividers between rows, drawn in the vertical direction to match the layout manager.
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayout.VERTICAL, 0, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The left title button closes the page; the right button does nothing.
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
        // Starts the request after the views exist, so the callback can fill the adapter at once.
        mPresenter.getShopInfoList();
    }

    /**
     * Gives the presenter the activity as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void fillShopInfoList(ShopBean shops) {
        // Replaces the adapter's rows with the shop array from the response; a null shops argument
        // throws here.
        mAdapter.set(shops.getObj());
    }

    /**
     * 令牌和店铺 id 已由 presenter 保存（MacKey、ShopManagerPresenter.shopId），页面无需再显示什么。
     */
    @Override
    public void facepayJwtSuccess(ShopInfoBean shop) {
    }

    @Override
    protected void onDestroy() {
        // 只清空自己设的，后开的店铺管理页的 presenter 保留
        if (presenter == mPresenter) {
            presenter = null;
        }
        // The static check runs before the base class's teardown.
        super.onDestroy();
    }
}
