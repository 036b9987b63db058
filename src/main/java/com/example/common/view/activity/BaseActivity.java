/*
 * The base for the app's screens. onCreate runs a fixed sequence: the pre-layout hook, the layout
 * from getContentViewId, ButterKnife view binding, ARouter field injection, registration with
 * BaseApplication and presenter creation. It then calls the init, initView, initEvent and initData
 * hooks, which subclasses override. onResume shows a blocking dialog when there is no network and
 * re-runs a pending permission check. onDestroy undoes the registration and releases the dialog,
 * its listeners, the permission helper and the presenter. A static counter, shared by every
 * subclass, tracks how many instances are between onResume and onPause.
 */
package com.example.common.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseApplication;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.DensityUtil;
import com.example.common.utils.NetworkUtil;
import com.example.common.utils.PermissionUtil;
import com.example.common.utils.SoftKeyBoardUtil;
import com.example.common.utils.wrapper.IntentWrapper;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.dialog.DetachClickListener;
import com.example.common.R;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    /**
     * Taken from the runtime subclass, so each screen logs under its own class name.
     */
    protected String TAG = getClass().getSimpleName();

    protected View mContentView;

    /**
     * Null unless the layout contains R.id.title_bar; subclasses dereference it in initEvent, so
     * their layouts must include it.
     */
    public TitleBarView titleBar;

    /**
     * Returning 0 makes onCreate skip setContentView.
     */
    abstract protected int getContentViewId();

    protected T mPresenter;

    /**
     * May return null when a screen has no presenter; onDestroy tolerates that, but any subclass
     * that calls mPresenter must return a real instance.
     */
    abstract protected T createPresenter();

    /**
     * Runs before the layout is inflated, so density and window settings apply to it; overrides
     * call super to keep the density adjustment.
     */
    protected void beforeSetContentView() {
        DensityUtil.setDensity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
        }
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // Injection fills @Autowired fields from the intent before the init hooks, so initView and
        // initData can read values such as shopId or subTitle.
        ARouter.getInstance().inject(this);
        if (getApplication() instanceof BaseApplication) {
            ((BaseApplication) getApplication()).addActivity(this);
        }
        // The presenter is created before the hooks so that initData can already call it.
        mPresenter = createPresenter();
        init();
        initView();
        initEvent();
        initData();
    }

    /**
     * Static, so it counts across all subclasses: each onResume adds one and each onPause removes
     * one.
     */
    protected static int foregroundCount = 0;

    private AlertDialog mNetDialog;
    private DetachClickListener mNetDialogListenerOk;
    private DetachClickListener mNetDialogListenerCancel;

    @Override
    protected void onResume() {
        super.onResume();
        ++foregroundCount;
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Built once per instance and reused on later resumes while the network stays down.
            if (mNetDialog == null) {
                mNetDialogListenerOk = DetachClickListener.wrap(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentWrapper.startSystemSettings(BaseActivity.this);
                    }
                });
                mNetDialogListenerCancel = DetachClickListener.wrap(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                mNetDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("无网络连接，是否前往设置。")
                        .setPositiveButton("确定", mNetDialogListenerOk)
                        .setNegativeButton("取消", mNetDialogListenerCancel)
                        .setCancelable(false).create();
                // With setCancelable(false) as well, only the two buttons close the dialog: OK
                // opens system settings and Cancel finishes this activity.
                mNetDialog.setCanceledOnTouchOutside(false);
            }
            mNetDialog.show();
            com.example.common.utils.init.T.showNetworkError();
        }
        // needCheck stays true until a denied result clears it, so the check repeats on every
        // resume until then.
        if (null != mPermissionUtil && mPermissionUtil.needCheck) {
            mPermissionUtil.checkPermissions();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        --foregroundCount;
    }

    @Override
    protected void onDestroy() {
        if (getApplication() instanceof BaseApplication) {
            ((BaseApplication) getApplication()).removeActivity(this);
        }
        if (null != mPermissionUtil) {
            mPermissionUtil.onDestroy();
        }
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // window.
        if (null != mNetDialog && mNetDialog.isShowing()) {
            mNetDialog.dismiss();
        }
        // Each wrapped listener is cleared against the dialog and then dropped.
        if (null != mNetDialogListenerOk) {
            mNetDialogListenerOk.clearOnDetach(mNetDialog);
            mNetDialogListenerOk = null;
        }
        if (null != mNetDialogListenerCancel) {
            mNetDialogListenerCancel.clearOnDetach(mNetDialog);
            mNetDialogListenerCancel = null;
        }
        if (null != mPresenter) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        // Called last, after this class has released everything it holds.
        super.onDestroy();
    }

    protected void init() {
    }

    protected void initView() {
        // android.R.id.content is the frame that hosts the inflated layout, so taps on its empty
        // areas reach the listener set in initEvent.
        mContentView = findViewById(android.R.id.content);
        titleBar = findViewById(R.id.title_bar);
    }

    protected void initEvent() {
        if (mContentView != null) {
            // A tap outside child views hides the soft keyboard.
            mContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoftKeyBoardUtil.hideSoftKeyboard(BaseActivity.this);
                }
            });
        }
    }

    protected void initData() {
    }

    protected PermissionUtil mPermissionUtil;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for PermissionUtil.REQUEST_CODE are handled; other request codes fall
        // through, and super is not called.
        if (requestCode == PermissionUtil.REQUEST_CODE) {
            if (null != mPermissionUtil) {
                // On a denial it shows the helper's dialog and sets needCheck to false, which
                // stops onResume from asking again.
                if (!mPermissionUtil.verifyPermissions(grantResults)) {
                    mPermissionUtil.showDialog();
                    mPermissionUtil.needCheck = false;
                }
            }
        }
    }

}
