/*
 * Shows three input fields and two buttons whose clicks reach codeClick and submitClick. Each of
 * these validates the inputs, toasts on the first empty one and otherwise calls
 * ForgetPasswordPresenter. The presenter reports back through findPasswordSuccess, which drops the
 * stored password and closes the screen. The account extra only pre-fills the mobile field.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;
import com.zalvolin.face.presenter.IForgetPasswordPresenter;
import com.zalvolin.face.presenter.impl.ForgetPasswordPresenter;

/**
 * 忘记密码：手机号（登录页填的账号带入）+ 短信验证码设置新密码，成功后回到登录页。
 */
@Route(path = "/app/activity/forget_password")
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements IForgetPasswordPresenter.IView {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * 登录页填的账号，可为空
     */
    @Autowired
    String account;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitleText("忘记密码");
        // The field is left blank when no account came with the route.
        if (!TextUtils.isEmpty(account)) {
            etMobile.setText(account);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only the left title button does anything, and it closes the screen.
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
        // Only emptiness after trimming is checked here.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            T.showShort("请输入手机号");
            return;
        }
        mPresenter.getCode(mobile);
    }

    @OnClick(R.id.btn_submit)
    void submitClick() {
        ModifyPasswordRequest request = new ModifyPasswordRequest();
        request.mobile = etMobile.getText().toString().trim();
        request.msg_code = etCode.getText().toString().trim();
        // The password is not trimmed, so spaces in the new password are kept, and a password of
        // only spaces passes the check below.
        request.password = etPassword.getText().toString();
        // Checks run in field order, so only the first missing field is reported.
        if (TextUtils.isEmpty(request.mobile)) {
            T.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(request.msg_code)) {
            T.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(request.password)) {
            T.showShort("请输入新密码");
            return;
        }
        mPresenter.findPassword(request);
    }

    @Override
    public Context getContext() {
        // Satisfies the view interface with the activity itself.
        return this;
    }

    @Override
    public void findPasswordSuccess() {
        T.showShort("修改成功");
        // 记住的旧密码已失效
        PreferenceWrapper.remove(this, "PreferenceFileUserInfo", "password");
        // Returns to the screen that opened this one.
        finish();
    }
}
