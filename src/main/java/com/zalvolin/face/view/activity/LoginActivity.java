/*
 * initView fills the fields from the last login and loads remembered accounts into a hidden list,
 * which tv_history toggles and an item pick hides. loginClick validates input, keeps the account
 * and password, and calls LoginPresenter.login. loginSuccess stores both and asks for the shop
 * list, and fillShopInfoList routes on that list. Remembered accounts live as a JSON string array
 * in the "PreferenceFileUserInfo" preferences, read by getAccounts and rewritten by saveAccount.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.AccountAdapter;
import com.zalvolin.face.bean.AccountBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.presenter.ILoginPresenter;
import com.zalvolin.face.presenter.impl.LoginPresenter;
import com.zalvolin.face.utils.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录：账号 + 密码登录，可从登录过的账号中选择；登录成功后取店铺列表，
 * 没有店铺去创建店铺，有店铺进首页。另有体验登录和忘记密码入口。
 */
@Route(path = "/app/activity/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginPresenter.IView {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initView and used by initEvent and showAccounts, so those calls need it already
     * set.
     */
    private AccountAdapter mAccountAdapter;

    /**
     * 本次登录用的账号和密码，登录成功后记住
     */
    private String mAccount;
    /**
     * Taken from the fields at click time, so edits made while the request runs do not change what
     * is saved.
     */
    private String mPassword;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitleText("登录");
        // 上次登录的账号和密码（修改密码后密码被删除，只填账号）
        String account = UserInfoManager.get().account;
        // The saved password is loaded only when an account is remembered.
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
            // A missing key gives null, which leaves the field empty.
            etPassword.setText(PreferenceWrapper.getString(this, "PreferenceFileUserInfo", "password", null));
        }

        //登录过的账号
        mAccountAdapter = new AccountAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayout.VERTICAL, 0, false));
        mRecyclerView.setAdapter(mAccountAdapter);
        // The list is filled before it is hidden, so the history toggle can check the item count
        // at once.
        showAccounts();
        mRecyclerView.setVisibility(View.GONE);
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
        mAccountAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<AccountBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, AccountBean bean, int position) {
                // 换了账号，原来填的密码不再适用
                if (!bean.account.equals(etAccount.getText().toString())) {
                    etAccount.setText(bean.account);
                    etPassword.setText(null);
                }
                // The list closes after any pick, including the account already entered.
                mRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.tv_history)
    void historyClick() {
        // Uses the adapter count, which showAccounts keeps in step with the stored list.
        if (mAccountAdapter.getItemCount() == 0) {
            T.showShort("没有登录过的账号");
            return;
        }
        // A non-empty list switches between shown and hidden on each tap.
        mRecyclerView.setVisibility(mRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_login)
    void loginClick() {
        String account = etAccount.getText().toString().trim();
        // The password is not trimmed, unlike the account.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            T.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.showShort("请输入密码");
            return;
        }
        // These are stored only after both checks pass.
        mAccount = account;
        mPassword = password;
        mPresenter.login(account, password);
    }

    @OnClick(R.id.tv_forget_password)
    void forgetPasswordClick() {
        // Sends the trimmed account even when it is empty, and the forget-password screen then
        // leaves its field blank.
        ARouter.getInstance().build("/app/activity/forget_password")
                .withString("account", etAccount.getText().toString().trim())
                .navigation(this);
    }

    @OnClick(R.id.tv_taste_login)
    void tasteLoginClick() {
        ARouter.getInstance().build("/app/activity/taste_login").navigation(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void loginSuccess(UserInfoBean loginBean) {
        // 记住密码和登录过的账号
        PreferenceWrapper.setString(this, "PreferenceFileUserInfo", "password", mPassword);
        saveAccount(mAccount);
        // Storing comes first, so the account is remembered even if the shop list request fails.
        mPresenter.getShopInfoList();
    }

    @Override
    public void fillShopInfoList(ArrayList<ShopInfoBean> shopInfoBeanList) {
        // A null or empty list opens shop creation and keeps this screen open.
        if (shopInfoBeanList == null || shopInfoBeanList.isEmpty()) {
            //还没有店铺，先创建
            ARouter.getInstance().build("/app/activity/to_create_shop").navigation(this);
        } else {
            // 清空任务栈，首页按返回不会回到登录页
            ARouter.getInstance().build("/app/activity/main")
                    .withParcelableArrayList("shops", shopInfoBeanList)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(this);
            finish();
        }
    }

    /**
     * 登录过的账号，最近登录的在前，存为 JSON 数组
     */
    private List<String> getAccounts() {
        String json = PreferenceWrapper.getString(this, "PreferenceFileUserInfo", "accounts", null);
        // A null or empty stored value yields a fresh empty list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Gson builds a new mutable list, which saveAccount then edits.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    private void saveAccount(String account) {
        List<String> accounts = getAccounts();
        // Removing first keeps each account only once: stored ["b","a"] with a login as "a"
        // becomes ["a","b"].
        accounts.remove(account);
        accounts.add(0, account);
        PreferenceWrapper.setString(this, "PreferenceFileUserInfo", "accounts", new Gson().toJson(accounts));
        // Refreshes the list right after saving so the new order shows.
        showAccounts();
    }

    private void showAccounts() {
        List<AccountBean> accounts = new ArrayList<>();
        // Rereads the preferences each time and wraps each string for the adapter.
        for (String item : getAccounts()) {
            accounts.add(new AccountBean(item));
        }
        // Handed to the adapter's set, which is called after each save as well as at start.
        mAccountAdapter.set(accounts);
    }
}
