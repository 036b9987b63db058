/*
 * Shows an account menu with two entries, changing the login password and logging out, each
 * opening a dialog that is built once and reused. The password dialog checks both fields before
 * handing a ModifyPasswordRequest to UserInfoPresenter, and the success callback clears the stored
 * password and closes the dialog. Confirming logout wipes the stored user and key data and
 * restarts at the login route on a cleared task. While either dialog is showing, touches on the
 * activity window are ignored.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.net.MacKey;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MenuAdapter;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.bean.request.ModifyPasswordRequest;
import com.zalvolin.face.presenter.IUserInfoPresenter;
import com.zalvolin.face.presenter.impl.UserInfoPresenter;
import com.zalvolin.face.utils.TasteCheck;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.widget.dialog.ModifyPasswordDialog;
import com.zalvolin.face.widget.dialog.OkCancelDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activity/user_info")
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements IUserInfoPresenter.IView {
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  MenuAdapter mMenuAdapter;

  private ModifyPasswordDialog mDialog;
  private OkCancelDialog mOkCancelDialog;

  @Override
  protected void beforeSetContentView() {
    super.beforeSetContentView();
    BarUtil.hideActionBar(this);
    BarUtil.statusBarDarkMode(this, true);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_user_info;
  }

  @Override
  protected UserInfoPresenter createPresenter() {
    return new UserInfoPresenter(this);
  }

  @Override
  protected void initView() {
    super.initView();
    //菜单列表
    mMenuAdapter = new MenuAdapter(this, 18, Color.TRANSPARENT);
    mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayout.VERTICAL, 0, false));
    mRecyclerView.setAdapter(mMenuAdapter);
    // The ids 1 and 2 given here are the bean.type values matched in the click handler; changing
    // one needs the matching case changed too.
    List<MenuBean> list = new ArrayList<>();
    list.add(new MenuBean(1, "修改登录密码"));
    list.add(new MenuBean(2, "退出登录"));
    mMenuAdapter.set(list);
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
    mMenuAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
      @Override
      public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MenuBean bean, int position) {
        switch (bean.type) {
          case 1:
            // The password dialog opens only when TasteCheck.check() returns false; otherwise the
            // tap does nothing here.
            if (!TasteCheck.check()) {
              // Created on first use and kept, so later taps show the same dialog instance with
              // its one callback.
              if (mDialog == null) {
                mDialog = new ModifyPasswordDialog(UserInfoActivity.this, new ModifyPasswordDialog.Callback() {
                  @Override
                  public void cancel() {
                    mDialog.dismiss();
                  }

                  @Override
                  public void ok(String old_password, String password) {
                    // On an empty field the method returns with the dialog still open, so the user
                    // can correct the input.
                    if (TextUtils.isEmpty(old_password)) {
                      T.showShort("请输入原密码");
                      return;
                    }
                    if (TextUtils.isEmpty(password)) {
                      T.showShort("请输入新密码");
                      return;
                    }
                    ModifyPasswordRequest request = new ModifyPasswordRequest();
                    request.old_password = old_password;
                    request.password = password;
                    // The dialog stays open until modifyPasswordSuccess dismisses it.
                    mPresenter.modifyPassword(request);
                  }
                });
              }
              mDialog.show();
            }
            break;
          case 2:
            if (mOkCancelDialog == null) {
              mOkCancelDialog = new OkCancelDialog(UserInfoActivity.this, "确认是否退出？", true, new OkCancelDialog.Callback() {
                @Override
                public void ok() {
                  //体验账号退出 就删除数据
                  if (PreferenceWrapper.getBoolean(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "is_taste", false)) {
                    PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "taste_account");
                  }
                  // Both stores are deleted before navigating, so the login screen opens after
                  // they are gone.
                  UserInfoManager.delete();
                  MacKey.delete();
                  // NEW_TASK together with CLEAR_TASK removes every existing activity of the task,
                  // so Back from login cannot return to this screen.
                  ARouter.getInstance().build("/app/activity/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                  T.showShort("请登录");
                }
              });
            }
            mOkCancelDialog.show();
            break;
          default:
            break;
        }
      }
    });
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * IView callback for a successful modifyPassword request.
   */
  @Override
  public void modifyPasswordSuccess() {
    T.showShort("修改成功");
    // Only the saved password entry is dropped; other PreferenceFileUserInfo data stays.
    PreferenceWrapper.remove(this, "PreferenceFileUserInfo", "password");
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Returning false swallows the event, so no touch reaches this activity's views while a dialog
    // is up.
    if ((mDialog != null && mDialog.isShowing()) || (mOkCancelDialog != null && mOkCancelDialog.isShowing())) {
      return false;
    } else {
      return super.dispatchTouchEvent(ev);
    }
  }
}
