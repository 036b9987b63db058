/*
 * Runs the first step of creating a marketing campaign: the screen shows the incoming
 * MarketingInfoBean and lets the user fill in its target conditions, start date, daily time window
 * and coupon start and end dates. Every picker and the condition screen write straight into the
 * one shared bean. The condition screen is opened for a result, and that result comes back through
 * onActivityResult. On submit, check() validates the bean field by field, and only a complete bean
 * is handed to the presenter. The presenter's success callback then routes to the success screen.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.common.image.ImageWrapper;
import com.example.common.utils.TimeUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.BusinessTimeBean;
import com.zalvolin.face.bean.MarketingConditionResultBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.consts.CommonTimeConst;
import com.zalvolin.face.enums.MarketingType;
import com.zalvolin.face.presenter.ICreateMarketing1Presenter;
import com.zalvolin.face.presenter.impl.CreateMarketing1Presenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/app/activity/create_marketing1")
public class CreateMarketing1Activity extends BaseActivity<CreateMarketing1Presenter> implements ICreateMarketing1Presenter.IView {

    /**
     * Request code passed when opening the condition screen; onActivityResult acts on a result
     * only when it carries this same code.
     */
    public static final int MARKETING_CONDITION_REQUEST_CODE = 123;

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_condition_content)
    TextView tvConditionContent;

    @BindView(R.id.tv_date_content)
    TextView tvDateContent;

    @BindView(R.id.tv_time_content)
    TextView tvTimeContent;

    @BindView(R.id.tv_coupon_start_time)
    TextView tvCouponStartTime;

    @BindView(R.id.tv_coupon_end_time)
    TextView tvCouponEndTime;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Filled from the intent by the ARouter injector before initView runs; every picker callback
     * and onActivityResult mutate this one instance, and the same instance is sent to the
     * presenter.
     */
    @Autowired
    MarketingInfoBean bean;

    /**
     * A single date picker serves three fields; the view passed to show() comes back as v in
     * onTimeSelect and decides which bean field is written.
     */
    private TimePickerView mTimePickerView;

    private OptionsPickerView twoLevelNPickerView;

    /**
     * Candidate times of day for the two-column time-window picker, filled at the end of initView
     * and used both for the picker columns and to map selected indices back to timestamps.
     */
    List<BusinessTimeBean> businessTimes;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected CreateMarketing1Presenter createPresenter() {
        return new CreateMarketing1Presenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Content longer than 12 characters is cut to its first 12 plus "...", so a 15-character
        // text shows 12 characters followed by "..."; text of 12 characters or fewer is shown
        // unchanged.
        tvContent.setText((bean.content.length() > 12) ? String.format("%s...", bean.content.substring(0, 12)) : bean.content);
        // Only the two handled marketing types set an icon; any other value leaves ivIcon as the
        // layout defines it.
        switch (bean.marketing_type) {
            case MarketingType.WECHAT_MOMENTS:
                ImageWrapper.setImage(ivIcon, R.drawable.wechat_moments_big);
                break;
            case MarketingType.APP:
                ImageWrapper.setImage(ivIcon, R.drawable.app_big);
                break;
        }

        btnSubmit.setVisibility(View.VISIBLE);

        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // These are reference comparisons against the bound TextViews, so only the three
                // views passed to mTimePickerView.show() are recognised; any other view is
                // ignored.
                if (v == tvDateContent) {
                    bean.start_date = date.getTime();
                    tvDateContent.setText(TimeUtil.long2Str(bean.start_date, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));
                } else if (v == tvCouponStartTime) {
                    // A coupon start later than an already chosen end is rejected with a toast and
                    // nothing is stored; an equal time is allowed, and with no end chosen yet any
                    // start is accepted.
                    if (bean.coupon_end_date != null && date.getTime() > bean.coupon_end_date) {
                        T.showShort("不能大于结束时间");
                        return;
                    }
                    bean.coupon_start_date = date.getTime();
                    tvCouponStartTime.setText(TimeUtil.long2Str(bean.coupon_start_date, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));
                } else if (v == tvCouponEndTime) {
                    // This mirrors the start check: an end earlier than a chosen start is rejected
                    // and leaves the bean and label unchanged.
                    if (bean.coupon_start_date != null && date.getTime() < bean.coupon_start_date) {
                        T.showShort("不能小于开始时间");
                        return;
                    }
                    bean.coupon_end_date = date.getTime();
                    tvCouponEndTime.setText(TimeUtil.long2Str(bean.coupon_end_date, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)));

                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setTitleBgColor(0xffffffff)
                .setCancelColor(ContextCompat.getColor(this, R.color.common_app_text3))
                .setSubCalSize(18)
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_app_gradient1))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.common_app_text1))
                .setContentTextSize(15)
                .build();

        // Two-column picker for the daily delivery window; both columns are fed from businessTimes
        // when the time field is clicked, not here.
        twoLevelNPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (v == tvTimeContent) {
                    // The two column indices both point into businessTimes, so start_time and
                    // end_time are stored as millisecond offsets from midnight, and the label
                    // shows each entry's string form joined by " - ".
                    bean.start_time = businessTimes.get(options1).timestamp;
                    bean.end_time = businessTimes.get(options2).timestamp;
                    tvTimeContent.setText(String.format("%s - %s", businessTimes.get(options1), businessTimes.get(options2)));
                }
            }
        }).setTitleBgColor(0xffffffff)//标题背景颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.common_app_text3))//取消按钮文字颜色
                .setSubCalSize(18)//确定和取消文字大小
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_app_gradient1))//确定按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.common_app_text1))//设置选中项文字颜色
                .setContentTextSize(15)
                .build();

        // This list is built after both pickers, which is fine because the options picker only
        // receives it in tvTimeContentClick.
        businessTimes = new ArrayList<>();
        for (int i = 1; i <= 46; i++) {
            // Each entry is i half-hours in milliseconds: i = 1 gives 1,800,000 ms (00:30) and i =
            // 46 gives 82,800,000 ms (23:00), so index k stands for (k + 1) × 30 minutes.
            businessTimes.add(new BusinessTimeBean(i * 1000L * 60 * 30));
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

    @OnClick(R.id.tv_condition_content)
    void tvConditionContentClick() {
        // The shop id lets the condition screen load that shop's targets; the result comes back to
        // onActivityResult under MARKETING_CONDITION_REQUEST_CODE.
        ARouter.getInstance().build("/app/activity/marketing_condition")
                .withInt("shopId", bean.shop_id)
                .navigation(this, MARKETING_CONDITION_REQUEST_CODE);
    }

    @OnClick(R.id.tv_date_content)
    void tvDateContentClick() {
        mTimePickerView.show(tvDateContent);
    }

    @OnClick(R.id.tv_time_content)
    void tvTimeContentClick() {
        // The same list feeds both columns and the third is null, so the picker shows two
        // independent columns, one for start and one for end.
        twoLevelNPickerView.setNPicker(businessTimes, businessTimes, null);
        // Preselected indices per the (k + 1) × 30-minute rule: 17 gives 540 minutes (09:00) and
        // 43 gives 1,320 minutes (22:00); they are reapplied on every open, so an earlier pick is
        // not shown as the selection.
        twoLevelNPickerView.setSelectOptions(17, 43);
        twoLevelNPickerView.show(tvTimeContent);
    }

    @OnClick(R.id.tv_coupon_start_time)
    void tvCouponStartTimeClick() {
        mTimePickerView.show(tvCouponStartTime);
    }

    @OnClick(R.id.tv_coupon_end_time)
    void tvCouponEndTimeClick() {
        mTimePickerView.show(tvCouponEndTime);
    }

    @OnClick(R.id.btn_submit)
    void btnSubmitClick() {
        if (check()) {
            // The request is sent only when check() passes; on success the presenter calls
            // createMarketing1Success.
            mPresenter.createMarketing1(bean);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_marketing1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed condition screen, or any other request code, leaves the bean and
        // the label unchanged, so check() keeps reporting the missing target until a result
        // arrives.
        if (resultCode == RESULT_OK) {
            if (requestCode == MARKETING_CONDITION_REQUEST_CODE) {

                MarketingConditionResultBean resultBean = data.getParcelableExtra("bean");

                // The label joins the result's type and count inside parentheses with no
                // separator, for example type "A" with count 5 shows as "(A5)".
                tvConditionContent.setText(String.format("(%s%d)", resultBean.type, resultBean.count));

                // Storing conditionIds here is what lets the first test in check() pass; flow_type
                // and all_count travel to the presenter with the rest of the bean.
                this.bean.conditionIds = resultBean.content;
                this.bean.flow_type = resultBean.flow_type;
                this.bean.all_count = resultBean.count;
            }
        }
    }

    @Override
    public void createMarketing1Success() {
        // Routes to the path registered by CreateMarketing1SuccessActivity; this screen is not
        // finished here.
        ARouter.getInstance()
                .build("/app/activity/create_marketing_success")
                .navigation();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Fields are checked in order, and only the first missing one is reported. A date or time not
     * yet picked (null or zero) and an empty or null conditionIds all count as "not chosen".
     */
    private boolean check() {
        if (TextUtils.isEmpty(bean.conditionIds)) {
            T.showShort("请选择投放对象");
            return false;
        }

        if (bean.start_date == null || bean.start_date == 0) {
            T.showShort("请选择投放日期");
            return false;
        }

        // The time window needs both ends set, and zero counts as unset just like null.
        if (bean.start_time == null || bean.end_time == null || bean.start_time == 0 || bean.end_time == 0) {
            T.showShort("请选择投放时间");
            return false;
        }

        if (bean.coupon_start_date == null || bean.coupon_start_date == 0) {
            T.showShort("请选择开始时间");
            return false;
        }

        if (bean.coupon_end_date == null || bean.coupon_end_date == 0) {
            T.showShort("请选择结束时间");
            return false;
        }

        return true;
    }
}
