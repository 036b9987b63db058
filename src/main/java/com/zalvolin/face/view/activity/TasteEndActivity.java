package com.zalvolin.face.view.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.net.MacKey;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.utils.UserInfoManager;

/**
 * 体验版结束页：体验账号用到受限功能时由 TasteCheck 打开，说明体验账号不能使用该功能，
 * 可退出体验账号去登录正式账号。
 */
@Route(path = "/app/activity/taste_end")
public class TasteEndActivity extends BaseActivity {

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
     * 与退出登录相同：清除体验账号的数据，清空任务栈后打开登录页
     */
    @OnClick(R.id.btn_login)
    void loginClick() {
        // taste_account 要在 UserInfoManager.delete 删除 is_taste 之前删除
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "taste_account");
        UserInfoManager.delete();
        MacKey.delete();
        ARouter.getInstance().build("/app/activity/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
    }
}
