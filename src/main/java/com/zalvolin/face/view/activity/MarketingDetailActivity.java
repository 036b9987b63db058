/*
 * Shows the details of one marketing submission as a single styled text block. initData asks the
 * presenter for the detail of the @Autowired id. fillMarketingDetail then builds a Spanny section
 * by section: ad content chosen by marketing type, target audience chosen by flow type, then
 * optional dates, channel, submission time and end time. It sets the result on tvInfo. Each
 * section heading is drawn in the common_app_text1 color and followed by a half-size blank line.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.utils.Spanny;
import com.example.common.utils.TimeUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.span.VerticalCenterImageSpan;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MarketingDetailBean;
import com.zalvolin.face.consts.CommonTimeConst;
import com.zalvolin.face.enums.FlowType;
import com.zalvolin.face.enums.MarketingType;
import com.zalvolin.face.presenter.IMarketingDetailPresenter;
import com.zalvolin.face.presenter.impl.MarketingDetailPresenter;

@Route(path = "/app/activity/marketing_detail")
public class MarketingDetailActivity extends com.example.common.view.activity.BaseActivity<MarketingDetailPresenter> implements IMarketingDetailPresenter.IView {

    /**
     * Read from the "id" extra of the launching Intent and sent to the presenter in initData.
     */
    @Autowired
    int id;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected MarketingDetailPresenter createPresenter() {
        return new MarketingDetailPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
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

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMarketingDetail(id);
    }

    @Override
    public void fillMarketingDetail(MarketingDetailBean data) {
        // The heading color is resolved once and reused for every section title below.
        int color = ContextCompat.getColor(this, R.color.common_app_text1);

        Spanny spanny = new Spanny();

        // title
        spanny.append("广告方案", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f));
        // content
        switch (data.marketing_type) {
            // Only the three known marketing types add content. Any other value leaves the heading
            // directly followed by the audience section. Each branch pairs the text with its
            // type's icon drawable.
            case MarketingType.WECHAT_MOMENTS: {
                spanny.append(String.format("  %s", data.content), new VerticalCenterImageSpan(this, R.drawable.wechat_moments_big));
            }
            break;
            case MarketingType.APP: {
                spanny.append(String.format("  %s", data.content), new VerticalCenterImageSpan(this, R.drawable.app_big));
            }
            break;
            // For SMS, the first line is 短信 plus the creation date formatted as YEAR-MONTH-DAY
            // from CommonTimeConst. Then comes a 短信内容 heading and the message written as
            // 【message_title】content, closed with the unsubscribe note 回T退订.
            case MarketingType.MESSAGE: {
                spanny.append(String.format("  %s", String.format("短信%s", TimeUtil.long2Str(data.create_time, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)))), new VerticalCenterImageSpan(this, R.drawable.message_big))
                        .append("\n\n\n")
                        .append("短信内容", new ForegroundColorSpan(color))
                        .append("\n\n", new RelativeSizeSpan(0.5f))
                        .append(String.format("【%s】%s。回T退订", data.message_title, data.content));
            }
            break;
        }

        // target audience
        spanny.append("\n\n\n").append("投放人群", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f));
        // The audience line names the flow scope and puts all_count in parentheses. For example,
        // FlowType.SHOP with all_count 120 gives 本店客流（120人）. The %d format needs all_count to be
        // an integral type. Unknown flow types add only the heading.
        switch (data.flow_type) {
            case FlowType.SHOP: {
                spanny.append(String.format("本店客流（%d人）", data.all_count));
            }
            break;
            case FlowType.BUSINESS_AREA: {
                spanny.append(String.format("本商圈客流（%d人）", data.all_count));
            }
            break;
            case FlowType.CITY: {
                spanny.append(String.format("同城客流（%d人）", data.all_count));
            }
            break;
        }

        // start_date is a nullable object, and the delivery date section appears only when it is
        // set.
        if (data.start_date != null)
            spanny.append("\n\n").append("投放日期", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f)).append(TimeUtil.long2Str(data.start_date, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));
        // Shows the coupon validity as "start 至 end", both in YEAR-MONTH-DAY form. Whether the
        // section appears depends on coupon_start_date alone.
        if (data.coupon_start_date != null)
            spanny.append("\n\n").append("优惠有效期", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f)).append(String.format("%s 至 %s", TimeUtil.long2Str(data.coupon_start_date, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)), TimeUtil.long2Str(data.coupon_end_date, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY))));
        // TextUtils.isEmpty treats null and "" alike, so the channel section needs a non-empty
        // ad_type.
        if (!TextUtils.isEmpty(data.ad_type))
            spanny.append("\n\n").append("投放渠道", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f)).append(data.ad_type);
        // Submission time is appended unconditionally, unlike the optional sections around it.
        spanny.append("\n\n").append("提交时间", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f)).append(TimeUtil.long2Str(data.create_time, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));
        // The end time section appears only once finish_time is set.
        if (data.finish_time != null)
            spanny.append("\n\n").append("结束时间", new ForegroundColorSpan(color)).append("\n\n", new RelativeSizeSpan(0.5f)).append(TimeUtil.long2Str(data.finish_time, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));

        // The whole block is set in one call, replacing any earlier text in tvInfo.
        tvInfo.setText(spanny);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_marketing_detail;
    }
}
