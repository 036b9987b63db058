package com.example.common.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.R;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;

/**
 * Hosts the fragment routed by fragmentPath with fragmentBundle as its arguments, under an
 * optional title. (Not the support library's FragmentActivity, which it extends through
 * BaseActivity.)
 */
@Route(path = "/common/activity/fragment")
public class FragmentActivity extends BaseActivity {
    @Autowired
    String fragmentPath;
    @Autowired
    Bundle fragmentBundle;
    @Autowired
    String title;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Web pages are the usual content, and they need a hardware-accelerated window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_activity_fragment;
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
                // The bar here has no right action.
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The title bar is set and shown only when a non-empty title was passed.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitleText(title);
            titleBar.setVisibility(View.VISIBLE);
        }
        // A recreated activity already has its fragment back from the saved state.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            Fragment fragment = (Fragment) ARouter.getInstance()
                    .build(fragmentPath)
                    .with(fragmentBundle)
                    .navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
