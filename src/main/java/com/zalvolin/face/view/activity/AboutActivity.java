/*
 * The About screen, routed at /app/activity/about, shows the app version, a QR code of the stored
 * download link and a two-entry menu. Entry 1 asks AboutPresenter to check for a new version, and
 * the answer arrives through checkVersionSuccess. Entry 2 shares the download link. When an update
 * is reported, a dialog offers to open the version URL, and touches on the activity are dropped
 * while that dialog is showing.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.BitmapUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.wrapper.IntentWrapper;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MenuAdapter;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.presenter.IAboutPresenter;
import com.zalvolin.face.presenter.impl.AboutPresenter;
import com.zalvolin.face.widget.dialog.OkCancelDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activity/about")
public class AboutActivity extends com.example.common.view.activity.BaseActivity<AboutPresenter> implements IAboutPresenter.IView {

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter(this);
    }

    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Called after super so the density adjustment still runs; the window settings are applied
        // before the layout is inflated.
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        tvVersion.setText(String.format("当前版本：%s", BaseAppProfile.getAppVersionName()));
        // Read from key "download_link" in preference file "PreferenceFileMain" with a null
        // default; when it is null or empty, no QR image is set.
        String url = PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileMain", "download_link", null);
        if (!TextUtils.isEmpty(url)) {
            ivQrCode.setBackground(BitmapUtil.bitmap2Drawable(this, BitmapUtil.createQRCodeBitmap(url)));
        }
        mMenuAdapter = new MenuAdapter(this, 18, 0);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, RecyclerView.VERTICAL, 0, false));
        mRecyclerView.setAdapter(mMenuAdapter);
        // Menu types match the click switch: tapping the first entry (type 1) calls checkVersion,
        // and the second (type 2) shares the link.
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(1, "检测更新"));
        list.add(new MenuBean(2, "分享给朋友"));
        mMenuAdapter.set(list);
        mMenuAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View v, MenuBean data, int pos) {
                switch (data.type) {
                    case 1:
                        mPresenter.checkVersion();
                        break;
                    case 2:
                        // The link is read again at click time, so a value stored after initView
                        // is used; it may be null if none was saved.
                        IntentWrapper.share(AboutActivity.this, PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileMain", "download_link", null), data.title);
                        break;
                    case 3:
                        ARouter.getInstance().build("/app/activity/about").navigation();
                        break;
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Relies on activity_about containing R.id.title_bar, since titleBar would otherwise be
        // null here.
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


    MenuAdapter mMenuAdapter;

    private OkCancelDialog dialog;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super stops touch events from reaching the window's
        // views while the update dialog is showing.
        if (dialog != null && dialog.isShowing()) return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void checkVersionSuccess(VersionInfoBean data) {
        // When update_status is false nothing is shown.
        if (data.update_status) {
            // Each reported update builds a new dialog and replaces the field, so
            // dispatchTouchEvent checks only the latest one.
            dialog = new OkCancelDialog(this, data.update_content, true, new OkCancelDialog.Callback() {
                @Override
                public void ok() {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.version_url));
                    // The URL is opened in whichever app handles ACTION_VIEW for it, started in a
                    // new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        // Lets the presenter use this activity as its Context.
        return this;
    }

}
