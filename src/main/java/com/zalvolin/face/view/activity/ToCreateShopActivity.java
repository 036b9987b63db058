/*
 * Shows a screen titled "创建店铺". Its left title-bar button closes the screen. Its create button
 * opens the "/app/activity/shop_info" route with the boolean extra firstAdd set to true.
 */
package com.zalvolin.face.view.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;

/**
 * 账号下还没有店铺：提示先创建店铺，点“创建店铺”打开添加店铺页（firstAdd，创建后进首页）。
 */
@Route(path = "/app/activity/to_create_shop")
public class ToCreateShopActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // These run before the layout is set: the action bar is hidden and the status bar is put
        // in dark mode.
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_to_create_shop;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means the screen has no presenter and makes no requests.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitleText("创建店铺");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only the left button acts; the right one is given an empty handler.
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

    @OnClick(R.id.btn_create)
    void btnCreateClick() {
        // The screen does not finish here, so going back from the shop-info screen returns to it.
        ARouter.getInstance().build("/app/activity/shop_info")
                .withBoolean("firstAdd", true)
                .navigation(this);
    }
}
