/*
 * Binds one customer visit record. The icon and text depend on whether the record is a store visit
 * or a pass-by, and the row also shows the record's date.
 */
package com.zalvolin.face.adapter;

import android.content.Context;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerHistoryBean;
import com.zalvolin.face.consts.CommonTimeConst;

/**
 * 顾客记录
 *
 */
public class CustomerHistoryAdapter extends BaseRecyclerAdapter<CustomerHistoryBean> {

    public CustomerHistoryAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_customer_history);
    }

    @Override
    public void onBind(ViewHolder viewHolder, CustomerHistoryBean item, int position) {
        // user_type 1 is a store visit, counted by come_times, and 2 is a pass-by, counted by
        // pass_times. Any other value sets neither icon nor text.
        switch (item.user_type) {
            case 1:
                viewHolder.setImage(R.id.iv_icon, R.drawable.reach);
                // A count of 0 reads as a first visit. Otherwise the number itself is shown, so
                // come_times 3 gives 第3次到店.
                if (item.come_times == 0) {
                    viewHolder.setText(R.id.tv_info, "初次到店");
                } else {
                    viewHolder.setText(R.id.tv_info, String.format("第%d次到店", item.come_times));
                }
                break;
            case 2:
                viewHolder.setImage(R.id.iv_icon, R.drawable.pass);
                if (item.pass_times == 0) {
                    viewHolder.setText(R.id.tv_info, "初次路过");
                } else {
                    viewHolder.setText(R.id.tv_info, String.format("第%d次路过", item.pass_times));
                }
                break;
        }
        // Only year, month and day go into the pattern, so the time of day is not shown.
        String time = TimeUtil.long2Str(item.create_date,
                String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY));
        viewHolder.setText(R.id.tv_time, time);
    }
}
