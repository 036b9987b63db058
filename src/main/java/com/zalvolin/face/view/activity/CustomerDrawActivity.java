/*
 * Hosts a fragment chosen by route. The route path, its argument bundle and an optional title come
 * in as intent extras, and initData resolves the path through ARouter and adds the fragment to the
 * content container. beforeSetContentView hides the action bar and switches the status bar to dark
 * mode. initEvent wires the title bar buttons. initData reads the injected fields, so they must be
 * filled before it runs.
 */
package com.zalvolin.face.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.fragment.WebLoadFragment;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;

@Route(path = "/app/activity/customer_draw")
public class CustomerDrawActivity extends com.example.common.view.activity.BaseActivity {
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
        BarUtil.statusBarDarkMode(this,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the hosted fragment does the loading.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_draw;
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
                // Opens a second route with showBtn set to false; this screen is not finished, so
                // it stays underneath.
                ARouter.getInstance().build("/app/activity/open_customer_draw")
                        .withBoolean("showBtn",false)
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a non-empty title, the title bar keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(title)){
            titleBar.setTitleText(title);
            titleBar.setVisibility(View.VISIBLE);
        }
        // The route at fragmentPath must produce a WebLoadFragment; any other type throws
        // ClassCastException here.
        WebLoadFragment fragment = (WebLoadFragment)ARouter.getInstance()
                .build(fragmentPath)
                .with(fragmentBundle)
                .navigation();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,fragment).commit();
    }
}
