/*
 * Shows a shop selector under the title and a single homepage fragment. onCreate chooses where the
 * shop list comes from: the web-host token path, the list handed in by the router, or the
 * presenter's session lookup. fillShopInfoList turns the first non-empty list into the selector
 * and the fragment, guarded by inited. Picking a shop stores it in the public shop field and posts
 * a ShopChangeEvent over EventBus; the activity registers in onCreate and unregisters in
 * onDestroy. initData starts a version check that may raise an update dialog, and while either
 * dialog is showing, touches are blocked. When the is_taste preference is set, a timer ticks every
 * minute.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.BaseAppProfile;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.net.MacKey;
import com.example.common.net.ShopAppUtil;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.DrawableUtil;
import com.example.common.utils.FragmentUtil;
import com.example.common.utils.TimerTask;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.NavView;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.Helper;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.event.MainTabEvent;
import com.zalvolin.face.event.ShopChangeEvent;
import com.zalvolin.face.presenter.IMainPresenter;
import com.zalvolin.face.presenter.impl.MainPresenter;
import com.zalvolin.face.view.fragment.HomepageFragment;
import com.zalvolin.face.widget.ShopSelectWindow;
import com.zalvolin.face.widget.dialog.OkCancelDialog;
import com.zalvolin.face.widget.dialog.OkDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;

@Route(path = "/app/activity/main")
public class MainActivity extends BaseActivity<MainPresenter> implements IMainPresenter.IView, TimerTask.CallBack {

    public static String mackey = "YOUR_MAC_KEY";

    @Override
    public void faceSuccess() {
        // Reloads the session's shop list. Because inited is already true after the first
        // non-empty list, a later list only refreshes the selector for type 1 users.
        mPresenter.getShopInfoList();
    }

    @BindView(R.id.nav_view)
    NavView mNavView;
    private OkDialog mOkDialog;

    /**
     * Set by the generated Autowired helper from the intent. It is replaced by every non-empty
     * list passed to fillShopInfoList, and selector clicks in the full-list branch index into it.
     */
    @Autowired
    ArrayList<ShopInfoBean> shops;

    /**
     * Stays null until fillShopInfoList builds it. It also stays null when the web-host path finds
     * no matching shop, and the title click then does nothing.
     */
    private ShopSelectWindow<ShopInfoBean> mShopSelectWindowShop;
    /**
     * The currently chosen shop, written before each ShopChangeEvent is posted.
     */
    public ShopInfoBean shop;

    private TextView tvShop;

    private FragmentUtil mFragmentUtil;
    /**
     * Makes the selector construction and the homepage fragment add happen once, on the first
     * non-empty list.
     */
    private boolean inited = false;

    public Badge qbMessage;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    //获取tab切换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTabEvent event) {
        // Maps the four tab event types to NavView positions 0 to 3; any other type is ignored.
        switch (event.type) {
            case MainTabEvent.HOMEPAGE:
                mNavView.click(0);
                break;
            case MainTabEvent.CUSTOMER_FLOW:
                mNavView.click(1);
                break;
            case MainTabEvent.MARKETING:
                mNavView.click(2);
                break;
            case MainTabEvent.ACCOUNT:
                mNavView.click(3);
                break;
            default:
                break;
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////生命周期
    /////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request is started, so events posted while loading are delivered;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Stored before the presenter calls below are made.
        MacKey.save(mackey);
        // Opened by the web host: its merchant's stores. Otherwise the login's own shops: the list
        // the login handed over, or the session's list from the server.
        if (!TextUtils.isEmpty(ShopAppUtil.token)) {
            mPresenter.h5getShopInfoList();
        } else if (!ValueUtil.isEmpty(shops)) {
            fillShopInfoList(shops);
        } else {
            mPresenter.getShopInfoList();
        }


        // Only when the user-info preference is_taste is true. This activity is passed as the
        // callback, with 0 and 60 × 1 × 1000 = 60,000, one minute in milliseconds; call() runs on
        // each tick.
        if(PreferenceWrapper.getBoolean(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "is_taste", false)){
            mTask = new TimerTask();
            mTask.startTimerTask(this,  0L, 60 * 1 * 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer first keeps call() from reaching the presenter after the activity is
        // gone.
        if(mTask != null){
            mTask.stopTimerTask();
            mTask = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Not calling super means Android saves no view or fragment state, so after recreation the
     * homepage is added again by fillShopInfoList rather than restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    @Override
    protected void init() {
        super.init();
        mFragmentUtil = new FragmentUtil(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        super.initView();
        // The title text doubles as the shop label, with a down arrow on its right.
        tvShop = titleBar.getTitleView();
        tvShop.setCompoundDrawablePadding(ViewUtil.dp2px(this, 5));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.down2);//获取到Drawable
        // setCompoundDrawables draws with the drawable's current bounds, unlike the
        // WithIntrinsicBounds variant, so the resize to 14 × 7 dp has to come before it.
        DrawableUtil.resize(drawable, ViewUtil.dp2px(this, 14), ViewUtil.dp2px(this, 7));
        tvShop.setCompoundDrawables(null, null, drawable, null);//进行设置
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
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopSelectWindowShop != null) {
                    // The drop-down is sized to the title bar's width and the window behind it is
                    // dimmed to 0.7 alpha.
                    mShopSelectWindowShop.setWidth(titleBar.getWidth());
                    mShopSelectWindowShop.showAsDropDown(titleBar);
                    ViewUtil.setBackgroundAlpha(MainActivity.this, 0.7f);
                }
            }
        });
    }



    @Override
    protected void initData() {
        super.initData();
        // Starts the version check, whose update data is handled by checkVersionSuccess.
        mPresenter.checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Both paths end in finish(), so back always closes this activity, with or without the
        // update dialog; super.onBackPressed is not called.
        if (mOkDialog != null && mOkDialog.isShowing()) {
            finish();
        }
        finish();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////触摸事件
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    private OkCancelDialog dialog;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false swallows every touch on this window while an update dialog is up. The
        // dialogs have their own windows, so they still get input.
        if (dialog != null && dialog.isShowing()) {
            return false;
        }
        if (mOkDialog != null && mOkDialog.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////填充数据
    /////////////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void fillShopInfoList(ArrayList<ShopInfoBean> data) {
        // A null or empty list is ignored entirely, leaving shops and the selector as they were.
        if (!ValueUtil.isEmpty(data)) {
            shops = data;
            if (!inited) {//页面还没初始化
                // The web host's users whose type is not 1 are offered only the shop whose shop_id
                // string equals Helper.shopId. If no shop matches, no selector is created, but the
                // homepage is still added. An account's own login gets all its shops.
                if(Helper.userType != 1 && !TextUtils.isEmpty(ShopAppUtil.token)){
                    for (int i = 0; i < shops.size(); i++) {
                        // shop_id is compared as a string with Helper.shopId; the first match wins
                        // and the loop breaks.
                        if (shops.get(i).shop_id.toString().equals(Helper.shopId)) {
                            ArrayList<ShopInfoBean> matchedShops = new ArrayList<>();
                            matchedShops.add(shops.get(i));
                            shop = shops.get(i);
                            shop.shop_id = shops.get(i).shop_id;
                            tvShop.setText(shop.shop_name);
                            // This selector holds only the one matched shop.
                            mShopSelectWindowShop = new ShopSelectWindow<>(
                                    this,
                                    matchedShops,
                                    new BaseRecyclerAdapter.OnRecyclerItemClickListener<ShopInfoBean>() {
                                        @Override
                                        public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View v, ShopInfoBean bean, int pos) {
                                            // Names longer than 8 characters are cut to their
                                            // first 8 plus "...". For example, a 12-character name
                                            // shows 8 characters followed by "...". The initial
                                            // label shows the full name.
                                            tvShop.setText(bean.shop_name.length() > 8 ? String.format("%s...", bean.shop_name.substring(0, 8)) : bean.shop_name);
                                            shop = matchedShops.get(pos);
                                            // Integer.parseInt throws NumberFormatException if
                                            // Helper.shopId is not a decimal integer.
                                            shop.shopId = Integer.parseInt(Helper.shopId);
                                            EventBus.getDefault().post(new ShopChangeEvent());
                                            mShopSelectWindowShop.dismiss();
                                        }
                                    }
                            );
                            break;
                        }
                    }
                }
                else{
                    // Type 1 users and an account's own login get the full list, with the first
                    // shop preselected and its full name shown.
                    shop = data.get(0);
                    tvShop.setText(shop.shop_name);
                    Log.i(TAG, "before click shop id" + shop.shop_id);
                    mShopSelectWindowShop = new ShopSelectWindow<>(
                            this,
                            data,
                            new BaseRecyclerAdapter.OnRecyclerItemClickListener<ShopInfoBean>() {
                                @Override
                                public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View v, ShopInfoBean bean, int pos) {
                                    tvShop.setText(bean.shop_name.length() > 8 ? String.format("%s...", bean.shop_name.substring(0, 8)) : bean.shop_name);
                                    // pos indexes the field shops, not the captured data, so it
                                    // follows whichever list was passed in last.
                                    shop = shops.get(pos);
                                    shop.shop_id = shops.get(pos).shop_id;
                                    EventBus.getDefault().post(new ShopChangeEvent());
                                    mShopSelectWindowShop.dismiss();
                                }
                            }
                    );
                }
                Bundle bundle = new Bundle();
                HomepageFragment mHomepageFragment = new HomepageFragment();
                // The fragment's argument carries its route path.
                bundle.putString(mHomepageFragment.getTag(), "/app/fragment/homepage");
                mHomepageFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_content, mHomepageFragment)
                        .show(mHomepageFragment)
                        .commitAllowingStateLoss();
                // The bottom navigation is hidden, so the homepage is the only visible page. Tab
                // events still call mNavView.click.
                mNavView.setVisibility(View.GONE);
                inited = true;
            } else {//页面已经初始化了
                if(Helper.userType == 1){
                    // For type 1 users the selector is always built in the full-list branch, so it
                    // is non-null here.
                    mShopSelectWindowShop.set(shops);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopChangeEvent(ShopChangeEvent event) {
    }

    @Override
    public void loginSuccess(UserInfoBean bean) {

    }

    @Override
    public void checkVersionSuccess(final VersionInfoBean data) {
        // Nothing happens unless update_status is true. status 1 gets the single-button dialog,
        // and any other status gets the ok/cancel dialog. Both dialogs' ok opens version_url with
        // ACTION_VIEW in a new task and is stored in the field that dispatchTouchEvent checks.
        if (data.update_status) {
            if (data.status == 1) {
                mOkDialog = new OkDialog(this, data.update_content, new OkDialog.Callback() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data.version_url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent);
                    }
                });
                mOkDialog.show();
            } else {
                dialog = new OkCancelDialog(this, data.update_content, true, new OkCancelDialog.Callback() {
                    @Override
                    public void ok() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data.version_url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Null unless the is_taste preference started it in onCreate.
     */
    private TimerTask mTask;

    @Override
    public void call() {
        //查询消息数量
        if (foregroundCount > 0) {
            mPresenter.updateNum();
        }
    }
}
