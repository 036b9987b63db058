/*
 * Shows the confirmation screen after a marketing campaign has been created, with no presenter of
 * its own. The title bar's left button finishes the screen, while the close button tells the main
 * screen which tab to show and then navigates to it.
 */
package com.zalvolin.face.view.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.event.MainTabEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/activity/create_marketing_success")
public class CreateMarketing1SuccessActivity extends BaseActivity {

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter, so nothing here may use mPresenter.
        return null;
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

    @OnClick(R.id.btn_close)
    void btnCloseClick() {
        // The MARKETING tab event goes to the default EventBus before the main route opens; this
        // activity does not finish itself on this path.
        EventBus.getDefault().post(new MainTabEvent(MainTabEvent.MARKETING));

        ARouter.getInstance().build("/app/activity/main").navigation();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_marketing1_success;
    }
}
