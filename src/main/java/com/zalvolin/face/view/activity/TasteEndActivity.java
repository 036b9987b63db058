/*
 * Shows a fixed end-of-trial page with a back button and a login button. It makes no requests and
 * keeps no state. The login button only routes to the login page by its path, and this page stays
 * in the back stack.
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
 * 体验版结束页：体验账号用到受限功能时由 TasteCheck 打开，说明体验账号不能使用该功能，
 * 可去登录正式账号。
 */
@Route(path = "/app/activity/taste_end")
public class TasteEndActivity extends BaseActivity {

    /**
     * Hides the action bar and sets dark status-bar text before the layout is inflated.
     */
    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_taste_end;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The page has no presenter, so the base class gets null and no request runs.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitleText("体验结束");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Back closes the page; the right title button does nothing.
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

    /**
     * 打开登录页；体验账号的数据不动，正式账号登录成功后才换掉
     */
    @OnClick(R.id.btn_login)
    void loginClick() {
        // Navigates by route path with this activity as context; this page is not finished, so
        // back returns here.
        ARouter.getInstance().build("/app/activity/login").navigation(this);
    }
}
