/*
 * Binds each marketing campaign record to a list row and opens the campaign detail screen when a
 * row is tapped. The constructor registers the row layout and a click handler. onBind then runs
 * three switch groups over the record. The first, on marketing_type, sets the status wording and
 * colour and hides two views. The second, also on marketing_type, sets the icon, the type label
 * and the reach label. The third, on flow_type, sets the audience icon and count. A value that
 * matches no case sets nothing in that switch, so those views keep whatever a recycled row last
 * showed. Colours and drawables come from the mContext inherited from the base adapter.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.DrawableUtil;
import com.example.common.utils.Spanny;
import com.example.common.utils.TimeUtil;
import com.example.common.utils.ViewUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.consts.CommonTimeConst;
import com.zalvolin.face.enums.FlowType;
import com.zalvolin.face.enums.MarketingType;

/**
 * 营销列表适配器<br/>
 *
 */

public class MarketingInfoAdapter extends BaseRecyclerAdapter<MarketingInfoBean> {

    public MarketingInfoAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_marketing_info);
        // Each of the three handled marketing types opens the same detail route with the record
        // id. A marketing_type that matches none of them does nothing on tap.
        setOnRecyclerItemClickListener(new OnRecyclerItemClickListener<MarketingInfoBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, MarketingInfoBean item, int position) {
                // 1: 朋友圈营销, 2: 互联网广告, 3: 短信营销
                switch (item.marketing_type) {
                    case MarketingType.WECHAT_MOMENTS:
                        ARouter.getInstance().build("/app/activity/marketing_detail")
                                .withInt("id", item.id)
                                .navigation();
                        break;
                    case MarketingType.APP:
                        ARouter.getInstance().build("/app/activity/marketing_detail")
                                .withInt("id", item.id)
                                .navigation();
                        break;
                    case MarketingType.MESSAGE:
                        ARouter.getInstance().build("/app/activity/marketing_detail")
                                .withInt("id", item.id)
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onBind(ViewHolder holder, MarketingInfoBean item, int position) {
        Spanny spanny = new Spanny();

        // Only the first row (position 0) gets the background rounded at the bottom edge. Every
        // later row gets the fully rounded white background.
        if (position == 0) {
            holder.getView().setBackgroundResource(R.drawable.round8_bottom_white);
        } else {
            holder.getView().setBackgroundResource(R.drawable.round8_white);
        }

        TextView tv_status = (TextView) holder.getView(R.id.tv_status);

        // Status codes mean different things per type. For moments and internet ads, 0, 1 and 2
        // read as waiting, running and finished. For SMS, 0 is pending review and 1 is rejected.
        // In every handled branch the divider and the person statistics line are set to GONE.
        switch (item.marketing_type) {
            case MarketingType.WECHAT_MOMENTS:
            case MarketingType.APP:
                holder.getView(R.id.view1).setVisibility(View.GONE);
                holder.getView(R.id.tv_person_statistics).setVisibility(View.GONE);
                switch (item.status) {
                    case 0:
                        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart1));
                        tv_status.setText("待投放");
                        break;

                    case 1:
                        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart6));
                        tv_status.setText("投放中");
                        break;

                    case 2:
                        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart2));
                        tv_status.setText("已完成");
                        break;
                }
                break;

            case MarketingType.MESSAGE:
                holder.getView(R.id.view1).setVisibility(View.GONE);
                holder.getView(R.id.tv_person_statistics).setVisibility(View.GONE);
                switch (item.status) {
                    case 0:
                        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart1));
                        tv_status.setText("待审核");
                        break;

                    case 1:
                        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart5));
                        tv_status.setText("审核不通过");
                        break;

                    // Status 3 falls through into case 2, so both codes share the sent label and
                    // colour. An SMS status outside 0 to 3 leaves the status text untouched.
                    case 3:
                    case 2:
                        tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.common_app_chart2));
                        tv_status.setText("已发送");
                        break;
                }
                break;
        }


        // SMS campaigns label browse_count as reach rather than views. The figure itself comes
        // from the same field for all three types.
        switch (item.marketing_type) {
            case MarketingType.WECHAT_MOMENTS:
                holder.setImage(R.id.iv_icon, R.drawable.wechat_moments_small);
                holder.setText(R.id.tv_type, "朋友圈营销");
                // The colour span covers only the formatted count, not the label. For example,
                // browse_count 12 appends "12人" in the text6 colour after the plain "浏览：".
                spanny.append("浏览：").append(String.format("%d人", item.browse_count), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_text6)));
                break;

            case MarketingType.APP:
                holder.setImage(R.id.iv_icon, R.drawable.app_small);
                holder.setText(R.id.tv_type, "互联网广告");
                spanny.append("浏览：").append(String.format("%d人", item.browse_count), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_text6)));
                break;

            case MarketingType.MESSAGE:
                holder.setImage(R.id.iv_icon, R.drawable.message_small);
                holder.setText(R.id.tv_type, "短信营销");
                spanny.append("触达：").append(String.format("%d人", item.browse_count), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_text6)));
                break;
        }
        // The arrival part is appended for every record, even when marketing_type matched no case.
        // In that case the text starts with five spaces and the arrival label.
        spanny.append("     到店：").append(String.format("%d人", item.arrive_count), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_gradient2)));
        holder.setText(R.id.tv_person_statistics, spanny);

        // create_time is formatted with a pattern built from the shared time constants in month,
        // day, hour, minute order. The 月 and 日 characters and a colon separate the parts.
        holder.setText(R.id.tv_time, TimeUtil.long2Str(item.create_time, String.format("%s月%s日 %s:%s", CommonTimeConst.MONTH, CommonTimeConst.DAY, CommonTimeConst.HOUR, CommonTimeConst.MINUTE)));

        holder.setText(R.id.tv_content, item.content);


        TextView tv_condition = (TextView) holder.getView(R.id.tv_condition);
        // drawable stays null when flow_type matches none of the three cases. That skips the icon
        // step below and leaves tv_condition with its previous text.
        Drawable drawable = null;
        // 1: 本店, 2: 本商圈, 3: 同城
        switch (item.flow_type) {
            case FlowType.SHOP:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.shop_customer);
                // Example: all_count 35 gives "本店客流（35人）".
                tv_condition.setText(String.format("本店客流（%d人）", item.all_count));
                break;

            case FlowType.BUSINESS_AREA:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.business_area_customer);
                tv_condition.setText(String.format("本商圈客流（%d人）", item.all_count));
                break;

            case FlowType.CITY:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.city_customer);
                tv_condition.setText(String.format("同城客流（%d人）", item.all_count));
                break;
        }
        // The drawable is resized to 12dp square before it is attached, because
        // setCompoundDrawables draws with the drawable's current bounds rather than its intrinsic
        // size. It is placed on the left only.
        if (drawable != null) {
            DrawableUtil.resize(drawable, ViewUtil.dp2px(mContext, 12), ViewUtil.dp2px(mContext, 12));
            tv_condition.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
