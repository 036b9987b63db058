/*
 * Screen for writing a new SMS template. The user enters a signature and content; submit checks
 * that both are filled and asks the presenter to check the content. checkContentResult then either
 * creates the template or shows the returned sensitive words. The sensitives list is shared
 * between that result and the content watcher, which prunes words as the user edits them out and
 * hides the warning once none remain. Success shows a toast and closes the screen.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.utils.Spanny;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.CheckMessageTemplateRequest;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.presenter.ICreateMessageTemplatePresenter;
import com.zalvolin.face.presenter.impl.CreateMessageTemplatePresenter;

import java.util.Iterator;
import java.util.List;

/**
 * description:
 * <p>
 * 新建短信模板
 */
@Route(path = "/app/activity/create_message_template")
public class CreateMessageTemplateActivity extends BaseActivity<CreateMessageTemplatePresenter>
        implements ICreateMessageTemplatePresenter.IView {

    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_warn)
    TextView tvWarn;

    /**
     * 敏感词列表
     */
    private List<String> sensitives;

    /**
     * Optional. initView replaces a null bean with an empty MessageTemplateBean, so the text
     * watcher can write bean.content without a null check.
     */
    @Autowired
    MessageTemplateBean bean;

    @Override
    protected CreateMessageTemplatePresenter createPresenter() {
        return new CreateMessageTemplatePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_message_template;
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected void initView() {
        super.initView();
        if (bean != null) {
            etSignature.setText(bean.title);
            etContent.setText(bean.content);
        } else {
            bean = new MessageTemplateBean();
        }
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

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.content = s.toString();
                // Before the first server check, sensitives is null and nothing is checked
                // locally. After that, each edit runs the prune. With [x, y] flagged, deleting
                // every x leaves [y] and the warning is redrawn with only y; deleting y as well
                // empties the list and hides the warning.
                if (sensitives != null) {
                    if (checkSensitives(s.toString())) {
                        tvWarn.setVisibility(View.GONE);
                    } else {
                        updateSensitives();
                        tvWarn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_submit)
    void btnSubmitClick() {
        // Validation has two steps: the local empty check here, then the server keyword check,
        // whose answer arrives in checkContentResult. Creation follows only an answer that
        // ValueUtil.isEmpty accepts.
        if (check()) {
            CheckMessageTemplateRequest checkBean = new CheckMessageTemplateRequest();
            // Only the content is sent for checking; the signature is not.
            checkBean.content = etContent.getText().toString();
            mPresenter.checkContent(checkBean);
        }
    }

    @Override
    public void createMessageTemplateSuccess() {
        T.showShort("创建成功");
        finish();
    }

    @Override
    public void checkContentResult(List<String> sensitiveKeyword) {
        // On an accepted answer a new bean is built from the current signature and content,
        // separate from the bean field, and passed to createMessageTemplate.
        if (ValueUtil.isEmpty(sensitiveKeyword)) {
            tvWarn.setVisibility(View.GONE);
            MessageTemplateBean bean = new MessageTemplateBean();
            bean.title = etSignature.getText().toString();
            bean.content = etContent.getText().toString();
            mPresenter.createMessageTemplate(bean);
        } else {
            // The returned list replaces sensitives, which arms the text watcher to prune it as
            // the user edits.
            this.sensitives = sensitiveKeyword;
            updateSensitives();
            tvWarn.setVisibility(View.VISIBLE);
        }

    }

    private boolean check() {
        // TextUtils.isEmpty tests only for null or zero length, so text made only of spaces
        // passes.
        if (TextUtils.isEmpty(etSignature.getText().toString())) {
            T.showShort("请输入自定义签名");
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            T.showShort("请输入短信内容");
            return false;
        }
        return true;
    }

    private void updateSensitives() {
        Spanny spanny = new Spanny();
        // The prefix is plain, and the words, passed through ValueUtil.array2String with "、" as
        // separator, are set in bold.
        spanny.append("包含敏感词：").append(ValueUtil.array2String(sensitives, "、"), new StyleSpan(Typeface.BOLD));
        tvWarn.setText(spanny);
    }

    /**
     * 检测输入的内容是否包含敏感词，不再包含的敏感词会从列表中移除
     *
     * @param content 内容
     * @return true 符合规则，false 不符合规则
     */
    private boolean checkSensitives(String content) {
        // Removes every word the content no longer holds. For example, with [x, y, z] and content
        // containing only y, x and z are removed and it returns false. It returns true only once
        // the list is empty.
        boolean pass = true;
        // iterator.remove keeps the removal legal during the loop; removing through the list
        // itself would throw ConcurrentModificationException. The list handed to
        // checkContentResult is changed in place.
        for (Iterator<String> iterator = sensitives.iterator();iterator.hasNext();) {
            String sensitive = iterator.next();
            if (content.contains(sensitive)) {
                pass = false;
            } else {
                iterator.remove();
            }
        }
        return pass;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
