/*
 * Lists official notices, each as a single TextView holding a larger coloured title, a blank line
 * and the full creation timestamp. Tapping a row opens the notice detail route with the notice id.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.Spanny;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.consts.CommonTimeConst;

/**
 * 官方提醒列表适配器<br/>
 *
 */

public class NoticeInfoAdapter extends BaseRecyclerAdapter<NoticeInfoBean> {

    public NoticeInfoAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_notice_info);
        setOnRecyclerItemClickListener(new OnRecyclerItemClickListener<NoticeInfoBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, NoticeInfoBean item, int position) {
                ARouter.getInstance().build("/app/activity/notice_detail")
                        .withInt("id", item.id)
                        .navigation();
            }
        });
    }

    @Override
    public void onBind(ViewHolder holder, NoticeInfoBean item, int position) {
        // status 0: 未读
        holder.getView().setSelected(item.status == 0 ? true : false);

        Spanny spanny = new Spanny();
        // The title is drawn at 1.33 times the view's text size in the text1 colour. The two
        // newlines leave an empty line before the timestamp. The timestamp uses a year-month-day
        // hour:minute:second pattern built from the shared time constants and keeps the view's
        // default style.
        spanny.append(item.title, new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_text1)), new RelativeSizeSpan(1.33f))
                .append("\n\n")
                .append(TimeUtil.long2Str(item.create_time, String.format("%s-%s-%s %s:%s:%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY, CommonTimeConst.HOUR, CommonTimeConst.MINUTE, CommonTimeConst.SECOND)));
        ((TextView) holder.getView()).setText(spanny);
    }
}
