/*
 * Collects a marketing plan's content text, contact name and phone into the bean passed in by the
 * router. For APP-type plans it also collects a multi-select of ad channels. Text watchers copy
 * each field into the bean as it is typed, and the presenter's ad types fill a three-column grid
 * whose adapter tracks the selection. On submit, check() validates the inputs; APP plans then get
 * the selected channels joined with commas, and the same bean is forwarded to the
 * create_marketing1 route.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.GridSpacingItemDecoration;
import com.example.common.adapter.recycler.layout_manager.CustomGridLayoutManager;
import com.example.common.utils.SoftKeyBoardUtil;
import com.example.common.utils.ValidateUtil;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.AdTypeAdapter;
import com.zalvolin.face.bean.AdTypeBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.enums.MarketingType;
import com.zalvolin.face.presenter.IMarketing1ContentPresenter;
import com.zalvolin.face.presenter.impl.Marketing1ContentPresenter;

import java.util.List;

@Route(path = "/app/activity/create_marketing1_content")
public class Marketing1ContentActivity extends BaseActivity<Marketing1ContentPresenter> implements IMarketing1ContentPresenter.IView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_tel)
    EditText etContactTel;

    /**
     * Required, and mutated in place by the text watchers and by the submit handler.
     */
    @Autowired
    MarketingInfoBean bean;
    private AdTypeAdapter mAdapter;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_marketing1_content;
    }

    @Override
    protected Marketing1ContentPresenter createPresenter() {
        return new Marketing1ContentPresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The channel label and grid are made visible only for APP plans; other types keep the
        // layout's visibility.
        if (bean.marketing_type == MarketingType.APP) {
            tvType.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Moving focus to the root view keeps the EditTexts from starting focused; the keyboard
        // listener below does the same when the keyboard hides.
        mContentView.requestFocus();
        mAdapter = new AdTypeAdapter(this);
        // Three columns with 20 dp spacing in both directions.
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtil.dp2px(this, 20), ViewUtil.dp2px(this, 20), true));
        mRecyclerView.setAdapter(mAdapter);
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
                // check() reads content from the bean, while name and phone are read directly from
                // their fields, so only content depends on this watcher.
                bean.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.contact = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etContactTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.mobile = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<AdTypeBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View v, AdTypeBean bean, int pos) {
                mContentView.requestFocus();
                if (mAdapter.selected.contains(bean)) {
                    mAdapter.selected.remove(bean);
                } else {
                    mAdapter.selected.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
        });
        SoftKeyBoardUtil.setListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                mContentView.requestFocus();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getAdTypes();
    }

    @OnClick(R.id.btn_submit)
    void btnSubmitClick() {
        if (check()) {
            if (bean.marketing_type == MarketingType.APP) {
                // ad_type is only written for APP plans, as the selected types joined with ",".
                bean.ad_type = ValueUtil.array2String(mAdapter.selected, ",");
            }
            // Forwards the same bean by parcel to the next route; this activity is not finished,
            // so back returns to it.
            ARouter.getInstance().build("/app/activity/create_marketing1").withParcelable("bean", bean).navigation();
        }
    }

    private boolean check() {
        // Checks run in order: contact name, phone via ValidateUtil.isMobile, content, and then at
        // least one channel for APP plans. The first failure shows a short toast and blocks
        // submission.
        if (TextUtils.isEmpty(etContactName.getText().toString())) {
            T.showShort("请输入联系人姓名");
            return false;
        }
        if (!ValidateUtil.isMobile(etContactTel.getText().toString())) {
            T.showShort("请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(bean.content)) {
            T.showShort("请输入方案内容");
            return false;
        }
        if (bean.marketing_type == MarketingType.APP){
            if (ValueUtil.isEmpty(mAdapter.selected)) {
                T.showShort("请选择投放渠道");
                return false;
            }
        }
        return true;
    }

    /////以下是接口

    @Override
    public void fillAdTypes(List<AdTypeBean> data) {
        // Replaces the grid's items with the loaded ad types.
        mAdapter.set(data);
    }
}
