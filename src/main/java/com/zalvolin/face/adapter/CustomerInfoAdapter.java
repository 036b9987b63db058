/*
 * Binds customer rows in a RecyclerView, using one of five row layouts chosen by a type that is
 * fixed when the adapter is built. Each constructor registers the same layouts: an unkeyed
 * default, plus one for each of the constants REACH, ACTIVE, COST and TODAY. The second
 * constructor also stores the type. onBind sets the avatar, then fills the fields that the chosen
 * layout carries from a CustomerInfoBean, turning counts and day gaps into Chinese labels and
 * timestamps into text through TimeUtil.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.Spanny;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.consts.CommonTimeConst;

public class CustomerInfoAdapter extends BaseRecyclerAdapter<CustomerInfoBean> {
    /**
     * Keys for the row layouts and for the onBind branches; 0 is the default and has no constant.
     */
    public final static int REACH = 1;      // 到店
    public final static int ACTIVE = 2;     // 活跃
    public final static int COST = 3;       // 消费
    public final static int TODAY = 4;      // 今日

    /**
     * Shared by every row, because getItemViewType returns it whatever the position; a value
     * outside 0 to 4 matches no onBind branch, so only the avatar is set.
     */
    private int type = 0;

    public CustomerInfoAdapter(Context context) {
        super(context);

        putItemLayoutId(R.layout.recycler_item_customer_info);
        putItemLayoutId(REACH, R.layout.recycler_item_customer_info_reach);
        putItemLayoutId(ACTIVE, R.layout.recycler_item_customer_info_active);
        putItemLayoutId(COST, R.layout.recycler_item_customer_info_cost);
        putItemLayoutId(TODAY, R.layout.recycler_item_customer_info_today);
    }

    /**
     * Makes the same layout registrations as the single-argument constructor, which leaves type at
     * 0.
     */
    public CustomerInfoAdapter(Context context, int type) {
        super(context);

        this.type = type;
        putItemLayoutId(R.layout.recycler_item_customer_info);
        putItemLayoutId(REACH, R.layout.recycler_item_customer_info_reach);
        putItemLayoutId(ACTIVE, R.layout.recycler_item_customer_info_active);
        putItemLayoutId(COST, R.layout.recycler_item_customer_info_cost);
        putItemLayoutId(TODAY, R.layout.recycler_item_customer_info_today);
    }

    @Override
    public void onBind(ViewHolder holder, CustomerInfoBean data, int position) {
        holder.setImage(R.id.iv_icon, R.drawable.avatar);

        // Branches on getItemViewType(position); the two-argument override below gives the same
        // type for every row.
        switch (getItemViewType(position)) {
            case REACH:
                // Only 0 and 1 set tv_info, so any other is_new_user value leaves the text the
                // recycled view already held.
                switch (data.is_new_user){
                    case 0:
                        holder.setText(R.id.tv_info, "老客户");
                        break;
                    case 1:
                        holder.setText(R.id.tv_info, "新客户");
                        break;
                    }
                // The date pattern joins the CommonTimeConst pieces with 年, 月, 日, a space and a
                // colon, and is then applied to create_time.
                holder.setText(R.id.tv_time,TimeUtil.long2Str(data.create_time,
                                String.format("%s年%s月%s日 %s:%s",
                                        CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY,
                                        CommonTimeConst.HOUR, CommonTimeConst.MINUTE)));
                holder.setText(R.id.tv_name, data.mobile);
                holder.setText(R.id.tv_phone, data.phone_name);

                    break;
            case ACTIVE:
                holder.setText(R.id.tv_name, data.mobile);
                holder.setText(R.id.tv_phone, data.phone_name);
                // active_num 3 reads 3次活跃, and active_day 2 reads 2天前活跃.
                holder.setText(R.id.tv_active_count, String.format("%d次活跃", data.active_num));
                holder.setText(R.id.tv_active_day, String.format("%d天前活跃", data.active_day));
                break;
            case COST:
                holder.setText(R.id.tv_name, data.mobile);
                holder.setText(R.id.tv_phone, data.phone_name);
                holder.setText(R.id.tv_avg_consume, String.format("平均消费%d",data.avg_cosume));
                holder.setText(R.id.tv_consume_day, String.format("%d天前消费", data.consume_day));
                break;
            case TODAY:
                holder.setText(R.id.tv_name, data.mobile);

                // Only the hour:minute time after the space takes the common_app_text8 colour;
                // phone_name keeps the view's own colour.
                Spanny spanny = new Spanny();
                spanny.append(data.phone_name)
                        .append(" ")
                        .append(TimeUtil.long2Str(data.create_time, String.format("%s:%s", CommonTimeConst.HOUR, CommonTimeConst.MINUTE)),
                                new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.common_app_text8)));
                holder.setText(R.id.tv_phone, spanny);
                // arrive_shop_total 4 and pass_shop_total 9 give 4次到店 and 9次路过.
                holder.setText(R.id.tv_info, String.format("%d次到店",data.arrive_shop_total));
                holder.setText(R.id.tv_nearby_count, String.format("%d次路过",data.pass_shop_total));

                break;
            // The default layout shows the same arrival and pass counts as TODAY, plus a
            // last-visit label chosen by arrive_shop_total and day_count.
            case 0:
            holder.setText(R.id.tv_name, data.mobile);
            holder.setText(R.id.tv_phone, data.phone_name);
            holder.setText(R.id.tv_info, String.format("%d次到店",data.arrive_shop_total));
            holder.setText(R.id.tv_nearby_count, String.format("%d次路过",data.pass_shop_total));
            // With no arrivals, the last visit was a pass-by: "今天路过" or "%d天前路过" instead of
            // "今天到店" or "%d天前到店".
            if (data.arrive_shop_total == 0){
                if (data.day_count == 0){
                    holder.setText(R.id.tv_last_reach, "今天路过");

                }else {
                    holder.setText(R.id.tv_last_reach, String.format("%d天前路过",data.day_count));

                }
            }else {
                if (data.day_count == 0){
                    holder.setText(R.id.tv_last_reach, "今天到店");
                }else {
                    holder.setText(R.id.tv_last_reach, String.format("%d天前到店",data.day_count));

                }
            }
            break;
        }

    }

    @Override
    public int getItemViewType(int position, CustomerInfoBean data) {
        return type;
    }
}
