/*
 * A screen shown before composing a marketing SMS. It receives a MarketingInfoBean from its
 * launcher and offers two routes: create a new template, or pick an approved one. Picking starts
 * the template list for a result; when the list returns OK, the chosen template's title, content
 * and id are copied into the bean, and the bean is forwarded to the create-message screen. The
 * screen has no presenter.
 */
package com.zalvolin.face.view.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.Spanny;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;

@Route(path = "/app/activity/before_create_message")
public class BeforeCreateMessageActivity extends com.example.common.view.activity.BaseActivity {

    @BindView(R.id.tv_prompt2)
    TextView tvPrompt2;

    @Autowired
    MarketingInfoBean bean;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_before_create_message;
    }


    @Override
    protected void initView() {
        super.initView();

        // Builds the prompt with only the "2-5天" segment coloured in common_app_gradient1 and the
        // rest in the view's default style.
        Spanny spanny = new Spanny();
        spanny.append("温馨提示：短信模板审核需要")
                .append("2-5天", new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_gradient1)))
                .append("请提前准备。短信发送率50%-70%之间，未送达不收费");
        tvPrompt2.setText(spanny);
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
                // The right title action opens the template history list.
                ARouter.getInstance().build("/app/activity/message_template_history").navigation();
            }
        });
    }

    @OnClick(R.id.btn_create_template)
    void btnCreateTemplateClick() {
        ARouter.getInstance().build("/app/activity/create_message_template").navigation();
    }

    /**
     * Passed with the navigation in btnSelectTemplateClick, so onActivityResult can recognise the
     * returning list.
     */
    public static final int MESSAGE_TEMPLATE_SUCCESS_REQUEST_CODE = 124;

    @OnClick(R.id.btn_select_template)
    void btnSelectTemplateClick() {
        //选择短信模板，跳转到模板成功列表
        ARouter.getInstance().build("/app/activity/message_template_success").navigation(this, MESSAGE_TEMPLATE_SUCCESS_REQUEST_CODE);
    }

    /**
     * 模板列表返回，跳转到创建短信界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled returns and unknown request codes do nothing; on OK, data must carry a
        // MessageTemplateBean under "bean".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MESSAGE_TEMPLATE_SUCCESS_REQUEST_CODE:
                    MessageTemplateBean b = data.getParcelableExtra("bean");
                    // The injected bean itself is modified, so the forwarded object keeps every
                    // other field set by the launcher.
                    bean.message_title = b.title;
                    bean.message_content = b.content;
                    bean.relate_id = b.id;

                    ARouter.getInstance().build("/app/activity/create_message").withParcelable("bean", bean).navigation();
                    break;
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; BaseActivity.onDestroy skips a null one.
        return null;
    }
}
