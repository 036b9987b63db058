/*
 * A two-step login screen: btn_code asks the presenter to send a verification code, and btn_login
 * sends phone and code to the presenter. Both check input first and show a short toast instead of
 * calling the presenter when it is invalid. The presenter reports success through loginSuccess,
 * which opens the main page in a new task and closes this one.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.utils.ValidateUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.presenter.ITasteLoginPresenter;
import com.zalvolin.face.presenter.impl.TasteLoginPresenter;

/**
 * 体验登录：手机号 + 短信验证码登录体验账号，成功后进首页。
 */
@Route(path = "/app/activity/taste_login")
public class TasteLoginActivity extends BaseActivity<TasteLoginPresenter> implements ITasteLoginPresenter.IView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Bar setup must happen before the content view is set.
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_taste_login;
    }

    @Override
    protected TasteLoginPresenter createPresenter() {
        // One presenter per page instance, built with this activity as its view.
        return new TasteLoginPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitleText("体验登录");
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

    @OnClick(R.id.btn_code)
    void codeClick() {
        // Leading and trailing spaces are trimmed, so " 13800000000 " is checked as the bare
        // number.
        String phone = etPhone.getText().toString().trim();
        // The code is requested only for a number that ValidateUtil accepts; an empty field fails
        // here.
        if (!ValidateUtil.isMobile(phone)) {
            T.showShort("请输入正确的手机号码");
            return;
        }
        mPresenter.getCode(phone);
    }

    @OnClick(R.id.btn_login)
    void loginClick() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The phone is checked before the code, so with both fields empty the user sees the phone
        // message.
        if (!ValidateUtil.isMobile(phone)) {
            T.showShort("请输入正确的手机号码");
            return;
        }
        // Only emptiness is checked; the format and length of the code are left to the presenter.
        if (TextUtils.isEmpty(code)) {
            T.showShort("请输入验证码");
            return;
        }
        // Called only after both checks pass; the presenter's result comes back through
        // loginSuccess.
        mPresenter.login(phone, code);
    }

    @Override
    public Context getContext() {
        // Gives the presenter the activity as its context.
        return this;
    }

    @Override
    public void loginSuccess(UserInfoBean result) {
        // 清空任务栈，首页按返回不会回到登录页
        ARouter.getInstance().build("/app/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
        // Finishing explicitly also ends this page in case the flags do not remove it.
        finish();
    }
}
