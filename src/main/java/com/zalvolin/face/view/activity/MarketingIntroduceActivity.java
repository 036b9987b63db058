/*
 * Introduces one marketing product and lets the user start creating it, with the product chosen by
 * the @Autowired type. initView sets the title from type. It then fills the intro text, an
 * auto-turning image banner, a horizontal flow diagram with arrows between steps, and the state,
 * cost and time sections from the passed bean, each only when its data is present. The submit
 * button builds a MarketingInfoBean from shopId and type and routes to a creation screen. No
 * presenter is created.
 */
package com.zalvolin.face.view.activity;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.DrawableUtil;
import com.example.common.utils.Spanny;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MarketingIntroduceFlowAdapter;
import com.zalvolin.face.adapter.banner.IntegerBannerHolderView;
import com.zalvolin.face.bean.MarketingIntroduceBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.enums.MarketingType;
import com.zalvolin.face.utils.TasteCheck;

@Route(path = "/app/activity/marketing_introduce")
public class MarketingIntroduceActivity extends com.example.common.view.activity.BaseActivity {

    /**
     * type, shopId and bean are read from the launching Intent's extras of the same names.
     */
    @Autowired
    int type;
    @Autowired
    int shopId;
    @Autowired
    MarketingIntroduceBean bean;

    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerViewFlow;
    /**
     * Created only when bean.flow is non-empty, so it stays null otherwise.
     */
    private MarketingIntroduceFlowAdapter mFlowAdapter;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected void initView() {
        super.initView();

        // Unknown types leave the title bar text unchanged.
        switch (type) {
            case MarketingType.WECHAT_MOMENTS: {
                titleBar.setTitleText("朋友圈广告");
            }
            break;
            case MarketingType.APP: {
                titleBar.setTitleText("互联网广告");
            }
            break;
            case MarketingType.MESSAGE: {
                titleBar.setTitleText("短信广告");
            }
            break;
        }

        // bean is read here without a null check, so the screen needs the "bean" extra to open.
        if (!TextUtils.isEmpty(bean.introduce))
            tvIntro.setText(bean.introduce);

        // The banner cycles through the bean.img pages every 2000 ms. Each page's view comes from
        // a new IntegerBannerHolderView.
        if (!ValueUtil.isEmpty(bean.img)) {
            mBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new IntegerBannerHolderView();
                }
            }, bean.img).startTurning(2000);
        }

        if (!ValueUtil.isEmpty(bean.flow)) {
            mFlowAdapter = new MarketingIntroduceFlowAdapter(this);
            mRecyclerViewFlow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            final Drawable drawable = ContextCompat.getDrawable(this, R.drawable.marketing_introduce_flow);
            // The arrow drawable is sized once with 30dp and 10dp, matching the 30dp gap from
            // getItemOffsets and the 10dp band drawn in onDraw.
            DrawableUtil.resize(drawable, ViewUtil.dp2px(this, 30), ViewUtil.dp2px(this, 10));
            // draws the flow arrow in the gap to the right of each item except the last
            mRecyclerViewFlow.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    // The arrow band starts 7.5dp below the top padding and is 10dp tall, the same
                    // for every item.
                    int top = parent.getPaddingTop() + ViewUtil.dp2px(MarketingIntroduceActivity.this, 7.5f);
                    int bottom = top + ViewUtil.dp2px(MarketingIntroduceActivity.this, 10f);
                    // Stopping at childCount - 1 skips the last attached child. With 4 visible
                    // children, arrows follow children 0, 1 and 2.
                    int size = parent.getChildCount() - 1;
                    for (int i = 0; i < size; i++) {
                        View childAt = parent.getChildAt(i);
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                        // Each arrow begins at the child's right edge plus its right margin and
                        // spans the 30dp gap.
                        int left = childAt.getRight() + params.rightMargin;
                        int right = left + ViewUtil.dp2px(MarketingIntroduceActivity.this, 30);
                        drawable.setBounds(left, top, right, bottom);
                        drawable.draw(c);
                    }
                    drawable.draw(c);
                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item, including the last, gets a 30dp right gap, and onDraw places the
                    // arrow in that gap.
                    outRect.right = ViewUtil.dp2px(MarketingIntroduceActivity.this, 30);
                }
            });
            mRecyclerViewFlow.setAdapter(mFlowAdapter);
            // The adapter is attached to the RecyclerView before it receives bean.flow.
            mFlowAdapter.set(bean.flow);
        }

        // A section's view is made visible only when its text is non-empty; otherwise it keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(bean.state))
            tvState.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.cost))
            tvCost.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.time))
            tvTime.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.state)) {
            // The heading depends on bean.type, not on the routed type field. SMS beans get 短信说明
            // and all others get 投放说明.
            if (bean.type == MarketingType.MESSAGE)
                tvState.setText(createSpanny("短信说明", bean.state));
            else
                tvState.setText(createSpanny("投放说明", bean.state));
        }
        if (!TextUtils.isEmpty(bean.cost)) {
            tvCost.setText(createSpanny("收费标准", bean.cost));
        }
        if (!TextUtils.isEmpty(bean.time)) {
            tvTime.setText(createSpanny("制作周期", bean.time));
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
    }

    @OnClick(R.id.btn_submit)
    void btnSubmitClick() {
        // When TasteCheck.check() returns true, nothing is built or opened.
        if (TasteCheck.check()) return;
        MarketingInfoBean marketingInfoBean = new MarketingInfoBean();
        marketingInfoBean.shop_id = shopId;
        marketingInfoBean.marketing_type = type;
        // The WeChat Moments and app types share the create_marketing1_content route, and SMS goes
        // to before_create_message. Both pass the bean as the "bean" Parcelable extra. Any other
        // type does nothing.
        switch (type) {
            case MarketingType.WECHAT_MOMENTS:
            case MarketingType.APP: {
                ARouter.getInstance().build("/app/activity/create_marketing1_content")
                        .withParcelable("bean", marketingInfoBean)
                        .navigation();
            }
            break;
            case MarketingType.MESSAGE: {
                ARouter.getInstance().build("/app/activity/before_create_message")
                        .withParcelable("bean", marketingInfoBean)
                        .navigation();
            }
            break;
        }
    }

    /**
     * Builds one section's text: the title in the common_app_text1 color at 1.066 times size, a
     * blank line, then the content.
     */
    private Spanny createSpanny(String title, String content) {
        Spanny spanny = new Spanny();
        spanny.append(title, new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)), new RelativeSizeSpan(1.066f))
                .append("\n\n")
                .append(content);

        return spanny;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this screen calls one.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_marketing_introduce;
    }
}
