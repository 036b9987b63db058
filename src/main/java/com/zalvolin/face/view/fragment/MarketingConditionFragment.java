/*
 * Shows one of three selectable trees held by the hosting MarketingConditionActivity, keeps a
 * running count for the selection and returns the choice to the caller. The injected type picks
 * the tree (0 shop, 1 businessArea, 2 city), and the adapter's checkbox callback recomputes count
 * over the adapter's nodes and redraws the label. Submitting collects node ids, a type label, the
 * count and a 1-based flow_type into a MarketingConditionResultBean, sets it as the RESULT_OK
 * result and finishes the host. The host context must be a MarketingConditionActivity whose data
 * is filled before initData runs.
 */
package com.zalvolin.face.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.Spanny;
import com.example.common.utils.ValueUtil;
import com.example.common.view.fragment.BaseFragment;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeHelper;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MarketingConditionTreeRecyclerAdapter;
import com.zalvolin.face.bean.MarketingConditionBean;
import com.zalvolin.face.bean.MarketingConditionResultBean;
import com.zalvolin.face.view.activity.MarketingConditionActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/fragment/marketing_condition")
public class MarketingConditionFragment extends BaseFragment {

    /**
     * Values other than 0, 1 and 2 select no tree, so no adapter is created and submit does
     * nothing.
     */
    @Autowired int type;

    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    private MarketingConditionTreeRecyclerAdapter mAdapter;
    /**
     * Running total shown in tvCount and returned on submit; it only changes inside the adapter
     * callback.
     */
    int count = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_marketing_condition;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws the label with the current count, which is 0 until the adapter callback first
        // runs.
        refreshCount();
    }

    @Override
    protected void initData() {
        super.initData();
        List<Node> datas = null;
        switch (type) {
            case 0:
                datas = ((MarketingConditionActivity)mContext).data.shop;
                break;
            case 1:
                datas = ((MarketingConditionActivity)mContext).data.businessArea;
                break;
            case 2:
                datas = ((MarketingConditionActivity)mContext).data.city;
                break;
        }
        // An empty or missing list leaves mAdapter null, which btnSubmitClick checks before doing
        // anything.
        if (!ValueUtil.isEmpty(datas)) {
            mAdapter = new MarketingConditionTreeRecyclerAdapter(
                    mContext, datas, 0,R.drawable.expand, R.drawable.fold);
            mAdapter.setCallback(new MarketingConditionTreeRecyclerAdapter.CheckBoxCallback() {
                @Override
                public void call() {
                    // Reset before summing, so each callback recomputes the total from scratch:
                    // nodes with counts 120 and 35 give 155 on every call, never an accumulation.
                    count = 0;
                    TreeHelper.traversalAllLeaf(mAdapter.getNodes(), new TreeHelper.TraversalAllLeafCallback() {
                        @Override
                        public void call(Node node) {
                            count += ((MarketingConditionBean)node.bean).count;
                        }
                    });
                    refreshCount();
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @OnClick(R.id.btn_submit)
    void btnSubmitClick() {
        if (mAdapter != null) {
            Intent intent = new Intent();
            MarketingConditionResultBean bean = new MarketingConditionResultBean();

            final List<Integer> ids = new ArrayList<>();

            TreeHelper.traversalAllLeaf(mAdapter.getNodes(), new TreeHelper.TraversalAllLeafCallback() {
                @Override
                public void call(Node node) {
                    // Node ids are assumed to be Integer; any other id type makes this cast throw
                    // ClassCastException.
                    ids.add((Integer) node.getId());
                }
            });
            switch (type) {
                case 0:
                    bean.type = "本店顾客";
                    break;
                case 1:
                    bean.type = "本商圈客流";
                    break;
                case 2:
                    bean.type = "同城客流";
                    break;
            }
            // Uses the total from the last callback run rather than recounting, so it is 0 if no
            // checkbox changed.
            bean.count = count;
            // flow_type is type shifted to start at 1: type 0 becomes 1, type 2 becomes 3.
            bean.flow_type = type + 1;
            bean.content = ValueUtil.array2String(ids, ",");
            intent.putExtra("bean", bean);
            mContext.setResult(Activity.RESULT_OK, intent);
            mContext.finish();
        }
    }

    /**
     * Rebuilds the whole label from a fixed prefix plus count, with the number scaled 1.14 times
     * and coloured with common_app_gradient1.
     */
    private void refreshCount() {
        Spanny spanny = new Spanny();
        spanny.append("已选人数：")
                .append(String.valueOf(count), new RelativeSizeSpan(1.14f), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_gradient1)));
        tvCount.setText(spanny);
    }

}
