/*
 * Screen for editing an SMS marketing message. It fills the signature and content fields from an
 * injected MarketingInfoBean, lets the user pick recipients on a condition screen, and submits
 * through the presenter. Replies from the condition screen and a template screen come back in
 * onActivityResult. They are written into both the views and the shared bean, so bean carries the
 * conditions and template id that createMarketing later sends. On success it opens a success
 * screen.
 */
package com.zalvolin.face.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MarketingConditionResultBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.presenter.ICreateMessagePresenter;
import com.zalvolin.face.presenter.impl.CreateMessagePresenter;

/**
 * description:
 * <p>
 * 创建营销-短信编辑
 */
@Route(path = "/app/activity/create_message")
public class CreateMessageActivity extends BaseActivity<CreateMessagePresenter> implements ICreateMessagePresenter.IView {
    /**
     * 请求码：营销条件设置
     */
    public static final int MARKETING_CONDITION_REQUEST_CODE = 123;

    /**
     * 请求码：短信模板选择完成
     */
    public static final int MESSAGE_TEMPLATE_SUCCESS_REQUEST_CODE = 124;

    @BindView(R.id.tv_condition_content)
    TextView tvConditionContent;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Filled from the "bean" extra before initView reads it. This one object is changed by
     * onActivityResult and passed whole to createMarketing.
     */
    @Autowired
    MarketingInfoBean bean;

    @Override
    protected CreateMessagePresenter createPresenter() {
        return new CreateMessagePresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_message;
    }

    @Override
    protected void initView() {
        super.initView();
        // Prefills from the title and content already on the bean; a template chosen later
        // overwrites both fields.
        etSignature.setText(bean.message_title);
        etContent.setText(bean.message_content);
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

    @OnClick(R.id.tv_condition_content)
    void tvConditionContentClick() {
        // Passes the bean's shop_id so the condition screen works on that shop. Its reply arrives
        // in onActivityResult under MARKETING_CONDITION_REQUEST_CODE.
        ARouter.getInstance().build("/app/activity/marketing_condition")
                .withInt("shopId", bean.shop_id).navigation(CreateMessageActivity.this, MARKETING_CONDITION_REQUEST_CODE);
    }

    @OnClick(R.id.btn_submit)
    void btnSubmitClick() {
        // check stops at the first failing rule and shows that rule's toast.
        if (check()) {
            mPresenter.createMarketing(bean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so bean keeps its earlier conditions or template.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MARKETING_CONDITION_REQUEST_CODE:
                    MarketingConditionResultBean resultBean = data.getParcelableExtra("bean");
                    // For a type of "A" and a count of 12, the label reads "(A12)".
                    tvConditionContent.setText(String.format("(%s%d)", resultBean.type, resultBean.count));
                    // These three values form the recipient selection that check requires and
                    // createMarketing sends.
                    bean.conditionIds = resultBean.content;
                    bean.flow_type = resultBean.flow_type;
                    bean.all_count = resultBean.count;
                    break;
                case MESSAGE_TEMPLATE_SUCCESS_REQUEST_CODE:
                    MessageTemplateBean templateBean = data.getParcelableExtra("bean");
                    // Links the message to the chosen template by id; any text typed earlier is
                    // replaced.
                    bean.relate_id = templateBean.id;
                    etSignature.setText(templateBean.title);
                    etContent.setText(templateBean.content);
                    break;
            }
        }
    }

    @Override
    public void createMarketingSuccess() {
        // Opens the success screen without finishing this one.
        ARouter.getInstance().build("/app/activity/create_marketing_success").navigation();
    }

    private boolean check() {
        if (TextUtils.isEmpty(etSignature.getText().toString())) {
            T.showShort("请输入自定义签名");
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            T.showShort("请输入短信内容");
            return false;
        }
        // Recipients are required, and conditionIds is set only from the condition screen's
        // result.
        if (TextUtils.isEmpty(bean.conditionIds)) {
            T.showShort("请选择投放对象");
            return false;
        }
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
